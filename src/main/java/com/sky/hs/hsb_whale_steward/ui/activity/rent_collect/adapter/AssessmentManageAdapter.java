/*
 * Fills each row of the item_assessment_manage list from one incentive entry: days, months, two
 * money values, a reached or not-reached label, and two percentage bars. convert runs for each row
 * that binds, and it picks the bar and label colours from the item's state, where 1 means reached.
 * setColor stores the colours used for the other segments of both bars. Until it is called, those
 * colours are empty strings.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.AssessmentManageBean;
import com.sky.hs.hsb_whale_steward.ui.view.OperatingAnalysisProgressView;

import java.util.List;

public class AssessmentManageAdapter extends BaseQuickAdapter<AssessmentManageBean.DataBean.InciteListBean, BaseViewHolder> {

    String oneColor = "";
    /**
     * twoColor through fourColor are passed as the second to fourth colours in every setValue
     * call.
     */
    String twoColor = "";
    String threeColor = "";
    String fourColor = "";
    /**
     * Used only to resolve colour resources for the first percentage text.
     */
    Context context;

    public AssessmentManageAdapter(@Nullable List<AssessmentManageBean.DataBean.InciteListBean> data, Context context) {
        super(R.layout.item_assessment_manage, data);
        this.context = context;
    }


    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, AssessmentManageBean.DataBean.InciteListBean item) {
        OperatingAnalysisProgressView oapv = helper.getView(R.id.oapv);
        OperatingAnalysisProgressView oapv2 = helper.getView(R.id.oapv2);

        helper.setText(R.id.am_day, item.getDays() + "");
        helper.setText(R.id.tvMonth, item.getMonths() + "");
        helper.setText(R.id.oapv_num1, "");
        helper.setText(R.id.oapv_num2, "");

        helper.setText(com.shock.pms.R.id.tv1, item.getYsMoney() + "");
        // Any state other than 1, including 0 or an unknown code, takes the not-reached branch.
        if (item.getState() == 1) {
            //1已达成
            helper.setText(com.shock.pms.R.id.tv2, "达成");
            helper.setText(R.id.oapv_num1, item.getYsPercentage() + "%");
            // The text colour is set in both branches, so a recycled row never keeps the colour of
            // a row in the other state.
            helper.setTextColor(R.id.oapv_num1, context.getResources().getColor(R.color.colorIndigo));
            helper.setText(R.id.oapv_num2, item.getTargetPercentage() + "%");

            // Percentages arrive as strings and are scaled to fractions, so "85" gives 0.85. A
            // non-numeric string makes parseDouble throw while the row binds. The three zeros fill
            // the other segment values.
            oapv.setValue(Double.parseDouble(item.getYsPercentage()) / 100, 0, 0, 0, "#2ad5ae", twoColor, threeColor, fourColor);
            oapv2.setValue(Double.parseDouble(item.getTargetPercentage()) / 100, 0, 0, 0, "#ff3939c5", twoColor, threeColor, fourColor);
        } else {
            //未达成
            helper.setText(com.shock.pms.R.id.tv2, "未达成");
            helper.setTextColor(R.id.oapv_num1, context.getResources().getColor(R.color.assessment_color2));
            helper.setText(R.id.oapv_num1, item.getYsPercentage() + "%");
            helper.setText(R.id.oapv_num2, item.getTargetPercentage() + "%");

            oapv.setValue(Double.parseDouble(item.getYsPercentage()) / 100, 0, 0, 0, "#FFC63E", twoColor, threeColor, fourColor);
            oapv2.setValue(Double.parseDouble(item.getTargetPercentage()) / 100, 0, 0, 0, "#525AFF", twoColor, threeColor, fourColor);
        }
        helper.setText(com.shock.pms.R.id.tv3, item.getTcMoney() + "");


    }

    /**
     * 设置颜色值
     */
    public void setColor(String oneColor, String twoColor, String threeColor, String fourColor) {
        // Affects only rows bound after this call. Rows already on screen keep their old colours
        // until the adapter refreshes them.
        this.oneColor = oneColor;
        this.twoColor = twoColor;
        this.threeColor = threeColor;
        this.fourColor = fourColor;
    }

}
