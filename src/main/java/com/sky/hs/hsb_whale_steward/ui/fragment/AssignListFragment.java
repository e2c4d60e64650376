/*
 * Shows a paged list of withholding records and opens a record's detail screen on tap. getList
 * posts the page number, page size, status 0 and any non-zero year and month, then parses the
 * reply into mDatas. The first page replaces the list and also passes the reply's extend value to
 * the hosting WithHoldingWPListActivity; later pages append. Each public getRefresh* method stores
 * one value and calls getRefresh, so values set earlier stay in place for later requests.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.WithHoldList;
import com.sky.hs.hsb_whale_steward.ui.activity.WithHoldingDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.WithHoldingWPListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class AssignListFragment extends BaseListFragment {

    /**
     * Backing list shared with the adapter. The callback clears it on page 1 and appends to it on
     * other pages, and click positions index into it.
     */
    private ArrayList<WithHoldList.DataBean> mDatas = new ArrayList<>();

    /**
     * 0 means no filter: year and month are only put into the request when non-zero.
     */
    private int year = 0;
    private int month = 0;
    private int type;
    String parkid = "";
    /**
     * Replaced in initView by the "querytype" argument (0 if that argument is absent). It is
     * handed to refreshNum with each first-page result.
     */
    private int querytype = 1;

    BaseEnum.ApprovalType approvalType;

    @Override
    protected void initView() {
        // getArguments must be non-null here, so the fragment has to be created with an arguments
        // bundle.
        this.approvalType = (BaseEnum.ApprovalType)getArguments().getSerializable("ApprovalType");
        querytype = getArguments().getInt("querytype");
    }

    @Override
    protected void isFirstVisiable() {
        // The first page is loaded the first time the fragment becomes visible, not when it is
        // created.
        super.isFirstVisiable();
        getRefresh();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<WithHoldList.DataBean, BaseViewHolder>(R.layout.item_list_assign, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, WithHoldList.DataBean item) {

                // Type 1 gets the 电费 title and icon_high; every other type value falls to 水费 and
                // icon_water.
                if(item.getType() == 1){
                    helper.setText(R.id.assign_title,"电费");
                    helper.setImageDrawable(R.id.assign_item_icon,getResources().getDrawable(R.drawable.icon_high));
                }else{
                    helper.setText(R.id.assign_title,"水费");
                    helper.setImageDrawable(R.id.assign_item_icon,getResources().getDrawable(R.drawable.icon_water));
                }

                if(item.getCreateUserName() != null){
                    helper.setText(R.id.assign_user_name,item.getCreateUserName());
                }
                // Concatenating with "" turns the amount into text whatever its numeric type.
                helper.setText(R.id.assign_amount,""+item.getAmount());

                if(item.getCreateDate() != null){
                    helper.setText(R.id.assign_time,item.getCreateDate());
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

        // A negative position is skipped, so mDatas.get is only reached with an index of 0 or
        // more.
        if (position>=0){

            String id = mDatas.get(position).getAllocatedId();
            //跳转详情
            Intent intent = new Intent(getActivity(), WithHoldingDetailActivity.class);
            intent.putExtra("allocatedid",id);
            startActivity(intent);
        }
    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    /**
     * Stores both values and reloads. Passing 0 for either one drops that filter from the next
     * request.
     */
    public void getRefresh(int year, int month) {
        this.year = year;
        this.month = month;
        getRefresh();
    }

    public void getRefreshForType(int type) {
        this.type= type;
        getRefresh();
    }

    public void getRefreshForPark(String parkid) {
        this.parkid= parkid;
        getRefresh();
    }

    public void getRefreshForApprovalType(BaseEnum.ApprovalType approvaltype) {
        this.approvalType= approvaltype;
        getRefresh();
    }

    @Override
    public void getList() {

        HashMap<String, String> map = new HashMap<>();
        // pageindex and pageSize come from BaseListFragment and are sent as strings.
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("status", "0");

        if (year != 0) {
            map.put("year", year + "");
        }
        if (month != 0) {
            map.put("month", month + "");
        }

        activity.jsonRequest("http://api.example/api/v1_0/withhold/list", map, null, new BaseActivity.MyCallBack() {

            @Override
            public void callback(String response) {
                // If parsing fails, the error is logged, respon stays null and the response is
                // ignored, leaving the list as it was.
                WithHoldList respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, WithHoldList.class);
                } catch (Exception e) {
                    Log.e("AssignListFragment", "Failed to parse withhold list response", e);
                }
                if (respon != null && respon.getData() != null) {
                    // Page 1 replaces the list, so a reload after a filter change keeps no rows
                    // from the earlier query.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    // pageCount is taken from each successful reply and stored in the base class
                    // field.
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);

                    if (pageindex == 1) {
                        // The cast needs the host activity to be a WithHoldingWPListActivity; any
                        // other host throws ClassCastException on the first page.
                        WithHoldingWPListActivity  mWithHoldingWPListActivity = (WithHoldingWPListActivity ) getActivity();
                        mWithHoldingWPListActivity.refreshNum(respon.getExtend(),querytype);
                    }

                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                    if (mDatas.size() > 0) {
                        commonListHandle();
                    }
                    // A page with fewer rows than pageSize is taken as the end of the data. For
                    // example, 7 rows with a pageSize of 20 calls setRefreshEnable(true, false),
                    // while a full page of 20 leaves it unchanged.
                    if (respon.getData().size() < pageSize) {
                        setRefreshEnable(true, false);
                    }
                }
            }
        }, true, true);
    }

}
