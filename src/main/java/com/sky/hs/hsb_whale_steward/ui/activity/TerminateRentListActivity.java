/*
 * Shows the refund records of one rental contract as a pull-to-refresh list, and opens the screen
 * for adding a record or the detail screen for a tapped record. onCreate reads the contract id,
 * name and number from the Intent, builds the views and adapter in initView, then loads the list
 * through initData. getList posts the contract id and refills mDatas, the list the adapter was
 * built on, so the rows change in place. onResume and every pull-to-refresh call getList again.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.rent.TerminateRentBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class TerminateRentListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tr_recyclerView)
    RecyclerView recyclerView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tr_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    /**
     * Filled from the Intent extras "id", "name" and "number" in onCreate. contractid is the only
     * request parameter, and all three are passed on unchanged to the apply screen.
     */
    String contractid = "";
    String name = "";
    String number = "";
    /**
     * Created in initView. The callback in getList dereferences it, so initView must run before
     * the first getList.
     */
    public BaseQuickAdapter adapter = null;
    /**
     * The adapter holds this same list object, which is why getList clears and refills it and then
     * calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    private ArrayList<TerminateRentBean.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_terminate_rent_list);
        ButterKnife.bind(this);
        contractid = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number");
        // initView comes first because initData reaches getList, whose callback needs the adapter
        // and refreshLayout to be set up.
        initView();
        initData();
    }

    private void initData() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off because the request sends only the contract id and no page number,
        // so each response is the whole list.
        refreshLayout.setEnableLoadMore(false);
        getList();
    }

    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ContractId", contractid);
        jsonRequest("https://api.estate.example/api/v1_0/TuiZuRecord/RefundList", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                TerminateRentBean terminateRentBean = App.getInstance().gson.fromJson(response, TerminateRentBean.class);
                // The rows are replaced when the response has at least one record. Otherwise the
                // list is emptied and the empty-state layout is attached, and the adapter shows it
                // only while its list is empty.
                if (terminateRentBean.getData() != null && terminateRentBean.getData().size() > 0) {
                    // Clearing before addAll means a repeated load, such as onCreate followed by
                    // onResume, replaces the rows and does not duplicate them.
                    mDatas.clear();
                    mDatas.addAll(terminateRentBean.getData());
                } else {
                    //空数据时候,提示页面空布局
                    mDatas.clear();
                    adapter.setEmptyView(LayoutInflater.from(TerminateRentListActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                }
                adapter.notifyDataSetChanged();
                // Both indicators are finished so that whichever gesture started the load stops
                // spinning. With load-more disabled, finishRefresh is the one that normally
                // matters.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("退租记录");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.release_add);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TerminateRentListActivity.this, TerminateRentApplyActivity.class);
                intent.putExtra("id", contractid);
                intent.putExtra("name", name);
                intent.putExtra("number", number);
                startActivity(intent);
            }
        });
        ivEdit.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // A pull runs initData again, which re-applies the refresh flags and then calls
                // getList.
                initData();
            }
        });
        //适配器
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        //设置item条目点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TerminateRentListActivity.this, TerminateRentDetailActivity.class);
                // The position indexes mDatas directly, which works because the adapter renders
                // that same list. The detail screen gets the record id under the upper-case key
                // "ID".
                intent.putExtra("ID", mDatas.get(position).getRecordId());
                startActivity(intent);
            }
        });


    }

    private BaseQuickAdapter initRvAdaptar() {
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<TerminateRentBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_terminate_rent, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, TerminateRentBean.DataBean item) {
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_name_value, item.getCreateUserName());
                // A type of 2 gets the bg_ffb2b2_r5 background and every other type gets
                // bg_80d7f1_r5. The label text comes from getTuiZuTypeName in both cases.
                if (item.getTuiZuType() == 2) {
                    helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.item_type, com.sky.hs.hsb_whale_steward.R.drawable.bg_ffb2b2_r5);
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_type, item.getTuiZuTypeName());
                } else {
                    helper.setBackgroundRes(com.sky.hs.hsb_whale_steward.R.id.item_type, com.sky.hs.hsb_whale_steward.R.drawable.bg_80d7f1_r5);
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_type, item.getTuiZuTypeName());
                }
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.dr_money_num, "￥" + item.getTotalDeposit());
                // An approval state of 0 shows "未审核" in red and 1 shows "已审核" in green. Any other
                // value, for example 2, falls through to "已驳回" in _ff3f2e.
                if (item.getIsApprove() == 0) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_content_value, "未审核");
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.item_content_value, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.red));
                } else if (item.getIsApprove() == 1) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_content_value, "已审核");
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.item_content_value, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.green));
                } else {
                    helper.setTextColor(com.sky.hs.hsb_whale_steward.R.id.item_content_value, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_content_value, "已驳回");
                }
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.deduction_of_deposit_value, "￥" + item.getDeductionDeposit());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.balance_value, "￥" + item.getRefundDeposit());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.set_off_value, "￥" + item.getDeductionRentFees());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.application_time_value, item.getCreateDateStr());
            }
        };
        return mAdapter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows a record added on the apply screen when the user comes back. On
        // first start it also follows the load already made in onCreate.
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
