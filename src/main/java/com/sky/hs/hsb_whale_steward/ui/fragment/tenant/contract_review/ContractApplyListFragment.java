/*
 * Shows a page-by-page list of contract change requests fetched from the server, filtered by
 * approval type, query type and an optional year and month. The list is driven through
 * BaseListFragment: getRefresh is called the first time the fragment becomes visible and whenever
 * a filter setter runs, and getList's callback then either replaces the rows (page 1) or appends
 * them. On page 1 it also reports the response's extend value back to the hosting
 * TenantContractApplyListActivity. Tapping a row opens ContractDetailsApplyActivity, and a result
 * code of 1021 from it reloads the list.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.tenant.contract_review;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.tenant.TenantContractItemBean;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.tenant_review.ContractDetailsApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.tenant_review.TenantContractApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class ContractApplyListFragment extends BaseListFragment {


    /**
     * Sent as the approvaltype request parameter; read first from the arguments, and replaceable
     * later through getRefreshForApprovalType.
     */
    int approvalType;//审批状态

    /**
     * Backing list shared with the adapter; getList clears it on page 1 and appends to it on later
     * pages, and onRvItemClick indexes into it by adapter position.
     */
    private ArrayList<TenantContractItemBean.DataBean> mDatas = new ArrayList<>();
    String parkid = "";
    /**
     * Zero means no year filter, because getList only sends year and month when they are non-zero.
     */
    private int year;//年份
    private int month;//月份
    private int type;
    private String keword;//关键字
    /**
     * Sent as querytype, and also forwarded to the detail screen and to refreshNum so the host can
     * tell which list reported its count.
     */
    private int querytype = 1;

    @Override
    protected void initView() {
        // The fragment must be created with an arguments bundle; a missing int key reads as 0.
        approvalType = getArguments().getInt("ApprovalType");
        querytype = getArguments().getInt("querytype");
    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();
        // The first page is loaded only when the fragment is first shown, not when it is created.
        getRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<TenantContractItemBean.DataBean, BaseViewHolder>(R.layout.item_list_contract_apply, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, TenantContractItemBean.DataBean item) {
                // A null name is written as empty text so a recycled row does not keep the
                // previous contract's name; the other optional fields below are written only when
                // non-null.
                if (item.getClientName() != null) {
                    helper.setText(R.id.tv1, item.getClientName());
                } else {
                    helper.setText(R.id.tv1, "");
                }
                // A null or empty change count hides contract_update (setGone with false means
                // GONE); otherwise the count is shown in tv9.
                if (TextUtils.isEmpty(item.getUpdateFieldCount())) {
                    helper.setGone(R.id.contract_update,false);

                } else {
                    helper.setGone(R.id.contract_update,true);
                    helper.setText(R.id.tv9, item.getUpdateFieldCount());
                }
                if (item.getStatusName() != null) {
                    helper.setText(R.id.tv2, item.getStatusName());
                }
                // Status colour: values 0 and 2 use the same red, 1 uses green, and any other
                // value leaves tv2's colour as it was.
                if (item.getIsApproval() == 0) {
                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._ff3f2e));
                } else if (item.getIsApproval() == 1) {
                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._1dCa6f));
                } else if (item.getIsApproval() == 2) {
                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._ff3f2e));
                }
                if (item.getClientPhone() != null) {
                    helper.setText(R.id.tv3, item.getClientPhone());
                }
                if (item.getParkNumber() != null) {
                    helper.setText(R.id.tv4, item.getParkNumber());
                }
                if (item.getCCompanyName() != null) {
                    helper.setText(R.id.tv5, item.getCCompanyName());
                }
                if (item.getContractNumber() != null) {
                    helper.setText(R.id.tv6, item.getContractNumber());
                }
                if (item.getContractDateStr() != null) {
                    helper.setText(R.id.tv7, item.getContractDateStr());
                }
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    @Override
    protected boolean setIsCanClick() {
        return true;
    }

    @Override
    protected void onRvItemClick(View view, int position) {
        // Skips negative positions, which cannot index mDatas.
        if (position >= 0) {
            Intent intent = new Intent(getActivity(), ContractDetailsApplyActivity.class);
            intent.putExtra("UpdateRecordId", mDatas.get(position).getUpdateRecordId());
            // The query type goes as a String extra, so the detail screen must read it with
            // getStringExtra.
            intent.putExtra("QueryType",""+querytype);
            // The request code is 1021, but onActivityResult checks the result code, so the detail
            // screen must finish with resultCode 1021 for the list to reload.
            startActivityForResult(intent, 1021);
        }

    }


    /**
     * A year or month of 0 turns that filter off, since getList sends only non-zero values.
     */
    public void getRefresh(int year, int month) {
        this.year = year;
        this.month = month;
        getRefresh();
    }

    public void getRefreshForType(int type) {
        this.type = type;
        getRefresh();
    }

    public void getRefresKeword(String keword) {
        this.keword = keword;
        getRefresh();
    }

    public void getRefreshForPark(String parkid) {
        this.parkid = parkid;
        getRefresh();
    }

    /**
     * Replaces the approval type that initView read from the arguments.
     */
    public void getRefreshForApprovalType(int approvaltype) {
        this.approvalType = approvaltype;
        getRefresh();
    }


    @Override
    protected void getList() {

        // Every value is sent as a string; pageindex and pageSize come from BaseListFragment.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("approvaltype", approvalType + "");
        map.put("querytype", querytype + "");
        if (year != 0) {
            map.put("year", year + "");
        }
        if (month != 0) {
            map.put("month", month + "");
        }

        activity.jsonRequest("http://api.example/api/v1_0/updateinforecord/getupdateclientcontractlist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                TenantContractItemBean respon = null;
                try {
                    // A parse failure is swallowed and leaves respon null, so a malformed response
                    // changes nothing on screen.
                    respon = App.getInstance().gson.fromJson(response, TenantContractItemBean.class);
                } catch (Exception e) {

                }
                if (respon != null && respon.getData() != null) {
                    // Page 1 is a fresh load, so the old rows are dropped before the new ones are
                    // appended; later pages add to what is already shown.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    // Total page count from the server, kept for BaseListFragment's paging.
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);

                    if (pageindex == 1) {
                        // Assumes the host is TenantContractApplyListActivity, and any other host
                        // throws ClassCastException here. Only page 1 reports, so the count is
                        // refreshed once per reload.
                        TenantContractApplyListActivity act = (TenantContractApplyListActivity) getActivity();
                        act.refreshNum(respon.getExtend(), querytype);
                    }
                    // The empty-state layout is attached on each successful response; the adapter
                    // shows it only when it has no rows.
                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                    // With rows, paging is handed to commonListHandle; with none,
                    // setRefreshEnable(true, false) is called instead.
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    } else {
                        setRefreshEnable(true, false);
                    }
                }

            }
        }, true, true);

    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the detail screen reports 1021, the list reloads through getRefresh.
        if (resultCode == 1021) {
            Log.d("ymr", "onActivityResult: ffffffffffffffffffffff");
            getRefresh();
        }
    }


}
