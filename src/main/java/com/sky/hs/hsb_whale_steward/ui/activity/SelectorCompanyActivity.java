/*
 * Shows a server-backed, searchable and paged list of companies and returns the one the user picks
 * to the calling screen. onCreate binds the views and inflates the footer, intView wires the
 * search box, list and buttons, and intDate reads any preselected key and requests page 1.
 * Load-more asks for the next page, and a search resets to page 1. Each successful response fills
 * the shared `data` list that backs the adapter. The confirm button sends back the selected `id`
 * and `name`, which are set by a row tap or, for `id`, by the incoming "key" extra.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.SelectCompanyBean;
import com.sky.hs.hsb_whale_steward.common.event.AppManager;
import com.sky.hs.hsb_whale_steward.ui.adapter.SelectorCompanyRecyclerViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

//选择-所属企业（页面）
public class SelectorCompanyActivity extends BaseActivity {

    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_back)
    ImageView topBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.top_title)
    TextView topTitle;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This is the list given to the adapter in intView. Responses clear it or append to it, then
     * notify the adapter, so it must be changed only before notifyDataSetChanged.
     */
    private ArrayList<SelectCompanyBean.DataBean> data = new ArrayList<>();
    private SelectorCompanyRecyclerViewAdapter mSelectorTenantRecyclerViewAdapter;
    private View footerView;
    /**
     * This is the 1-based page number sent as "pageindex". Load-more increments it and getRefresh
     * resets it to 1.
     */
    private int pageindex = 1;
    private int pageCount = 1;
    private String querytype = "";
    private String keyWord = "";
    private String name = "";
    private String phone = "";
    /**
     * This is the key of the chosen company, and an empty string means nothing is chosen. It
     * starts from the "key" extra so a previous choice is highlighted and can be confirmed without
     * tapping again.
     */
    private String id = "";
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.ll2)
    ShadowLayout ll2;
    @BindView(R.id.et_search)
    EditText etSearch;

    private void intView() {
        setInitColor(false);
        topTitle.setText("所属企业");

        //搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is handled. Other actions return false, so the
                // editor keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(SelectorCompanyActivity.this, etSearch);
                    // The trimmed keyword is kept in a field so later load-more pages reuse the
                    // same filter.
                    keyWord = etSearch.getText().toString().trim();
                    getRefresh();
                    flag = true;
                }
                return flag;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        mSelectorTenantRecyclerViewAdapter = new SelectorCompanyRecyclerViewAdapter(data);
        recyclerView.setAdapter(mSelectorTenantRecyclerViewAdapter);
        // The adapter shows this layout whenever `data` has no rows.
        mSelectorTenantRecyclerViewAdapter.setEmptyView(LayoutInflater.from(this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
        mSelectorTenantRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // `position` indexes straight into `data`. setI passes the tapped index to the
                // adapter, and the full redraw updates every row's selected state.
                name = data.get(position).getValue();
                id = data.get(position).getKey();
                mSelectorTenantRecyclerViewAdapter.setI(position);
                mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged();
            }
        });

        //点击事件
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming needs a non-empty key. Otherwise the user gets a prompt and the
                // screen stays open.
                if (id != null && !id.equals("")) {
                    Intent itnent2 = new Intent();
                    itnent2.putExtra("key", id);
                    itnent2.putExtra("value", name);
                    // 设置结果，并进行传送
                    setResult(8081, itnent2);
                    AppManager.getInstance().finishActivity(SelectorCompanyActivity.this);
                } else {
                    ToastUtil.show("请选择企业");
                }
            }
        });

        //返回事件
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes without calling setResult, so the caller gets no key or value.
                finish();
            }
        });
    }


    private void intDate() {

        // The preselected key is taken only when the extra is non-empty, so `id` never becomes
        // null here.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("key"))) {
            id = getIntent().getStringExtra("key");
        }
        initRefresh();
        requestUser();
    }

    private void initRefresh() {

        // Pull-to-refresh is disabled, so the list is reloaded only by a search. Paging happens
        // only through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageindex++;
                requestUser();
            }
        });
    }


    private void requestUser() {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyWord);
        map.put("pageindex", pageindex + "");

        requestGet("http://api.example/api/v1_0/park/getcurrentunit", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                SelectCompanyBean selectTenantBean = App.getInstance().gson.fromJson(response, SelectCompanyBean.class);
                // Only code 0 is handled. Any other code leaves the list as it was.
                if (selectTenantBean.getCode() == 0) {
                    // Page 1 replaces the list, as after a search, and later pages append to it.
                    if (pageindex == 1) {
                        data.clear();
                    }
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    // This check runs before addAll, so it adds the new page to the current size.
                    // For example, with count 25, 20 rows already shown and 5 new rows, 20 + 5 >=
                    // 25 marks the end.
                    if (data.size() + selectTenantBean.getData().size() >= selectTenantBean.getCount()) {
                        refreshLayout.setNoMoreData(true);
                    }
                    data.addAll(selectTenantBean.getData());
                    // The preselected key is matched again across all loaded rows after every
                    // page, because it may only appear on a later page. If several rows match, the
                    // last one wins.
                    if (!id.equals("")) {    //回显已选状态
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getKey().equals(id)) {
                                mSelectorTenantRecyclerViewAdapter.setI(i);
                            }
                        }
                    }
                    mSelectorTenantRecyclerViewAdapter.notifyDataSetChanged();
                    pageCount = selectTenantBean.getPageCount();
                    if (data.size() > 0) {
                    }
                }
            }
        });
    }

    @Override
    protected void onFailBack(String httpTag) {
        // Both loading indicators are stopped so the layout does not stay in its loading state
        // after a failed request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    private void getRefresh() {

        // This resets paging for a new keyword. It clears the previous "no more data" state and
        // re-enables load-more, and the page-1 response then clears the old rows.
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
        requestUser();
    }

    /**
     * ============== 数据共用处理UI数据加载====================
     */
    void commonListHandle() {

        // This advances the page and, once past `pageCount`, turns off load-more and shows the
        // footer. For example, with pageCount 3, pageindex moves from 3 to 4, and 4 > 3 shows the
        // footer.
        pageindex++;

        if (pageindex > pageCount && pageindex > 1) {
            refreshLayout.setNoMoreData(true);
            refreshLayout.setEnableLoadMore(false);
            showFooter(true);
        } else {

            showFooter(false);
        }
    }

    //显示页脚

    void showFooter(boolean isShowFooter) {

        if (isShowFooter) {
            mSelectorTenantRecyclerViewAdapter.setFooterView(footerView);
        } else {
            mSelectorTenantRecyclerViewAdapter.removeFooterView(footerView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_selector_company);
        ButterKnife.bind(this);

        // The footer is inflated before intView so showFooter always has a view to add or remove.
        footerView = View.inflate(this, com.sky.hs.hsb_whale_steward.R.layout.list_footer, null);
        intView();
        // intView must run first because the response callback started by intDate uses the adapter
        // it creates.
        intDate();
    }

}
