/*
 * Shows the approval history of one record, whose id comes from the fragment arguments under "ID".
 * The request runs the first time the fragment becomes visible, not in initData, and
 * setRefreshEnable(false, false) is called at setup. Each top-level entry is a dated group with
 * its own nested RecyclerView of approval steps. Each step shows who acted, a colour-coded status,
 * a remark when the step was rejected, and a date. refreshData replaces the whole list with each
 * reply.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TerminateRentListFlowFragment extends BaseListFragment<Getapprovalrecord.DataBean> {


    /**
     * Holds every group of the current record. Nothing is paged, so each reply replaces it
     * completely.
     */
    private List<Getapprovalrecord.DataBean> mDatas = new ArrayList<>();

    private String id = "";

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setRefreshEnable(false, false);
        // The fragment must be created with an arguments bundle; without one, getArguments()
        // returns null and this line throws.
        id = getArguments().getString("ID");
    }

    @Override
    protected void isFirstVisiable() {
        // Calls the base version before starting the load, so whatever the base class does on
        // first visibility still happens.
        super.isFirstVisiable();
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<Getapprovalrecord.DataBean, BaseViewHolder>(R.layout.item_list_apply_flow, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Getapprovalrecord.DataBean parentItem) {
                if (parentItem.getCreateDate() != null){
                    helper.setText(com.shock.pms.R.id.tv1,parentItem.getCreateDate());
                }

                // Each bind builds a fresh inner adapter over this group's step list. A group with
                // no steps gets a null adapter, so a recycled row does not keep another group's
                // steps.
                RecyclerView recyclerView_item = (RecyclerView) helper.getView(R.id.recyclerView_item);
                if (parentItem.getList()!=null&&parentItem.getList().size()>0){
                    recyclerView_item.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView_item.setAdapter(new BaseQuickAdapter<Getapprovalrecord.DataBean.ListBean, BaseViewHolder>(R.layout.item_list_apply_flow_item, parentItem.getList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Getapprovalrecord.DataBean.ListBean item) {

                            // Sets the timeline connectors: the first step hides the line above
                            // and the last step hides the line below. With three steps, step 0
                            // shows only the lower line, step 1 shows both and step 2 only the
                            // upper line. A single step shows neither.
                            boolean isFirst = false;
                            if (helper.getLayoutPosition()==0){
                                isFirst = true;
                            }
                            boolean isLast = false;
                            if (helper.getLayoutPosition()==parentItem.getList().size()-1){
                                isLast = true;
                            }

                            helper.setVisible(R.id.tv_line_up,!isFirst);
                            helper.setVisible(R.id.tv_line_down,!isLast);

                            // Joins duty and user name with a space: "A" and "B" give "A B". Duty
                            // alone gives "A " with a trailing space, and neither gives an empty
                            // string.
                            StringBuilder sb = new StringBuilder();
                            if(!TextUtils.isEmpty(item.getDuty())) {
                                sb.append(item.getDuty()).append(" ");
                            }
                            if(!TextUtils.isEmpty(item.getUserName())) {
                                sb.append(item.getUserName());
                            }
                            helper.setText(com.shock.pms.R.id.tv1,sb.toString());

                            if (item.getStatusName()!=null){
                                helper.setText(com.shock.pms.R.id.tv2,item.getStatusName());
                            }
                            // The remark block is hidden first and shown again only for status
                            // "2", so a recycled row never shows an old remark. The status is
                            // trimmed before comparing, so " 2 " also matches.
                            helper.setGone(com.shock.pms.R.id.ll3,false);
                            if (item.getStatus()!=null){
                                if (item.getStatus().trim().equalsIgnoreCase("0")){
//                                    待审批
                                    helper.setTextColor(com.shock.pms.R.id.tv2,getResources().getColor(R.color._ff3f2e));
                                }
                                else if (item.getStatus().trim().equalsIgnoreCase("1")){
//                                    已同意
                                    helper.setTextColor(com.shock.pms.R.id.tv2,getResources().getColor(R.color._1dCa6f));
                                }
                                else if (item.getStatus().trim().equalsIgnoreCase("2")){
//                                    已拒绝
                                    helper.setTextColor(com.shock.pms.R.id.tv2,getResources().getColor(R.color._ff3f2e));
                                    helper.setGone(com.shock.pms.R.id.ll3,true);

                                    if (item.getRemark() != null){
                                        helper.setText(com.shock.pms.R.id.tv4, item.getRemark());
                                    }
                                }
                            }

                            if (item.getCreateDate() != null){
                                helper.setText(com.shock.pms.R.id.tv5,item.getCreateDate());
                            }

                        }
                    });
                } else {
                    recyclerView_item.setAdapter(null);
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
        return false;
    }

    @Override
    protected void onRvItemClick(View view, int position) {

    }

    @Override
    protected void onRvItemLongClick(View view, int position) {

    }

    @Override
    protected void getList() {
        // The record id is sent as recordId, read from the same "ID" argument as in initData.
        String deductionid = getArguments().getString("ID");
        HashMap<String, String> map = new HashMap<>();
        map.put("recordId", deductionid);

        activity.requestGet("http://api.example/api/v1_0/tuizurecord/getapprovalflow", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {
                }
                // A parse failure is swallowed and leaves respon null; that, or a reply without
                // data, leaves the current list untouched.
                if (respon != null && respon.getData() != null) {
                    refreshData(respon);
                }
            }
        }, true, true);
    }

    public void refreshData(Getapprovalrecord respon) {
        // Drops a reply that arrives while the host activity is finishing or already destroyed, so
        // no views of a closing screen are touched.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        mDatas.clear();
        mDatas.addAll(respon.getData());
        adapter.replaceData(mDatas);
        // A new empty view is inflated and set on every reply, so it shows whenever the record has
        // no groups.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null);
        adapter.setEmptyView(emptyView);
    }

}
