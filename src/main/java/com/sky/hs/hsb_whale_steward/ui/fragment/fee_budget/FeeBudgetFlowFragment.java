/*
 * Shows the approval history of one expense record as a timeline. initData reads the record id
 * from the "ID" argument. When the fragment first becomes visible, it calls getRefresh. getList
 * sends that id as "exid", parses the reply with the app's Gson, and refills mDatas, the list that
 * backs the outer adapter. Each outer row shows a date and builds its own nested RecyclerView of
 * approval steps, which draws connector lines and colours each status.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.fee_budget;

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

public class FeeBudgetFlowFragment extends BaseListFragment<Getapprovalrecord.DataBean> {

    /**
     * The same list object is given to the outer adapter when it is built, and getList clears and
     * refills it in place on every successful load.
     */
    private List<Getapprovalrecord.DataBean> mDatas = new ArrayList<>();

    /**
     * This stays empty until initData runs. If the "ID" argument is missing, getString gives null,
     * and "" + id in getList then sends the text "null".
     */
    private String id = "";

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        //不加载更多
        setRefreshEnable(false,false);

        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle.
        id = getArguments().getString("ID");
    }

    @Override
    protected void isFirstVisiable() {
        super.isFirstVisiable();
        // Loading starts on the first time the fragment becomes visible, not in initData.
        getRefresh();
    }

    @Override
    protected BaseQuickAdapter initRvAdaptar() {

        return new BaseQuickAdapter<Getapprovalrecord.DataBean, BaseViewHolder>(R.layout.item_list_apply_flow, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Getapprovalrecord.DataBean parentItem) {
                // A null date leaves tv1 untouched, so a recycled row keeps the text it showed
                // before.
                if (parentItem.getCreateDate() != null)
                    helper.setText(R.id.tv1, parentItem.getCreateDate());

                RecyclerView recyclerView_item = (RecyclerView) helper.getView(R.id.recyclerView_item);

                // A new layout manager and nested adapter are built on every bind. A null or empty
                // step list clears the nested adapter in the else branch, so a recycled row shows
                // no steps from an earlier record.
                if (parentItem.getList() != null && parentItem.getList().size() > 0) {
                    recyclerView_item.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView_item.setAdapter(new BaseQuickAdapter<Getapprovalrecord.DataBean.ListBean, BaseViewHolder>(R.layout.item_list_apply_flow_item, parentItem.getList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Getapprovalrecord.DataBean.ListBean item) {
                            // Position decides the connector lines. With 3 steps, position 0 hides
                            // the up line, position 2 hides the down line, and position 1 shows
                            // both. A single step hides both.
                            boolean isFirst = helper.getLayoutPosition() == 0 ? true : false;
                            boolean isLast = helper.getLayoutPosition() == parentItem.getList().size() - 1 ? true : false;
                            helper.setVisible(R.id.tv_line_up, !isFirst);
                            helper.setVisible(R.id.tv_line_down, !isLast);

                            // Builds "duty name", with the space added only after a non-empty
                            // duty. Duty "Manager" and name "Li" give "Manager Li". If both are
                            // empty, tv1 is set to "".
                            StringBuilder sb = new StringBuilder();
                            if (!TextUtils.isEmpty(item.getDuty())) {
                                sb.append(item.getDuty()).append(" ");
                            }
                            if (!TextUtils.isEmpty(item.getUserName())) {
                                sb.append(item.getUserName());
                            }

                            helper.setText(R.id.tv1, sb.toString());

                            if (item.getStatusName() != null) {
                                helper.setText(R.id.tv2, item.getStatusName());
                            }
                            // The remark row is hidden on every bind first. Only status "2" shows
                            // it again, so a recycled view never keeps a stale remark row.
                            helper.setGone(R.id.ll3, false);
                            if (item.getStatus() != null) {
                                // Status is trimmed and compared without case. "0" and "2" use the
                                // _ff3f2e colour and "1" uses _1dCa6f. Any other value leaves
                                // tv2's colour as it was.
                                if (item.getStatus().trim().equalsIgnoreCase("0")) {
                                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._ff3f2e));
                                }
                                else if (item.getStatus().trim().equalsIgnoreCase("1")){
                                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._1dCa6f));
                                }
                                else if (item.getStatus().trim().equalsIgnoreCase("2")){
                                    helper.setTextColor(R.id.tv2, getResources().getColor(R.color._ff3f2e));
                                    helper.setGone(R.id.ll3, true);
                                    // A null remark leaves tv4 with whatever text it held before.
                                    if (item.getRemark()!=null)
                                        helper.setText(R.id.tv4,item.getRemark());
                                }
                            }
                            if (item.getCreateDate() != null) {
                                helper.setText(R.id.tv5, item.getCreateDate());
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
        // Rows are not clickable, which matches the empty click handlers below.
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
        // The record id sent as "exid" is the only request parameter.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("exid", "" + id);

        activity.requestGet("http://api.example/api/v1_0/parkexpenditure/getapprovalrecord", map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                Getapprovalrecord respon = null;
                // A parse failure is swallowed, so respon stays null and the callback returns
                // without touching the list.
                try {
                    respon = App.getInstance().gson.fromJson(response, Getapprovalrecord.class);
                } catch (Exception e) {
                }

                if (respon == null) {
                    return;
                }
                // Null data keeps the current list. Non-null data replaces all rows at once, with
                // no paging.
                if (respon.getData() != null) {
                    mDatas.clear();
                    mDatas.addAll(respon.getData());
                    adapter.replaceData(mDatas);
                    // The empty view is inflated with no parent and set again after each
                    // successful load.
                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_data_emtry, null));
                }
            }
        }, true, true);

    }
}
