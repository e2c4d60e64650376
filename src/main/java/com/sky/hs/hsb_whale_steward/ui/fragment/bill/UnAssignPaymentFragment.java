/*
 * Lists unassigned income-flow payment records in a paged list built on BaseListFragment, which
 * supplies pageindex, pageSize, pageCount, the adapter, the activity and getRefresh. The first
 * load waits until the fragment first becomes visible. After that, the public getRefresh overloads
 * store a year and month, keyword, type, park or approval type, then call getRefresh(). getList
 * posts a JSON request with isdistribute and distributiontype fixed at "0", parses the reply with
 * the shared Gson and merges it into mDatas, clearing the list on page 1. Tapping a row opens
 * CollectionDetailsActivity for that record's distribute id.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.bill;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.bill.AssignPaymentRelationBean;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.CollectionDetailsActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseEnum;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class UnAssignPaymentFragment extends BaseListFragment {
    private int type;
    private ArrayList<AssignPaymentRelationBean.DataBean> mDatas = new ArrayList<>();
    BaseEnum.ApprovalType approvalType ;
    private int year = 0;
    private int month = 0;
    String parkid = "";
    /**
     * Overwritten from the querytype argument in initView; a missing key gives 0, not the default
     * 1.
     */
    private int querytype = 1;
    String keyword = "";


    /**
     * 读取传入参数
     */
    @Override
    protected void initView() {
        // Reads the approval type as a Serializable argument; it is null if the key is absent.
        approvalType = (BaseEnum.ApprovalType) getArguments().getSerializable("ApprovalType");
        querytype = getArguments().getInt("querytype");
    }

    /**
     * 第一次可见的时候调用，懒加载机制
     */
    @Override
    protected void isFirstVisiable() {
        // The base-class step runs first, then getRefresh() starts the first load, once, on first
        // visibility.
        super.isFirstVisiable();
        getRefresh();

    }

    @Override
    protected void initData() {

    }

    /**
     * 绑定adaptar
     */
    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<AssignPaymentRelationBean.DataBean, BaseViewHolder>(R.layout.item_list_payment_assign, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, AssignPaymentRelationBean.DataBean item) {
                helper.setText(R.id.assign_title, item.getTitle());
                helper.setText(R.id.payment_bank, item.getOpenBankName());
                helper.setText(R.id.make_money_user_name, item.getPayer());
                // A null creator name skips the write, so the view keeps whatever text it already
                // had.
                if (item.getCreateUserName() != null) {
                    helper.setText(R.id.assign_user_name, item.getCreateUserName());
                }
                // Concatenating with an empty string turns the total into text before it is set.
                helper.setText(R.id.assign_amount, item.getTotal() + "");
                if (item.getCreateTime() != null) {
                    helper.setText(R.id.assign_time, item.getTransactionDate());
                }
            }

        };

    }

    /**
     * 返回RecyclerView.LayoutManager
     *
     * @return RecyclerView.LayoutManager
     */
    @Override
    protected RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    /**
     * 返回列表分割线
     */
    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    /**
     * 设置item是否可以点击
     */
    @Override
    protected boolean setIsCanClick() {
        return true;
    }

    /**
     * item的点击事件
     */
    @Override
    protected void onRvItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), CollectionDetailsActivity.class);
        // The adapter shows mDatas itself, so the click position indexes that list directly.
        intent.putExtra("distributeid", mDatas.get(position).getDistributeId());
        startActivity(intent);
    }

    /**
     * item的长按事件
     */
    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    /**
     * 刷新列表
     */

    public void getRefresh(int year, int month) {
        // Both values stay in effect for later refreshes until they are set again; 0 means not
        // filtered.
        this.year = year;
        this.month = month;
        getRefresh();
    }

    //关键字查询
    public void getRefresh(String string) {
        this.keyword = string;
        getRefresh();
    }

    public void getRefreshForType(int type) {
        this.type = type;
        getRefresh();
    }

    public void getRefreshForPark(String parkid) {
        this.parkid = parkid;
        getRefresh();
    }

    public void getRefreshForApprovalType(BaseEnum.ApprovalType approvalType ) {
        this.approvalType = approvalType;
        getRefresh();
    }

    /**
     * 获取列表数据
     */
    @Override
    public void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        map.put("isdistribute", "0");
        map.put("keyword", keyword);
        map.put("distributiontype", "0");
        // A zero year or month is left out of the query; e.g. year 0 and month 5 send only month
        // "5".
        if (year != 0) {
            map.put("year", "" + year);
        }
        if (month != 0) {
            map.put("month", "" + month);
        }
        activity.jsonRequest("http://api.example/api/v1_0/incomeflowdistribute/getlist", map, null, new BaseActivity.MyCallBack() {

            @Override
            public void callback(String response) {
                AssignPaymentRelationBean respon = null;
                try {
                    // A parse failure is swallowed and leaves respon null, so the response is
                    // ignored and the list stays as it was.
                    respon = App.getInstance().gson.fromJson(response, AssignPaymentRelationBean.class);
                } catch (Exception e) {

                }

                if (respon != null && respon.getData() != null) {


                    // Page 1 replaces the list, while later pages are appended to it.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);


                    // A fresh empty view is inflated and set after each successful response.
                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                    if (mDatas.size() > 0) {

                        commonListHandle();
                    }
                    // A page with fewer rows than pageSize is treated as the last one; e.g. 7 rows
                    // against a page size of 10 calls setRefreshEnable(true, false).
                    if (respon.getData().size() < pageSize) {
                        setRefreshEnable(true, false);
                    }
                }

            }
        }, true, true);

    }

}
