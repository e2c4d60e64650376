/*
 * Shows a contract's deposit ledger: five totals in header text views and a paged list of deposit
 * records that a pull-to-refresh layout reloads or extends. The contract id arrives as an intent
 * extra and goes with pageindex and pagesize on every getList request. The response fills the
 * totals and either replaces the list on page 1 or appends to it. pageindex is the shared state:
 * refresh and onResume reset it to 1, and load-more increments it before fetching. Tapping a
 * record opens a detail or termination screen based on its jump type, and the top-right icon opens
 * the add-deposit screen for the same contract.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.deposit.DepositBean;
import com.sky.hs.hsb_whale_steward.ui.activity.TerminateRentApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class DepositActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_all_money_value)
    TextView tvAllMoneyValue;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv8)
    TextView tv8;

    /**
     * Built once in initView over mDatas, so every change to mDatas needs notifyDataSetChanged
     * before the list shows it.
     */
    public BaseQuickAdapter adapter = null;

    /**
     * Row data handed to the adapter; getList clears it on page 1 and appends to it on later
     * pages.
     */
    private ArrayList<DepositBean.DataBean.ListBean> mDatas = new ArrayList<>();
    View headView = null;
    //分页
    int pageindex = 1;
    /**
     * Rows per request; together with pageindex, which starts at 1, it picks the page that getList
     * asks for.
     */
    int pagesize = 10;

    /**
     * Replaced by the intent extra in initView; a missing extra leaves it null, and null is then
     * sent as the contract id.
     */
    String contractid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_deposit);
        ButterKnife.bind(this);

        // initView must run first because getList reads contractid and notifies the adapter built
        // there.
        initView();
        initData();
    }

    private void initData() {
        getList();
    }

    private void initView() {
        contractid = getIntent().getStringExtra("contractid");
        setInitColor(false);
        tvTitle.setText("押金明细");

        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DepositActivity.this, DepositAddActivity.class);
                // Passes the same contract id on, so a deposit added there belongs to the contract
                // shown here.
                intent.putExtra("contractid", contractid);
                startActivity(intent);
            }
        });
        adapter = initRvAdaptar();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Jump type 1 opens the deposit detail by deposit id and 2 opens the termination
                // application by object id; any other value opens nothing.
                if (mDatas.get(position).getJumpType() == 1) {
                    Intent intent = new Intent(DepositActivity.this, DepositDetailActivity.class);
                    intent.putExtra("depositid", mDatas.get(position).getDepositId());
                    startActivity(intent);
                }
                if (mDatas.get(position).getJumpType() == 2) {
                    Intent intent = new Intent(DepositActivity.this, TerminateRentApplyActivity.class);
                    intent.putExtra("ID", mDatas.get(position).getObjectId());
                    startActivity(intent);
                }
            }
        });
        // Load-more starts marked as having no more data, while pull-to-refresh is enabled.
        refreshLayout.setNoMoreData(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Stops the refresh spinner after 500 ms whether or not the request has returned;
                // getList's callback also finishes it on success.
                refreshlayout.finishRefresh(500);
                getRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the fetch, so the first load-more after a refresh
                // requests page 2.
                pageindex++;
                getMore();
            }
        });
    }

    public void getRefresh() {
        // Going back to page 1 makes getList's callback clear mDatas before adding, so the list is
        // replaced rather than extended.
        pageindex = 1;
        getList();
    }

    public void getMore() {
        refreshLayout.finishLoadMore(500);
        getList();
    }

    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<DepositBean.DataBean.ListBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_deposit, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, DepositBean.DataBean.ListBean item) {
                // Appending "" turns a null title into the text null instead of passing null to
                // setText.
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_title, item.getTitle() + "");
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_money_num, item.getMoney() + "");//金额
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_status, item.getTypeName() + "");//状态
                // Pay type 1 overwrites the unsigned amount set above with a plus sign, a blue
                // amount and payee and receipt-time labels; any other value gets a minus sign,
                // black text, a red badge and applicant labels, so a money of 500 shows as +500 or
                // -500.
                if (item.getPayType() == 1) {//收入
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_money_num, "+" + item.getMoney());
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.item_money_num, mContext.getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.blue2));
                    helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.item_status, com.sky.hs.hsb_whale_steward.R.drawable.bg_blue_r10);
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.application_user, "收款人：");//收款人标题
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.money_time_count, "收款时间：");//收款时间标题
                } else {
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.item_money_num, mContext.getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.black));//支出颜色
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_money_num, "-" + item.getMoney());
                    helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.item_status, com.sky.hs.hsb_whale_steward.R.drawable.bg_red_r10);
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.application_user, "申请人：");//申请人标题
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.money_time_count, "申请时间：");//申请时间标题
                }
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.review_value, item.getApproveName() + "");
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.application_user_value, item.getNameStr() + "");//收款人值（申请人）
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.money_time, item.getDateTimeStr());//收款时间值（时间）
                // Hides the explanation row when the text is null or empty and shows it otherwise;
                // both branches set visibility because a recycled row keeps the state of the item
                // it showed before.
                if (TextUtils.isEmpty(item.getTypeExplain())) {
                    helper.getView(com.sky.hs.hsb_whale_steward.R.id.layout_item_deposit).setVisibility(View.GONE);
                } else {
                    helper.getView(com.sky.hs.hsb_whale_steward.R.id.layout_item_deposit).setVisibility(View.VISIBLE);
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.deposit_value, item.getTypeExplain());
                }
            }
        };
    }

    @OnClick({R.id.deposit_click, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both bound ids arrive here, and the clicked view's id chooses the action.
        switch (view.getId()) {
            case R.id.iv_back:
                // The back image closes this screen.
                finish();
                break;
        }
    }


    void getList() {
        // Every parameter goes as a string, so the page numbers are converted with + "".
        HashMap<String, String> map = new HashMap<>();


        map.put("pageindex", pageindex + "");
        map.put("pagesize", pagesize + "");
        map.put("contractid",  contractid);

        jsonRequest("http://pmsapi.example/api/v1_0/deposit/findlist", map, null, new MyCallBack() {
            @Override
            public void callback(String result) {
                // Parses the raw response text with the app-wide Gson instance; the totals and the
                // list below are all read from its data part.
                DepositBean bean = App.getInstance().gson.fromJson(result, DepositBean.class);

                //已征收押金
                if (!TextUtils.isEmpty(bean.getData().getYsDeposit())) {
                    // Each total shows ￥ followed by the server string, or ￥0.00 when that string
                    // is null or empty; a ysDeposit of 1200.00 reads ￥1200.00.
                    tv2.setText("￥"+bean.getData().getYsDeposit());
                } else {
                    tv2.setText("￥0.00");
                }
                //未征收押金
                if (!TextUtils.isEmpty(bean.getData().getWsDeposit())) {
                    tv4.setText("￥"+bean.getData().getWsDeposit());
                } else {
                    tv4.setText("￥0.00");
                }
                //已退押金
                if (!TextUtils.isEmpty(bean.getData().getYtDeposit())) {
                    tv6.setText("￥"+bean.getData().getYtDeposit());
                } else {
                    tv6.setText("￥0.00");
                }
                //剩余待退押金
                if (!TextUtils.isEmpty(bean.getData().getSurplusDeposit())) {
                    tv8.setText("￥"+bean.getData().getSurplusDeposit());
                } else {
                    tv8.setText("￥0.00");
                }
                //押金总额
                if (!TextUtils.isEmpty(bean.getData().getSumDeposit())) {
                    tvAllMoneyValue.setText("￥"+bean.getData().getSumDeposit());
                } else {
                    tvAllMoneyValue.setText("￥0.00");
                }
                // Page 1 replaces the list and later pages append, because refresh and onResume
                // reset pageindex before calling getList.
                if (pageindex == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(bean.getData().getList());
                if (mDatas.size() == 0) {
                    // The empty-state layout is set only when the combined list is empty after
                    // this response.
                    adapter.setEmptyView(LayoutInflater.from(DepositActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                }
                adapter.notifyDataSetChanged();
                // Both indicators are finished on each successful response, so whichever gesture
                // started the request stops spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen returns to the front, so coming back from the add
        // or detail screens refreshes both the list and the totals; on first start this follows
        // the fetch made in onCreate.
        getRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
