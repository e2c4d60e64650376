/*
 * Shows approval records, each row holding a vertical timeline of its approval steps in a nested
 * RecyclerView. For each parent row, convert builds a fresh inner adapter over that record's step
 * list. The inner convert draws connector lines, avatar, duty and name, the status with its colour
 * and icon, a rejection remark and a time. The status code string "0", "1" or "2" picks pending,
 * passed or rejected styling, and a step's place in the list decides which connector lines show.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.GlobalUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ApplyListFlowAdapter extends BaseQuickAdapter<Getapprovalrecord.DataBean, BaseViewHolder> {

    public ApplyListFlowAdapter(List<Getapprovalrecord.DataBean> data) {
        this(R.layout.item_list_apply_flow, data);
    }

    public ApplyListFlowAdapter(int layoutResId, @Nullable List<Getapprovalrecord.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Getapprovalrecord.DataBean parentItem) {
        if (parentItem != null) {
            // The nested list lives inside each parent row and gets a new layout manager and
            // adapter on every bind.
            RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);

            // With a null or empty step list, the nested RecyclerView's adapter is cleared.
            if (parentItem.getList() != null && parentItem.getList().size() > 0) {
                recyclerView_item.setLayoutManager(new LinearLayoutManager(recyclerView_item.getContext()));
                recyclerView_item.setAdapter(new BaseQuickAdapter<Getapprovalrecord.DataBean.ListBean, BaseViewHolder>(R.layout.item_list_apply_flow_item2, parentItem.getList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Getapprovalrecord.DataBean.ListBean item) {

                        boolean isFirst;
                        // Position decides the ends of the timeline. With three steps, step 0
                        // hides the upper line, step 2 hides the lower one and step 1 shows both;
                        // a single step hides both.
                        if (helper.getLayoutPosition() == 0) {
                            isFirst = true;
                        } else {
                            isFirst = false;
                        }
                        boolean isLast;
                        if (helper.getLayoutPosition() == parentItem.getList().size() - 1) {
                            isLast = true;
                        } else {
                            isLast = false;
                        }

                        // In this library setVisible switches between VISIBLE and INVISIBLE, so a
                        // hidden line still keeps its space and the row layout does not shift.
                        helper.setVisible(R.id.tv_line_up, !isFirst);
                        helper.setVisible(R.id.tv_line_down, !isLast);

                        if (item.getPicture() != null && item.getPicture().getBigImg() != null) {
                            GlideApp.with(helper.getConvertView().getContext())
                                    .load(item.getPicture().getBigImg())
                                    .placeholder(R.drawable.none_03)
                                    .override(150, 150)
                                    .circleCrop()
                                    .into((ImageView) helper.getView(com.shock.pms.R.id.iv_avator));
                        }

                        // Builds "duty name". With only a duty the text keeps a trailing space;
                        // with neither it is empty.
                        StringBuilder sb = new StringBuilder();
                        if (!TextUtils.isEmpty(item.getDuty())) {
                            sb.append(item.getDuty());
                            sb.append(" ");
                        }
                        if (!TextUtils.isEmpty(item.getUserName())) {
                            sb.append(item.getUserName());
                        }
                        helper.setText(com.shock.pms.R.id.tv1, sb.toString());

                        if (item.getStatusName() != null) {
                            helper.setText(com.shock.pms.R.id.tv2, item.getStatusName());
                        }

                        // The remark block starts hidden on every bind and is shown only for a
                        // rejected step, so a recycled row never keeps another step's remark
                        // visible.
                        helper.setGone(com.shock.pms.R.id.ll3, false);
                        if (item.getStatus() != null) {
                            // The status is compared after trimming and ignoring case. A code
                            // other than "0", "1" or "2" leaves the colour and icon as the
                            // recycled view last had them.
                            if (item.getStatus().trim().equalsIgnoreCase("0")) {
                                //待审核
                                helper.setTextColor(com.shock.pms.R.id.tv2, GlobalUtils.getResources().getColor(R.color._ff3f2e));
                                helper.setImageResource(R.id.iv_status_follow, R.drawable.label_pr_wait);
                            } else if (item.getStatus().trim().equalsIgnoreCase("1")) {
                                //通过
                                helper.setTextColor(com.shock.pms.R.id.tv2, GlobalUtils.getResources().getColor(R.color._1dCa6f));
                                helper.setImageResource(R.id.iv_status_follow, R.drawable.label_pr_wait);
                                helper.setImageResource(R.id.iv_status_follow, R.drawable.label_pr_ok);
                            } else if (item.getStatus().trim().equalsIgnoreCase("2")) {
                                //未通过
                                helper.setTextColor(com.shock.pms.R.id.tv2, GlobalUtils.getResources().getColor(R.color._ff3f2e));
                                helper.setImageResource(R.id.iv_status_follow, R.drawable.label_pr_reject);
                                // In this library setGone with true makes the view VISIBLE and
                                // with false makes it GONE.
                                helper.setGone(com.shock.pms.R.id.ll3, true);
                                if (item.getRemark() != null) {
                                    helper.setText(com.shock.pms.R.id.tv4, item.getRemark());
                                }
                            }
                        }
                        // 时间
                        if (!TextUtils.isEmpty(item.getCreateDate())) {
                            // The time shows only when it is non-empty and is hidden otherwise.
                            helper.setGone(com.shock.pms.R.id.tv5, true);
                            helper.setText(com.shock.pms.R.id.tv5, item.getCreateDate());
                        } else {
                            helper.setGone(com.shock.pms.R.id.tv5, false);
                        }
                    }
                });
            } else {
                // With no steps the inner adapter is removed, so a recycled row cannot show the
                // steps of an earlier record.
                recyclerView_item.setAdapter(null);
            }
        }
    }
}
