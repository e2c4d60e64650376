/*
 * Shows a paged list of fee applications that the user can filter by year, month, type, keyword,
 * park and approval type. Each filter sits in a field, and the public getRefresh… setters update
 * one field and then call the inherited getRefresh. getList posts all current filters together
 * with the base class's pageindex and pageSize. On the first page it replaces the rows and passes
 * the response's extend value to the host CostApplyListActivity. On later pages it appends.
 * Tapping a row opens an expenditure or a cost-application detail screen, and a result code of
 * 1021 reloads the list.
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
import com.sky.hs.hsb_whale_steward.common.domain.Getparkfeelist;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.CostApplyListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.ExpenditureDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class CostApplyListFragment extends BaseListFragment {


    /**
     * The adapter is constructed on this list, so clearing or adding here followed by
     * notifyDataSetChanged is how rows change.
     */
    private ArrayList<Getparkfeelist.DataBean> mDatas = new ArrayList<>();

    int approvalType;

    /**
     * Sent as "parkid"; empty until getRefreshForPark sets it.
     */
    String parkid = "";
    /**
     * Null until getRefresKeword is called, so "keyword" is put into the map with a null value at
     * first.
     */
    private String keword;
    /**
     * Zero means no filter: getList omits year or month while it is 0.
     */
    private int year, month;
    private int type;
    private int querytype = 1;

    @Override
    protected void initView() {
        // Both values come from the fragment arguments, so the creator must supply a Bundle; a
        // missing key reads as 0.
        approvalType = getArguments().getInt("ApprovalType");
        querytype = getArguments().getInt("querytype");
    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();
        // The first load waits until the fragment is first visible, which is why initData is
        // empty.
        getRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<Getparkfeelist.DataBean, BaseViewHolder>(R.layout.item_list_cost_apply, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Getparkfeelist.DataBean item) {
                if (null != item.getCreateName()) {
                    helper.setText(com.shock.pms.R.id.tv1, item.getCreateName());
                }
                if (null != item.getStatusName()) {
                    helper.setText(com.shock.pms.R.id.tv2, item.getStatusName());
                }
                // Status is trimmed and compared ignoring case; "1" and "3" share one colour and
                // "2" uses another, while any other value keeps the current text colour.
                if (null != item.getStatus()) {
                    if (item.getStatus().trim().equalsIgnoreCase("1")) {
                        helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                    } else if (item.getStatus().trim().equalsIgnoreCase("2")) {
                        helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._1dCa6f));
                    } else if (item.getStatus().trim().equalsIgnoreCase("3")) {
                        helper.setTextColor(com.shock.pms.R.id.tv2, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
                    }
                }
                if (null != item.getParkName()) {
                    helper.setText(com.shock.pms.R.id.tv3, "所属园区：" + item.getParkName());
                }
                if (null != item.getMoney()) {
                    helper.setText(com.shock.pms.R.id.tv4, item.getMoney());
                }
                if (null != item.getTypeName()) {
                    helper.setText(com.shock.pms.R.id.tv5, item.getTypeName());
                }
                if (null != item.getFeeTypeName()) {
                    helper.setText(com.shock.pms.R.id.tv7, item.getFeeTypeName());
                    // Every fee-type label gets the same rounded background, whatever its value.
                    helper.setBackgroundRes(com.shock.pms.R.id.tv7, com.sky.hs.hsb_whale_steward.R.drawable.shape_80d7f1_10_cor);

                }
                // Unlike status, type is not trimmed, so " 1" matches none of the branches and
                // keeps the existing background.
                if (null != item.getType()) {
                    if (item.getType().equalsIgnoreCase("1")) {
                        helper.setBackgroundRes(com.shock.pms.R.id.tv5, com.sky.hs.hsb_whale_steward.R.drawable.shape_b1b5ff_10_cor);

                    } else if (item.getType().equalsIgnoreCase("2")) {
                        helper.setBackgroundRes(com.shock.pms.R.id.tv5, com.sky.hs.hsb_whale_steward.R.drawable.shape_ffb2b2_10_cor);

                    } else if (item.getType().equalsIgnoreCase("3")) {
                        helper.setBackgroundRes(com.shock.pms.R.id.tv5, R.drawable.shape_80d7f1_10_cor);

                    }
                }
                if (null != item.getCreateDate()) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv6, "申请时间: " + item.getCreateDate());
                }


            }
        };
        return adapter;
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
        // Only a negative position is rejected here; feeType chooses the screen.
        if (position >= 0) {

            String productId = mDatas.get(position).getFeeId();
            // Fee types 3 and 4 both open ExpenditureDetailActivity with "feeid"; every other type
            // opens the cost-application detail with "ID" and the current querytype.
            if (mDatas.get(position).getFeeType() == 3) {
                Intent i = new Intent(getActivity(), ExpenditureDetailActivity.class);
                i.putExtra("feeid", mDatas.get(position).getFeeId());
                i.putExtra("isList", true);
                // 1021 is used as the request code, and onActivityResult also treats a result code
                // of 1021 as the signal to reload.
                startActivityForResult(i, 1021);
            } else if (mDatas.get(position).getFeeType() == 4) {
                Intent i = new Intent(getActivity(), ExpenditureDetailActivity.class);
                i.putExtra("feeid", mDatas.get(position).getFeeId());
                i.putExtra("isList", true);
                startActivityForResult(i, 1021);
            } else {//费用申请
                //费用申请详情
                String id = mDatas.get(position).getFeeId();


                Intent intent = new Intent(getActivity(), CostApplyDetailActivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("querytype", querytype);
                intent.putExtra("isList", true);
                startActivityForResult(intent, 1021);
            }

        }
    }

    /**
     * Each setter stores one filter and reloads; the other filters keep their earlier values, so
     * filters combine.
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

    public void getRefreshForApprovalType(int approvaltype) {
        this.approvalType = approvaltype;
        getRefresh();
    }

    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();

        // pageindex, pageSize and pageCount are fields of BaseListFragment that the paging there
        // drives.
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pageSize + "");
        map.put("approvaltype", approvalType + "");
        map.put("querytype", querytype + "");
        // Appending "" to parkid turns a null set through getRefreshForPark into the text "null".
        map.put("parkid", parkid + "");
        map.put("type", type + "");
        map.put("keyword", keword);
        if (year != 0) {
            map.put("year", year + "");
        }
        if (month != 0) {
            map.put("month", month + "");
        }

        activity.jsonRequest("http://backend.example/api/v1_0/fee/getparkfeelist", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getparkfeelist respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getparkfeelist.class);
                } catch (Exception e) {

                }
                if (respon != null && respon.getData() != null) {

                    // Page 1 replaces the rows and any later page appends, e.g. pageindex 2 adds
                    // the second batch under the first.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    pageCount = respon.getPageCount();
                    mDatas.addAll(respon.getData());
                    adapter.notifyDataSetChanged();
                    if (pageindex == 1) {
                        // The cast requires this fragment to be hosted by CostApplyListActivity;
                        // the summary counts are refreshed only with the first page.
                        CostApplyListActivity act = (CostApplyListActivity) getActivity();
                        act.refreshNum(respon.getExtend(), querytype);
                    }
                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));

                    if (mDatas.size() > 0) {
                        // The base list handling runs only when at least one row exists.
                        commonListHandle();
                    }
                    // A page shorter than pageSize, say 7 rows with pageSize 10, leads to
                    // setRefreshEnable(true, false).
                    if (respon.getData().size() < pageSize) {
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
        // The check is on resultCode, not requestCode, so any child screen that returns 1021
        // triggers a reload.
        if (resultCode == 1021) {

            getRefresh();
        }
    }

}
