/*
 * Shows the renewal history of one contract as a pull-to-refresh list and sends each row to a
 * details screen or a contract form. The contract id arrives in the "id" extra. requests() fetches
 * the rows for that id and refills the data list, and the adapter built in InitAdapter draws from
 * that same list. Tapping a row opens the contract details, and each row's renew or update button
 * opens the new-contract form with flags chosen by the row's type. The list is fetched in
 * onCreate, on pull-down and on every onResume.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.contract;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.sky.hs.hsb_whale_steward.common.domain.contract.LeaseRenewalBean;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.ContractDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.NewContractActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The bound fields below are filled when ButterKnife.bind runs in onCreate and are null before
 * that call.
 */
public class LeaseRenewalActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.lease_recyclerView)
    RecyclerView leaseRecyclerView;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.lease_refreshLayout)
    SmartRefreshLayout leaseRefreshLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;

    /**
     * Built once in initView around data, so after each refill of data a notifyDataSetChanged on
     * it is enough to redraw.
     */
    BaseQuickAdapter baseQuickAdapter;
    /**
     * Rows shared by the adapter and the click handlers. The list is only cleared and refilled,
     * never reassigned, so the adapter keeps reading the current rows and click positions index
     * the same rows that are drawn.
     */
    List<LeaseRenewalBean.DataBean> data = new ArrayList<>();
    /**
     * Set from the "id" extra in initView and sent as the contractid query value. It is "" until
     * then and becomes null if the extra is absent.
     */
    String contractid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_lease_renewal);
        // Must come after setContentView so the views exist, and before initView, which uses the
        // bound fields straight away.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        requests();
    }

    private void initView() {
        contractid = this.getIntent().getStringExtra("id");
        setInitColor(false);
        tvTitle.setText("续租合同");
        ivEdit.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        // Load-more is turned off and marked as finished, so pull-down is the only gesture and
        // each request must return the whole list.
        leaseRefreshLayout.setNoMoreData(true);
        leaseRefreshLayout.setEnableRefresh(true);
        leaseRefreshLayout.setEnableLoadMore(false);
        leaseRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requests();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        leaseRecyclerView.setLayoutManager(manager);
        baseQuickAdapter = InitAdapter();
        leaseRecyclerView.setAdapter(baseQuickAdapter);
        // The position indexes data directly, which holds because the adapter shows that list in
        // order. An in-use row (type 1) opens the details with isLR false, and any other type
        // opens them with isLR true. The type is sent as a string, so 2 becomes "2".
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LeaseRenewalActivity.this, ContractDetailsActivity.class);
                intent.putExtra("id", data.get(position).getContractID());
                intent.putExtra("historyId", data.get(position).getHistoryId());
                intent.putExtra("type", data.get(position).getType() + "");
                if (data.get(position).getType() == 1) {
                    intent.putExtra("isLR", false);
                } else {
                    intent.putExtra("isLR", true);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the row adapter over data. convert runs each time a recycled row is bound, so every
     * visibility, text and listener must be set again on each pass.
     */
    public BaseQuickAdapter InitAdapter() {
        BaseQuickAdapter<LeaseRenewalBean.DataBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<LeaseRenewalBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_lease_renewal, data) {

            // Context.getDrawable(int), used below for the badge backgrounds, needs API 21, which
            // is why this method is marked for that level.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            protected void convert(BaseViewHolder helper, LeaseRenewalBean.DataBean item) {
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.end_date, item.getEndDate());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.start_date, item.getStartDate());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_lease_renewal_title, item.getCreateName());
                // Area and rent are shown as raw values with a unit added, so an area of 50 and a
                // rent of 3000 give "50m²" and "￥3000".
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_lease_area, item.getArea() + "m²");
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_lease_renewal_amount, "￥" + item.getRent());
                TextView tvType = helper.getView(com.sky.hs.hsb_whale_steward.R.id.item_lease_renewal_type);
                TextView newTv = helper.getView(com.sky.hs.hsb_whale_steward.R.id.item_lease_renewal_new);
                TextView upDateTv = helper.getView(com.sky.hs.hsb_whale_steward.R.id.item_lease_renewal_update);
                // The type picks the status badge: 0 is expired, 1 is in use and 2 is not yet
                // effective, each with its own text colour and background.
                switch (item.getType()) {
                    case 0:
                        tvType.setText("已到期");
                        tvType.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.red));
                        tvType.setBackground(getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.bg_cff3f2e_r4));
                        break;
                    case 1:
                        tvType.setText("使用中");
                        tvType.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.blue2));
                        tvType.setBackground(getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.bg_17c6aa_r4));
                        break;
                    // 2未生效
                    case 2:
                        tvType.setText("未生效");
                        tvType.setTextColor(getResources().getColor(com.sky.hs.hsb_whale_steward.R.color.yellow_btn));
                        tvType.setBackground(getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.bg_17caaa_r4));
                        break;
                }

                // Both buttons are hidden unless showButton is 1. An in-use row gets the
                // renew button and any other type gets the update button.
                if (item.getShowButton() == 1) {
                    if (item.getType() == 1) {
                        newTv.setVisibility(View.VISIBLE);
                        upDateTv.setVisibility(View.GONE);
                    } else {
                        upDateTv.setVisibility(View.VISIBLE);
                        newTv.setVisibility(View.GONE);
                    }
                } else {
                    newTv.setVisibility(View.GONE);
                    upDateTv.setVisibility(View.GONE);
                }
                // The listeners are attached again on every bind so they capture this row's item
                // and not the item the recycled view showed before. Renew opens the form with
                // isRenew, isLR and isX all true.
                newTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LeaseRenewalActivity.this, NewContractActivity.class);
                        intent.putExtra("contractid", item.getContractID());
                        intent.putExtra("type", item.getType() + "");
                        intent.putExtra("isRenew", true);
                        intent.putExtra("isLR", true);
                        intent.putExtra("isX", true);
                        startActivity(intent);
                    }
                });

                // Update opens the same form with isRenew false and isLR true, and sends no isX
                // extra.
                upDateTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LeaseRenewalActivity.this, NewContractActivity.class);
                        intent.putExtra("contractid", item.getContractID());
                        intent.putExtra("type", item.getType() + "");
                        intent.putExtra("isRenew", false);
                        intent.putExtra("isLR", true);
                        startActivity(intent);
                    }
                });

            }
        };
        return baseQuickAdapter;
    }

    /**
     * The back arrow closes the screen. The click reaches this method through the binding class.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Sends contractid as a GET parameter and, in the callback, parses the response body into
     * LeaseRenewalBean with the app-wide Gson instance.
     */
    public void requests() {
        HashMap<String, String> map = new HashMap<>();
        map.put("contractid", contractid);
        requestGet("http://api.example/api/v1_0/clientcontract/getreletlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                LeaseRenewalBean leaseRenewalBean = App.getInstance().gson.fromJson(response, LeaseRenewalBean.class);
                // Clearing and refilling in place keeps the list object the adapter holds.
                // finishRefresh stops the pull-down indicator, and notifyDataSetChanged redraws
                // every row because the whole set may differ.
                data.clear();
                data.addAll(leaseRenewalBean.getData());
                leaseRefreshLayout.finishRefresh();
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the list again each time the screen comes back to the front, for example after
     * returning from a screen opened from this list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requests();
    }
}
