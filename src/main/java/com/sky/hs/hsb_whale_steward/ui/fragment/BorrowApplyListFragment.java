/*
 * Shows a paged list of file borrow applications and opens BorrowDetialActivity for a tapped row.
 * getList posts the approval side, query type, return-status filter, year, month and keyword along
 * with the page, then parses the reply into mDatas. On the first page it also reports the reply's
 * extend value to the hosting BorrowApplyListActivity. Each public getRefresh* method stores one
 * filter and calls getRefresh, so earlier filters stay in force. Row rendering maps numeric
 * approval and return statuses to labels, colours and backgrounds.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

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
import com.sky.hs.hsb_whale_steward.common.domain.files.BorrowApplyBean;
import com.sky.hs.hsb_whale_steward.ui.activity.files.BorrowApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.files.BorrowDetialActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class BorrowApplyListFragment extends BaseListFragment {

    /**
     * Backing list handed to the adapter. It is cleared on page 1, appended to on later pages, and
     * indexed by click positions.
     */
    private ArrayList<BorrowApplyBean.DataBean> mDatas = new ArrayList<>();

    /**
     * Sent as-is on every request, including the default 0.
     */
    private int year = 0;
    private int month = 0;
    private int type;
    /**
     * An empty string means no return-status filter; getList then puts null under "returntype".
     */
    String returntype = "";
    /**
     * Null until getRefresKeword is called; sent under the key "keyword".
     */
    private String keword;
    private int querytype = 1;
    /**
     * Approval makes the request carry approvaltype 2; any other value, including null, gives 1.
     */
    BaseEnum.ApprovalType approvalType;

    @Override
    protected void initView() {
        // Both values come from the arguments bundle, which must exist. A missing querytype reads
        // as 0.
        this.approvalType = (BaseEnum.ApprovalType)getArguments().getSerializable("ApprovalType");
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
        return new BaseQuickAdapter<BorrowApplyBean.DataBean, BaseViewHolder>(R.layout.item_list_borrow, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, BorrowApplyBean.DataBean item) {
                if (!TextUtils.isEmpty(item.getName())){
                    helper.setText(R.id.assign_title,item.getName());
                }
                if (!TextUtils.isEmpty(item.getCreateName())){
                    helper.setText(R.id.application_user,item.getCreateName());
                }if (!TextUtils.isEmpty(item.getCode())){
                    helper.setText(R.id.borrow_number,item.getCode());
                }if (!TextUtils.isEmpty(item.getCreateDate())){
                    helper.setText(R.id.application_time,item.getCreateDate());
                }


                // Status 0 and 2 show a red label and hide the return badge. Status 1 shows a
                // green label and shows the badge styled by returnStatus. Any other status value
                // leaves the row's label and badge as they were.
                if (item.getStatus()==0){
                    helper.setTextColor(com.shock.pms.R.id.tv2,getResources().getColor(R.color._ff3f2e));
                    helper.setText(com.shock.pms.R.id.tv2,"未审核");
                    helper.setGone(R.id.file_status,false);
                }else if (item.getStatus()==1){
                    helper.setTextColor(com.shock.pms.R.id.tv2,getResources().getColor(R.color._1dCa6f));
                    helper.setText(com.shock.pms.R.id.tv2,"已审核");
                    helper.setGone(R.id.file_status,true);
                    // returnStatus 0 gets the 未取 badge on bg_cff3f2e_r4 and 1 gets 已取. Any other
                    // value, such as 2, falls to 已归还. The last two share bg_e7e8ec_r4 and
                    // colorIndigo.
                    if (item.getReturnStatus()==0){
                        helper.setBackgroundRes(R.id.file_status, R.drawable.bg_cff3f2e_r4);
                        helper.setText(R.id.file_status,"未取");
                        helper.setTextColor(R.id.file_status,getResources().getColor(R.color.red));
                    }else if (item.getReturnStatus()==1){
                        helper.setBackgroundRes(R.id.file_status, R.drawable.bg_e7e8ec_r4);
                        helper.setText(R.id.file_status,"已取");
                        helper.setTextColor(R.id.file_status,getResources().getColor(R.color.colorIndigo));
                    }else {
                        helper.setBackgroundRes(R.id.file_status, R.drawable.bg_e7e8ec_r4);
                        helper.setText(R.id.file_status,"已归还");
                        helper.setTextColor(R.id.file_status,getResources().getColor(R.color.colorIndigo));
                    }
                }else if (item.getStatus()==2){
                    helper.setTextColor(com.shock.pms.R.id.tv2,getResources().getColor(R.color._ff3f2e));
                    helper.setText(com.shock.pms.R.id.tv2,"已驳回");
                    helper.setGone(R.id.file_status,false);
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

        // Skips negative positions, so mDatas.get only sees indexes of 0 or more.
        if (position>=0){

            //跳转详情
            Intent intent = new Intent(getActivity(), BorrowDetialActivity.class);
            intent.putExtra("borrowId",mDatas.get(position).getBorrowId());
            // The detail screen is started for a result under request code 1012, carrying the
            // row's borrowId.
            startActivityForResult(intent,1012);
        }
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    /**
     * Sets both date filters and reloads. Both are sent even when they are 0.
     */
    public void getRefresh(int year, int month) {
        this.year = year;
        this.month = month;
        getRefresh();
    }
    public void getRefresKeword(String keword) {
        this.keword = keword;
        getRefresh();
    }

    public void getRefreshForFileStatus(String returntype) {
        this.returntype = returntype;
        getRefresh();
    }

    public void getRefreshForApprovalType(BaseEnum.ApprovalType approvaltype) {
        this.approvalType= approvaltype;
        getRefresh();
    }

    @Override
    protected void getList() {

        // Maps the enum to the request code: Approval gives approvaltype=2, and everything else
        // gives 1.
        int approvaltype = 1;
        if (approvalType ==  BaseEnum.ApprovalType.Approval){
            approvaltype = 2;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("approvaltype", approvaltype + "");
        map.put("querytype", querytype + "");
        // An empty returntype is put in the map as null rather than as an empty string.
        map.put("returntype", TextUtils.isEmpty(returntype)?null:returntype);
        map.put("year", year + "");
        map.put("month", month + "");
        map.put("keyword", keword);

        activity.jsonRequest("http://api.example/api/v1_0/folder/borrowfindlist", map, null, new BaseActivity.MyCallBack() {

            @Override
            public void callback(String response) {
                Log.d("qwer", "callback: "+response);
                BorrowApplyBean respon = null;
                // A parse failure leaves respon null, so the reply is dropped and the list keeps
                // its current rows.
                try {
                    respon = App.getInstance().gson.fromJson(response, BorrowApplyBean.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    // Page 1 replaces the list, so a filter change keeps no rows from the previous
                    // query.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    Log.d("qwer", "callback: "+mDatas.size());
                    Log.d("qwer", "callback: "+mDatas.toString());
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());

                    adapter.replaceData(mDatas);

                    if (pageindex == 1) {
                        // The cast needs the host to be a BorrowApplyListActivity. querytype is
                        // passed along with the extend value.
                        BorrowApplyListActivity act = (BorrowApplyListActivity) getActivity();
                        act.refreshNum(respon.getExtend(),querytype);
                    }

                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                    // Fewer rows than pageSize marks the last page. For example, 5 rows with a
                    // pageSize of 20 calls setRefreshEnable(true, false), while a full page leaves
                    // it unchanged.
                    if (respon.getData().size() < pageSize) {
                        setRefreshEnable(true, false);
                    }
                }
            }
        }, true, true);
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
