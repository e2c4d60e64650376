/*
 * Shows a paged list of withholding fee records, each an electricity or water fee, and opens a fee
 * detail screen when a row is tapped. The base list fragment drives loading through getList.
 * getList rebuilds mDatas on page one and appends to it on later pages, and the adapter renders
 * that same mDatas list. The host must be a WithHoldingWPListActivity, because each first page's
 * extend data is passed to it. The public getRefresh overloads store one filter value and then
 * reload; of these values, getList puts only year and month into the request.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.WithHoldList;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.WithHoldingWPListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class UnAssignListFragment extends BaseListFragment {

    /**
     * 数据源
     */
    private ArrayList<WithHoldList.DataBean> mDatas = new ArrayList<>();
    private int type;
    /**
     * Year and month filters, where 0 means "no filter" and the key is left out of the request. A
     * filter stays set across later calls, so setting a month keeps an earlier year.
     */
    private int year = 0;
    private int month = 0;
    String parkid = "";
    /**
     * Read from the "querytype" argument and passed, together with each first page's extend data,
     * to the host's refreshNum.
     */
    private int querytype = 1;

    BaseEnum.ApprovalType approvalType;
    @Override
    protected void initView() {
        // Arguments must contain "ApprovalType", a serializable BaseEnum.ApprovalType, and
        // "querytype". Without arguments, getArguments() returns null and this line throws.
        approvalType= (BaseEnum.ApprovalType) getArguments().getSerializable("ApprovalType");
        querytype=getArguments().getInt("querytype");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();
        // The first time the fragment becomes visible, it starts loading through getRefresh().
        getRefresh();
    }



    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        // The adapter is built over mDatas itself, so getList only has to change mDatas and call
        // replaceData.
        return new BaseQuickAdapter<WithHoldList.DataBean, BaseViewHolder>(R.layout.item_list_un_assign, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, WithHoldList.DataBean item) {
                if (item.getParkName() != null) {
                    helper.setText(R.id.assign_top_title, "" + item.getParkName());
                }

                // isApprove 0 shows unreviewed in red, 1 shows approved in green, and 2 shows
                // rejected in red. Any other value leaves the label untouched.
                switch (item.getIsApprove()) {
                    case 0:
                        helper.setText(R.id.assign_review, "未审核");
                        helper.setTextColor(R.id.assign_review, getResources().getColor(R.color.red));
                        break;
                    case 1:
                        helper.setText(R.id.assign_review, "已通过");
                        helper.setTextColor(R.id.assign_review, getResources().getColor(R.color.green));
                        break;
                    case 2:
                        helper.setText(R.id.assign_review, "已驳回");
                        helper.setTextColor(R.id.assign_review, getResources().getColor(R.color.red));
                        break;
                }
                if (item.getAllocatedUserName() != null) {
                    helper.setText(R.id.assign_user_name, "" + item.getAllocatedUserName());
                }
                // The amount is always written, turned into text by concatenation. The other text
                // fields are written only when they are non-null.
                helper.setText(R.id.assign_amount, "" + item.getAmount());
                if (item.getAllocatedDate() != null) {
                    helper.setText(R.id.assign_time, "" + item.getAllocatedDate());
                }
                // Type 1 is titled as an electricity fee. Every other value, including 0, is
                // titled as a water fee.
                if (item.getType() == 1) {
                    helper.setText(R.id.assign_title, "电费");
                } else {
                    helper.setText(R.id.assign_title, "水费");
                }
                if (item.getCreateUserName() != null) {
                    helper.setText(R.id.assign_user_applicant, "" + item.getCreateUserName());
                }
                if (item.getCreateDate() != null) {
                    helper.setText(R.id.application_time, "" + item.getCreateDate());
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
        // Negative positions are ignored. The detail screen gets the fee id under "ID" and
        // querytype as the fixed string "1", whatever this fragment's querytype field holds.
        if (position >= 0) {
            Intent intent = new Intent(getActivity(), CostApplyDetailActivity.class);
            intent.putExtra("ID", mDatas.get(position).getFeeId());
            intent.putExtra("querytype","1");
            startActivity(intent);
        }
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    /**
     * Each overload stores its value and then reloads through getRefresh().
     */
    public void getRefresh(int year,int month){
        this.year=year;
        this.month=month;
        getRefresh();
    }
    public void getRefreshForType(int type){
        this.type=type;
        getRefresh();
    }
    public void getRefreshForPark(String parkid){
        this.parkid=parkid;
        getRefresh();
    }
    public void getRefreshForApprovalType(BaseEnum.ApprovalType approvaltype){
        this.approvalType=approvaltype;
        getRefresh();
    }

    @Override
    public void getList() {
        // pageindex and pageSize come from the base fragment, and status is always "1". Year and
        // month are added only when nonzero; for example, year 0 with month 5 sends month=5 and no
        // year.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("status", "1");
        if(year!=0){
            map.put("year", year+"");
        }
        if(month!=0){
            map.put("month", month+"");
        }
        activity.jsonRequest("http://api.example/api/v1_0/withhold/list", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                WithHoldList respon = null;
                // Parse errors are swallowed. A null result or null data ends the callback and
                // leaves the list, pageCount and the adapter as they were.
                try {
                    respon = App.getInstance().gson.fromJson(response, WithHoldList.class);
                } catch (Exception e) {

                }
                if (respon == null || respon.getData() == null) {
                    return;
                }
                // Page one replaces the list, and later pages append to it.
                if (pageindex == 1) {
                    mDatas.clear();
                }
                pageCount = respon.getPageCount();
                mDatas.addAll(respon.getData());
                adapter.replaceData(mDatas);
                if (pageindex == 1)
                {
                    // The cast assumes the host activity is a WithHoldingWPListActivity; any other
                    // host throws ClassCastException here.
                    WithHoldingWPListActivity act = (WithHoldingWPListActivity) getActivity();
                    act.refreshNum(respon.getExtend(),querytype);
                }
                // The empty view is set on every response, so an empty first page shows the
                // empty-data layout.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                if (mDatas.size() > 0) {
                    commonListHandle();
                }

                // A short page marks the end of data. For example, 7 items with a pageSize of 10
                // leads to setRefreshEnable(true, false); a full page of 10 does not.
                if (respon.getData().size() < pageSize) {
                    setRefreshEnable(true, false);
                }
            }
        }, true, true);
    }
}
