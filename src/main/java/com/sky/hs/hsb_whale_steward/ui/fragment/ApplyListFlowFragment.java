/*
 * Shows the approval history of one fee as a list of records, and each record holds its own nested
 * list of approval steps. initData reads the fee id from the "ID" argument. The first time the
 * fragment becomes visible it calls the base fragment's getRefresh. getList sends the GET request
 * with that id as "feeid", parses the JSON with the app's shared Gson and refills mDatas. The
 * outer adapter is backed by that same list, and each outer row builds a fresh inner adapter that
 * draws its steps as a vertical timeline.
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

/**
 * 费用审批流
 */

public class ApplyListFlowFragment extends BaseListFragment<Getapprovalrecord.DataBean> {

    /**
     * Backing list shared with the outer adapter; getList clears and refills this one list rather
     * than replacing it, so the adapter keeps pointing at the current data.
     */
    private List<Getapprovalrecord.DataBean> mDatas = new ArrayList<>();
    private String id = "";

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
       setRefreshEnable(false, false);
       // The id must be set here before any request is made, because getList reads it.
       id = getArguments().getString("ID");
    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();
        // Loading waits until the fragment is first shown, after super has done its own
        // first-visibility work.
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<Getapprovalrecord.DataBean, BaseViewHolder>(R.layout.item_list_apply_flow, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, final Getapprovalrecord.DataBean parentItem) {

                if (parentItem.getCreateDate() != null) {
                    helper.setText(R.id.tv1, parentItem.getCreateDate());
                }

                // Each bind builds a new inner adapter because a recycled row view may belong to a
                // different record; parentItem is final so the inner adapter can read its step
                // count.
                final RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);

                // Rows whose step list is null or empty get no inner layout manager, and any inner
                // adapter left from a recycled view is cleared.
                if (parentItem.getList() != null && parentItem.getList().size() > 0) {
                    recyclerView_item.setLayoutManager(new LinearLayoutManager(getActivity()));
                    BaseQuickAdapter adapter2 = new BaseQuickAdapter<Getapprovalrecord.DataBean.ListBean, BaseViewHolder>(R.layout.item_list_apply_flow_item, parentItem.getList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Getapprovalrecord.DataBean.ListBean item) {
                            // Timeline connectors: the first step hides the line above it and the
                            // last step hides the line below it. With three steps, position 0
                            // hides tv_line_up, position 2 hides tv_line_down and position 1 shows
                            // both; a single step hides both.
                            boolean isFirst = helper.getLayoutPosition() == 0 ? true : false;
                            boolean isLast = helper.getLayoutPosition() == parentItem.getList().size() - 1 ? true : false;
                            helper.setVisible(R.id.tv_line_up, !isFirst);
                            helper.setVisible(R.id.tv_line_down, !isLast);

                            // The label is duty, a space, then user name; an empty duty leaves
                            // just the name, and when both are empty the label is empty.
                            StringBuilder sb = new StringBuilder();
                            if (!TextUtils.isEmpty(item.getDuty())) {
                                sb.append(item.getDuty());
                                sb.append(" ");
                            }
                            if (!TextUtils.isEmpty(item.getUserName())) {
                                sb.append(item.getUserName());
                            }
                            helper.setText(R.id.tv1, sb.toString());

                            if (item.getStatusName() != null) {
                                helper.setText(R.id.tv2, item.getStatusName());
                            }
                            // The rejection block is hidden first so a recycled row from a
                            // rejected step does not keep showing it; only status "2" reveals it
                            // again, together with the remark.
                            helper.setGone(R.id.ll3, false); //隐藏不通过信息

                            if (item.getStatus() != null) {
                                // Status is trimmed before comparing, so " 1 " still counts as
                                // passed; any other value leaves tv2's color as it was.
                                if (item.getStatus().trim().equalsIgnoreCase("0")) {        // 待审批
                                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._ff3f2e));
                                } else if (item.getStatus().trim().equalsIgnoreCase("1")) { // 通过
                                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._1dCa6f));
                                } else if (item.getStatus().trim().equalsIgnoreCase("2")) { // 不通过
                                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._ff3f2e));
                                    helper.setGone(R.id.ll3, true);
                                    if (item.getRemark() != null) {
                                        helper.setText(R.id.tv4, item.getRemark());
                                    }
                                }
                            }

                            if (item.getCreateDate() != null) {
                                helper.setText(R.id.tv5, item.getCreateDate());
                            }
                        }
                    };

                    recyclerView_item.setAdapter(adapter2);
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
        HashMap<String, String> map = new HashMap<>();
        // "" + id turns a null id into the text "null" rather than throwing.
        map.put("feeid", "" + id);
        activity.requestGet("https://api.example/api/v1_0/fee/getapprovalrecord", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                // A parse failure is swallowed and leaves respon null, so the list stays as it
                // was.
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {
                }

                if (respon != null && respon.getData() != null) {
                    // Only a response with a non-null data list updates the screen; the
                    // empty-state layout is attached after the data so an empty result shows it,
                    // and a new one is inflated on each successful load.
                    mDatas.clear();
                    mDatas.addAll(respon.getData());                      //刷新数据源
                    adapter.replaceData(mDatas);            //刷新RV
                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry,null));
                }
            }
        }, true, true);
    }
}
