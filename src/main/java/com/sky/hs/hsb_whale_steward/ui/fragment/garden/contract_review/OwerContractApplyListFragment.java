/*
 * Lists owner-contract change records for approval, one page at a time, and opens the detail
 * screen for a tapped row. initView reads the approval type and query type from the arguments, and
 * the first time the fragment becomes visible it calls getRefresh. getList sends paging, type and
 * the optional year/month/park filters as a JSON request, then merges the parsed page into mDatas.
 * The public getRefresh* methods let the host activity change a filter and reload. On page 1, the
 * host activity gets the response's extend data through refreshNum.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.contract_review;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.graden.OwerConteractItemBean;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.contract_review.OwerContractApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.contract_review.OwerContractDetailsApplyActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 业主合同审核列表
 */
public class OwerContractApplyListFragment extends BaseListFragment {


    /**
     * This list backs the adapter. Page 1 clears it and later pages are appended to it.
     */
    private ArrayList<OwerConteractItemBean.DataBean> mDatas = new ArrayList<>();
    String parkid = "";
    /**
     * The default of 1 is overwritten in initView. Bundle.getInt returns 0 when the "querytype"
     * key is missing.
     */
    private int querytype = 1;

    /**
     * Blocks a second tap from opening the detail screen again. It is set before
     * startActivityForResult and cleared in onActivityResult whatever the result.
     */
    private boolean ischeck = false;

    int approvalType;

    @Override
    protected void initView() {
        // getArguments() must be non-null, so the fragment needs an arguments Bundle.
        approvalType = getArguments().getInt("ApprovalType");
        querytype = getArguments().getInt("querytype");
    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();
        getRefresh();
    }



    @Override
    protected void initData() {

    }


    @Override
    protected BaseQuickAdapter initRvAdaptar() {

        return new BaseQuickAdapter<OwerConteractItemBean.DataBean, BaseViewHolder>(R.layout.item_list_contract_apply, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, OwerConteractItemBean.DataBean item) {

                if (item.getOwnerName() != null) {
                    helper.setText(R.id.tv1, item.getOwnerName());
                }
                // The contract_update row is shown only when the update count is non-empty, and
                // the count goes into tv9.
                if (TextUtils.isEmpty(item.getUpdateFieldCount())){
                    helper.setGone(R.id.contract_update,false);
                }else {
                    helper.setGone(R.id.contract_update,true);
                    helper.setText(R.id.tv9, item.getUpdateFieldCount());

                }
                helper.setText(R.id.tv8, "园区面积：");

                if (item.getStatusName() != null)
                    helper.setText(R.id.tv2, item.getStatusName());

                // isApprove 0 and 2 use the _ff3f2e colour and 1 uses _1dCa6f. Other values leave
                // tv2's colour as the recycled view had it.
                if (item.getIsApprove() == 0) {
                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._ff3f2e));
                } else if (item.getIsApprove() == 1) {
                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._1dCa6f));
                } else if (item.getIsApprove() == 2) {
                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._ff3f2e));
                }

                // Each null field here leaves its TextView untouched, keeping any earlier text.
                if (item.getOwnerPhone() != null) {
                    helper.setText(R.id.tv3, item.getOwnerPhone());
                }
                if (item.getAreaStr() != null) {
                    helper.setText(R.id.tv5, item.getAreaStr());
                }
                if (item.getParkNumberStr() != null) {
                    helper.setText(R.id.tv4, item.getParkNumberStr());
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

        // position is used directly as an index into mDatas, so it must fall within the loaded
        // rows.
        if (position >= 0) {

            if (!ischeck) {
                ischeck = true;
                Intent intent = new Intent(getActivity(), OwerContractDetailsApplyActivity.class);
                intent.putExtra("UpdateRecordId", mDatas.get(position).getUpdateRecordId());
                // QueryType is passed as a String, not an int, and request code 1021 is what
                // onActivityResult later handles.
                intent.putExtra("QueryType", "" + querytype);
                startActivityForResult(intent, 1021);
            }

        }

    }

    private int type;
    private String keword;

    private int year;
    private int month;


    /**
     * Both values are replaced before reloading. A 0 for either one leaves that parameter out of
     * the request, so getRefresh(y, 0) filters by year only.
     */
    public void getRefresh(int year, int month) {
        this.year = year;
        this.month = month;
        getRefresh();

    }

    /**
     * 筛选类型
     */
    public void getRefreshForType(int type) {
        this.type = type;
        getRefresh();
    }

    /**
     * 搜索关键字
     */
    public void getRefresKeword(String keword) {
        this.keword = keword;

        getRefresh();
    }

    /**
     * 园区选择
     */
    public void getRefreshForPark(String parkid) {
        // An empty or null parkid leaves "parkid" out of the request.
        this.parkid = parkid;
        getRefresh();
    }

    /**
     * 审批类型选择
     */
    public void getRefreshForApprovalType(int approvaltype) {
        this.approvalType = approvaltype;

        getRefresh();
    }

    @Override
    protected void getList() {


        HashMap<String, String> map = new HashMap<>();
        // pageindex and pageSize come from the base class and drive server-side paging.
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);

        map.put("approvaltype", "" + approvalType);
        map.put("querytype", "" + querytype);
        // year and month are sent only when non-zero, so 0 means no date filter.
        if (year != 0)
            map.put("year", "" + year);
        if (month != 0)
            map.put("month", "" + month);
        if (!TextUtils.isEmpty(parkid))
            map.put("parkid", parkid);


        activity.jsonRequest("http://api.example/api/v1_0/updateinforecord/getupdateownercontractlist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                OwerConteractItemBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, OwerConteractItemBean.class);
                } catch (Exception e) {
                }

                if (respon == null) {
                    return;
                }
                if (respon.getData() != null) {

                    // The first page starts fresh and later pages add to what is already loaded.
                    if (pageindex == 1)
                        mDatas.clear();

                    // The server's page count is stored for the base class to compare against
                    // pageindex.
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    if (pageindex == 1) {
                        // The host activity must be an OwerContractApplyListActivity, or this cast
                        // throws. Counts are pushed to it only for page 1, tagged with this
                        // fragment's querytype.
                        OwerContractApplyListActivity act =
                                (OwerContractApplyListActivity) getActivity();

                        act.refreshNum(respon.getExtend(), querytype);
                    }


                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                    // commonListHandle runs only when at least one row is loaded.
                    if (mDatas.size() > 0) commonListHandle();
                }
            }
        }, true, true);


    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Taps work again after any return from the detail screen. The list reloads only when the
        // result code is 1021.
        ischeck = false;
        if (resultCode == 1021) {

            getRefresh();
        }
    }
}
