/*
 * Binds each monthly business-analysis row: three amounts shown as yuan text, with the same
 * entries' numeric values and four color strings passed to an OperatingAnalysisProgressView. The
 * colors live on the adapter rather than the items and are parsed on every convert call, so
 * setColor has to run before any row binds.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.BusinessAnalysisBean
import com.sky.hs.hsb_whale_steward.ui.view.OperatingAnalysisProgressView

class BusinessAnalysisRecycleViewAdapter(list: ArrayList<BusinessAnalysisBean.DataBeanXX.ResultBean.DataBean>) :
    BaseQuickAdapter<BusinessAnalysisBean.DataBeanXX.ResultBean.DataBean, BaseViewHolder>(R.layout.item_business_analysis, list) {

    /**
     * Four hex color strings shared by all rows; all four go to the progress view, while tv3 takes
     * the third or the fourth depending on the profit marker.
     */
    var oneColor: String = ""
    var twoColor: String = ""
    var threeColor: String = ""
    var fourColor: String = ""

    override fun convert(helper: BaseViewHolder, item: BusinessAnalysisBean.DataBeanXX.ResultBean.DataBean) {
        var oapv = helper.getView<OperatingAnalysisProgressView>(R.id.oapv)
        helper.setText(R.id.tvMonth, item.Month.toString())
            .setText(R.id.tv1, "￥" + item.Total[0])
            .setText(R.id.tv2, "￥" + item.Expenditure[0])
            .setText(R.id.tv3, "￥" + item.Profit[0])
            .setTextColor(R.id.tv1, Color.parseColor(oneColor))
            .setTextColor(R.id.tv2, Color.parseColor(twoColor))
        // Element 1 of each entry is read as the bar value, while element 0 above is the displayed
        // text.
        var one: Double = item.Total[1].toDouble()
        var two: Double = item.Expenditure[1].toDouble()
        var three: Double = item.Profit[1].toDouble()
        // The marker decides which slot gets the profit: slot three when present, slot four
        // otherwise, with the unused slot set to 0.0.
        if (item.Profit.contains("收益")) {
            oapv.setValue(one,two,three,0.0,oneColor,twoColor,threeColor,fourColor)
            helper.setTextColor(R.id.tv3, Color.parseColor(threeColor))
        } else {
            oapv.setValue(one,two,0.0,three,oneColor,twoColor,threeColor,fourColor)
            helper.setTextColor(R.id.tv3, Color.parseColor(fourColor))
        }
    }

    /**
     * Assigns colors in order one to four; rows already on screen keep their old colors until they
     * rebind.
     */
    fun setColor(s: String, s1: String, s2: String, s3: String) {
        oneColor = s
        twoColor = s1
        threeColor = s2
        fourColor = s3
    }

}
