/*
 * Shows the renewal history of one contract as a pull-to-refresh list, using the same layout and
 * row design as LeaseRenewalActivity but fetching from the park renewal endpoint. The contract id
 * comes from the "ContractId" extra and a park id comes from "id". The park id is passed unchanged
 * to every screen opened from this list. requests() refills the data list that the adapter reads;
 * tapping a row opens OwnerContractInfoActivity, and the row buttons open NewTenantActivity for a
 * renewal or an update. The list is fetched in onCreate, on pull-down and on every onResume.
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
import com.sky.hs.hsb_whale_steward.ui.activity.garden.NewTenantActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The bound fields below are filled when ButterKnife.bind runs in onCreate and are null before
 * that call.
 */
public class OwnerLeaseRenewalActivity extends BaseActivity {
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
     * never reassigned, so click positions index the same rows that are drawn.
     */
    List<LeaseRenewalBean.DataBean> data = new ArrayList<>();
    /**
     * Set from the "ContractId" extra and sent as the contractid query value. It becomes null if
     * the extra is absent.
     */
    String contractid = "";
    /**
     * Set from the "id" extra. It is never used in the request; it is only forwarded as "id" to
     * the details screen and to both form launches.
     */
    String newparkId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_lease_renewal);
        // Must come after setContentView so the views exist, and before initView, which uses the
        // bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        requests();
    }

    private void initView() {
        // The incoming keys differ from the tenant list: the contract comes under "ContractId" and
        // "id" carries the park id.
        contractid = this.getIntent().getStringExtra("ContractId");
        newparkId = this.getIntent().getStringExtra("id");
        setInitColor(false);
        tvTitle.setText("合同记录");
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
        // The position indexes data directly. The contract id goes out under "ContractId" with the
        // park id under "id". In-use rows (type 1) set isLR false and any other type sets isLR
        // true, and the type is sent as a string, so 0 becomes "0".
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OwnerLeaseRenewalActivity.this, OwnerContractInfoActivity.class);
                intent.putExtra("ContractId", data.get(position).getContractID());
                intent.putExtra("historyId", data.get(position).getHistoryId());
                intent.putExtra("type", data.get(position).getType() + "");
                intent.putExtra("id", newparkId);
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
     * Builds the row adapter over data. convert runs for each recycled row bind, so every
     * visibility, text and listener is set again on each pass.
     */
    public BaseQuickAdapter InitAdapter() {
        BaseQuickAdapter<LeaseRenewalBean.DataBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<LeaseRenewalBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_lease_renewal, data) {

            // Context.getDrawable(int), used for the badge backgrounds, needs API 21.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            protected void convert(BaseViewHolder helper, LeaseRenewalBean.DataBean item) {
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.end_date, item.getEndDate());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.start_date, item.getStartDate());
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_lease_renewal_title, item.getCreateName());
                // Raw values get units added, so an area of 120 and a rent of 8000 show as "120m²"
                // and "￥8000".
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_lease_area, item.getArea() + "m²");
                helper.setText(com.sky.hs.hsb_whale_steward.R.id.item_lease_renewal_amount, "￥" + item.getRent());
                TextView tvType = helper.getView(com.sky.hs.hsb_whale_steward.R.id.item_lease_renewal_type);
                TextView newTv = helper.getView(com.sky.hs.hsb_whale_steward.R.id.item_lease_renewal_new);
                TextView upDateTv = helper.getView(com.sky.hs.hsb_whale_steward.R.id.item_lease_renewal_update);
                // Same badge mapping as the tenant list: 0 is expired, 1 is in use and 2 is not
                // yet effective.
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

                // Both buttons are hidden unless showButton is 1. In use gets renew and any
                // other type gets update.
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
                // Attached again on every bind so the listener captures this row's item. Renew
                // opens NewTenantActivity with isRenew, isLR and isX true, plus the contract, type
                // and park id.
                newTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OwnerLeaseRenewalActivity.this, NewTenantActivity.class);
                        intent.putExtra("ContractId", item.getContractID());
                        intent.putExtra("type", item.getType() + "");
                        intent.putExtra("id", newparkId);
                        intent.putExtra("isRenew", true);
                        intent.putExtra("isLR", true);
                        intent.putExtra("isX", true);
                        startActivity(intent);
                    }
                });

                // Update sends the same ids with isRenew false and isLR true, and no isX extra.
                upDateTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OwnerLeaseRenewalActivity.this, NewTenantActivity.class);
                        intent.putExtra("ContractId", item.getContractID());
                        intent.putExtra("type", item.getType() + "");
                        intent.putExtra("isRenew", false);
                        intent.putExtra("isLR", true);
                        intent.putExtra("id", newparkId);
                        startActivity(intent);
                    }
                });

            }
        };
        return baseQuickAdapter;
    }

    /**
     * The back arrow closes the screen, reached through ButterKnife's click binding.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Queries the park renewal list for contractid and parses the response with the app-wide Gson
     * instance into the same LeaseRenewalBean shape the tenant list uses.
     */
    public void requests() {
        HashMap<String, String> map = new HashMap<>();
        map.put("contractid", contractid);
        requestGet("http://api.example/api/v1_0/park/getparkreletlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                LeaseRenewalBean leaseRenewalBean = App.getInstance().gson.fromJson(response, LeaseRenewalBean.class);
                // Refilling in place keeps the adapter's list object. finishRefresh ends the
                // pull-down indicator, and the whole list is then redrawn.
                data.clear();
                data.addAll(leaseRenewalBean.getData());
                leaseRefreshLayout.finishRefresh();
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the list again whenever the screen returns to the front, such as after coming back
     * from the form or details screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requests();
    }
}
