/*
 * Lets the user pick a bank from a server list filtered by the search box, then returns the chosen
 * bankId and bankName to the caller with RESULT_OK and closes. A search action on the keyboard and
 * a pull-to-refresh both go through initData, which clears the list and calls request1 to send the
 * trimmed keywords. The response refills the shared list and switches between the list and the
 * empty placeholder. When a request fails or completes, onErrorBack and onCommonBack end the
 * pull-to-refresh header.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.fee_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.fee_apply.BankDatas;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.LoadMoreRecyclerView;
import com.sky.hs.hsb_whale_steward.ui.view.MyPtrClassicDefaultHeader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：选择银行
 */
public class SelectBankListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.framelayout)
    PtrFrameLayout framelayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ivDefBg)
    LinearLayout ivDefBg;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.main)
    LinearLayout main;

    /**
     * Kept so that onDestroy can release the bindings made in onCreate.
     */
    private Unbinder unBinder;
    /**
     * The adapter holds this same list instance, so the list is changed in place and never
     * reassigned.
     */
    private ArrayList<BankDatas.DatasBean> mDatas = new ArrayList<>();
    private CommonAdapter<BankDatas.DatasBean> adapter;
    private LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_select_bank_list);
        unBinder = ButterKnife.bind(this);
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("选择银行");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Responds to editor action id 4 or to an Enter key event. The event is null for
                // plain editor actions, hence the null check. Returning true consumes the action.
                if (actionId == 4 || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    initData();
                    return true;
                }
                return false;
            }
        });
    }


    private void initView() {
        framelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list content is already scrolled to its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        MyPtrClassicDefaultHeader header = new MyPtrClassicDefaultHeader(this);
        // A 15dp top padding on the header, converted to pixels.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        framelayout.setHeaderView(header);
        framelayout.addPtrUIHandler(header);

        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<BankDatas.DatasBean>(this, com.sky.hs.hsb_whale_steward.R.layout.item_list_bank_select, mDatas) {
            @Override
            protected void convert(ViewHolder holder, BankDatas.DatasBean datasBean, int position) {
                if (!TextUtils.isEmpty(datasBean.getIcon())) {
                    // The icon string is turned into an image resource id by getResource. Empty
                    // icons and names are skipped rather than set.
                    holder.setImageResource(com.sky.hs.hsb_whale_steward.R.id.iv_bank, getResource(datasBean.getIcon()));
                }
                if (!TextUtils.isEmpty(datasBean.getBankName())) {
                    holder.setText(com.sky.hs.hsb_whale_steward.R.id.tv_bank_name, datasBean.getBankName());
                }
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The bounds check ignores taps whose position no longer exists. For example, a
                // tap after initData has emptied the list for a new search does nothing until the
                // response arrives.
                if (position >= 0 && position < mDatas.size()) {
                    BankDatas.DatasBean bean = mDatas.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("bankId",bean.getBankId());
                    intent.putExtra("bankName", bean.getBankName());
                    // Passes the chosen bank's id and name back to the activity that started this
                    // one for a result.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    /**
     * Every search and refresh replaces the list: it is emptied here, and each response empties it
     * again before filling it.
     */
    private void initData() {
        mDatas.clear();
        request1();
    }

    private void request1() {
        // Trimmed so that leading or trailing spaces do not change the query.
        String keywords = et_search.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("keywords", keywords);

        jsonRequest("http://api.example/api/v1_0/fee/getbanklist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                BankDatas respon = App.getInstance().gson.fromJson(response, BankDatas.class);
                // Emptied again before filling, so a response that arrives after another search
                // still replaces the list instead of appending to it.
                mDatas.clear();
                if (respon != null && respon.getDatas() != null) {
                    mDatas.addAll(respon.getDatas());
                }

                adapter.notifyDataSetChanged();
                // An empty result hides the list and shows the placeholder, and any result flips
                // them back.
                if (mDatas.size() > 0) {
                    ivDefBg.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    ivDefBg.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void onRefresh() {
        initData();
    }

    @Override
    protected void onErrorBack() {
        // Ends the pull-to-refresh animation. The null check covers the case where the view is no
        // longer bound.
        if (framelayout != null) framelayout.refreshComplete();
    }

    @Override
    protected void onCommonBack() {
        if (framelayout != null) framelayout.refreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings after the base class has run its own onDestroy.
        unBinder.unbind();
    }

}
