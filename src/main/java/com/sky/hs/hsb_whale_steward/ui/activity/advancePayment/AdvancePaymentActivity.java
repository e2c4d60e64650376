/*
 * Shows a refreshable list of prepaid-fund accounts for one chosen park and sends each row to its
 * detail, write-off and recharge screens. Tapping the park field opens a selector for a result. On
 * return, the park id and name are stored in fields, and getList posts the id to the list endpoint
 * and replaces the shared mDatas list that the adapter renders. Pull-to-refresh reuses getList
 * with whatever park id is current, which is the empty string until a park has been picked. Rows
 * read parkName from the activity, so write-off requests carry the name of the last selected park.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.advancePayment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.advance_payment.AdvancePaymentListBean;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.AllFeeApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.SelectorGarden1Activity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class AdvancePaymentActivity extends BaseActivity {

    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_back)
    TextView tvBack;// 返回文字
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;// 返回图标
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;//加号
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;//搜索
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;// 状态栏成片颜色
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;// 网络消失更新提示
    @BindView(R.id.ap_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ap_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ap_search_park)
    NewEditTextView apSearchPark;

    /**
     * Built in initView by initRvAdaptar; this one instance takes the click listener, the empty
     * view and every data change notification.
     */
    public BaseQuickAdapter adapter = null;
    /**
     * Backing list handed to the adapter by reference, so getList changes it in place and must
     * call notifyDataSetChanged afterwards; item clicks index into it with the adapter position.
     */
    private ArrayList<AdvancePaymentListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Position last reported by the park selector, -1 before any selection; it is sent back to the
     * selector on the next launch together with parkId.
     */
    int parkPostion = -1;
    /**
     * Id and name of the selected park, empty until onActivityResult receives code 101; parkId
     * filters getList and parkName is forwarded on write-off.
     */
    String parkId = "";
    String parkName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks views up in
        // the window's decor view.
        setContentView(R.layout.activity_advance_payment);
        ButterKnife.bind(this);
        // No list is requested during creation, so the screen starts on the empty view until a
        // park is chosen or the user pulls to refresh.
        initView();
        initData();
    }

    private void initView() {
        setInitColor(false);
        apSearchPark.setTextContentColor(R.color.black);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvancePaymentActivity.this.finish();
            }
        });
        tvTitle.setText("预付金");
        ivSearch.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);
        apSearchPark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 记录当前栈顶的activity,仅用于调试日志
                ActivityManager mActivityManager = null;
                mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                String runningActivity = mActivityManager.getRunningTasks(1).get(0).topActivity.getClassName();
                Log.d("qwer", "onClick: "+mActivityManager.getRunningTasks(10).size());
                Log.d("qwer", "onClick: "+runningActivity);
                Log.d("qwer", "1onClick: "+AdvancePaymentActivity.class.getName());
                Log.d("qwer", "1onClick: "+runningActivity.equals(AdvancePaymentActivity.class.getName()));
                // Request code 101 is the one onActivityResult matches to read the chosen park
                // back; querytype is passed as the string "1".
                Intent intent = new Intent(AdvancePaymentActivity.this, SelectorGarden1Activity.class);
                intent.putExtra("querytype", "1");
                intent.putExtra("parkPostion", parkPostion);
                intent.putExtra("parkId", parkId);
                AdvancePaymentActivity.this.startActivityForResult(intent, 101);
            }
        });
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        //item点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AdvancePaymentActivity.this, PrepaidApplyListActivity.class);
                // Position comes from the adapter, which renders mDatas directly, so it indexes
                // the same row the user tapped.
                intent.putExtra("newparkid", mDatas.get(position).getNewParkId());
                intent.putExtra("SourceId", mDatas.get(position).getSourceId());

                startActivity(intent);
            }
        });
        //设置刷新
        refreshLayout.setNoMoreData(true);
        // Load-more is marked as exhausted and only pull-to-refresh stays active, so each fetch
        // returns the whole list rather than pages.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is told to close after 500 ms whatever the request does;
                // the getList callback closes it again when the response arrives.
                refreshLayout.finishRefresh(500);
                getRefresh();
            }
        });
        // The empty layout is shown whenever mDatas has no rows, which is the case on first
        // display.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_data_emtry, null));
        adapter.notifyDataSetChanged();

    }

    private void initData() {
    }

    //刷新
    public void getRefresh() {
        getList();
    }

    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        // Only the park id is sent; with no park chosen it is the empty string.
        map.put("newparkid", parkId);
        jsonRequest("http://api.example/api/v1_0/parkadvancepay/findlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // Parsed with the Gson instance held by App.
                AdvancePaymentListBean advancePaymentListBean = App.getInstance().gson.fromJson(response, AdvancePaymentListBean.class);
                // Both branches clear mDatas first so rows from a previous park do not remain; a
                // non-empty reply replaces them, an empty one leaves the list empty and installs a
                // fresh empty view.
                if (advancePaymentListBean.getData().size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(advancePaymentListBean.getData());
                } else {
                    mDatas.clear();
                    adapter.setEmptyView(LayoutInflater.from(AdvancePaymentActivity.this).inflate(R.layout.layout_data_emtry, null));
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();

            }
        });
    }

    //监听加载事件
    public void getMore() {
        // Closes the load-more footer after 500 ms and reloads the full list with the same request
        // as refresh.
        refreshLayout.finishLoadMore(500);
        getList();
    }

    protected BaseQuickAdapter initRvAdaptar() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<AdvancePaymentListBean.DataBean, BaseViewHolder>(R.layout.item_advance_payment, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, AdvancePaymentListBean.DataBean item) {
                RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.item_layout);
                // Fee types 1, 3 and 4 each pick a background image; any other type sets none, so
                // the row keeps whatever background its view already had.
                switch (item.getFeeType()) {
                    case 1:
                        relativeLayout.setBackground(getResources().getDrawable(R.drawable.under_pic_03));
                        break;
                    case 3:
                        relativeLayout.setBackground(getResources().getDrawable(R.drawable.under_pic_01));
                        break;
                    case 4:
                        relativeLayout.setBackground(getResources().getDrawable(R.drawable.under_pic_02));
                        break;

                }
                // A missing last write-off date shows the placeholder "--/--" instead.
                if (!TextUtils.isEmpty(item.getLastWriteOffDateStr())) {
                    helper.setText(R.id.last_write_off_time, item.getLastWriteOffDateStr());
                } else {
                    helper.setText(R.id.last_write_off_time, "--/--");
                }
                // An empty title or amount clears that text in the recycled row.
                if (!TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.ap_name, item.getTitle());
                } else {
                    helper.setText(R.id.ap_name, "");
                }
                // The balance gets a currency label, e.g. a surplus of "120.50" renders as
                // 余额：￥120.50; an empty amount clears the text.
                if (!TextUtils.isEmpty(item.getSurplusAmount())) {
                    helper.setText(R.id.ap_balance_value, "余额：￥" + item.getSurplusAmount());
                } else {
                    helper.setText(R.id.ap_balance_value, "");
                }
                TextView textView1 = (TextView) helper.getView(R.id.write_off_application);
                TextView textView2 = (TextView) helper.getView(R.id.prepaid_recharge);
                // Listeners are set again on every bind, so a recycled view acts on the item it
                // currently shows.
                textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Write-off opens only when the item allows it; otherwise the item's tip
                        // text is shown as a toast.
                        if (item.isIsUseWriteOff()) {
                            Intent intent = new Intent(AdvancePaymentActivity.this, AllFeeApplyActivity.class);
                            intent.putExtra("id", item.getNewParkId());
                            // parkName comes from the activity, not the item, so it is the name
                            // last chosen in the selector, or empty if none was chosen.
                            intent.putExtra("parkName", parkName);
                            intent.putExtra("SourceId", item.getSourceId());
                            intent.putExtra("SourceName", item.getTitle());
                            intent.putExtra("IsWriteOff", item.getIsWriteOff());
                            Log.d("qwer", "onClick: " + item.getIsWriteOff());
                            startActivity(intent);
                        } else {
                            ToastUtil.show(item.getTipsStr());
                        }
                    }
                });
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AdvancePaymentActivity.this, PrepaidRechargeActivity.class);
                        // The balance is passed as the raw amount string, without the label shown
                        // in the row.
                        intent.putExtra("balance", item.getSurplusAmount());
                        intent.putExtra("newparkid", item.getNewParkId());
                        intent.putExtra("SourceId", item.getSourceId());
                        intent.putExtra("SourceName", item.getTitle());
                        startActivity(intent);
                    }
                });
            }
        };
        return adapter;
    }

    //数据返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the current park and list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择项目回调
                case 101:
                    // Stores the chosen id and name, shows the name in the search field and keeps
                    // the position for the next selector launch, then reloads the list for the new
                    // park.
                    parkId = data.getStringExtra("id");
                    parkName = data.getStringExtra("name");
                    apSearchPark.setTextContent(parkName);
                    parkPostion = data.getIntExtra("parkPostion", -1);
                    getList();
                    break;
            }
        }
    }

}
