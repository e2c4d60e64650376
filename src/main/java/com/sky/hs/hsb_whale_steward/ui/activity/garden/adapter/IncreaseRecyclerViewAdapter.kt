/*
 * Lists increase steps, each titled with its 1-based position and showing percentage, amount and
 * date range. Delete and edit taps go to the item-child click listener. When a step has no amount,
 * convert computes it from the previous step's amount, or from money2 on the first row, and writes
 * it back into the shared list.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.IncreaseDataBean
import com.sky.hs.hsb_whale_steward.utils.MathUtil
import com.sky.hs.hsb_whale_steward.utils.NumberToChineseUtil

import java.util.ArrayList

class IncreaseRecyclerViewAdapter(private val data: ArrayList<IncreaseDataBean>) :
        BaseQuickAdapter<IncreaseDataBean, BaseViewHolder>(R.layout.item_increase, data) {
    override fun convert(helper: BaseViewHolder, item: IncreaseDataBean) {
        // Amount missing: derive it from the base amount (first row) or the previous row, plus the percentage
        if (TextUtils.isEmpty(item.money) || TextUtils.isEmpty(
                        item.money.trim())) {
            if (helper.layoutPosition == 0) {
                // Example: money2 "1000" and percentage "5" give 1000 * 5 / 100 + 1000 = 1050.0,
                // which is passed to MathUtil.getTwoDecimal with 2.
                item.money = MathUtil.getTwoDecimal(
                        ((item.money2.toDouble() * item.percentage.toDouble() / 100) + item.money2.toDouble()), 2).toString()
            } else {
                item.money = MathUtil.getTwoDecimal(((data[helper.layoutPosition - 1].money.toDouble() * item.percentage.toDouble() / 100) + data[helper.layoutPosition - 1].money.toDouble()), 2).toString()
            }
        }
        helper.setText(R.id.tvTitle, "递增" + NumberToChineseUtil.intToChinese(helper.layoutPosition + 1))
                .setText(R.id.tvIncrease, item.percentage + "%")
                .setText(R.id.tvMoney, "￥" + item.money)
                .setText(R.id.tvTime, item.startdate + "至" + item.enddate)
                .addOnClickListener(R.id.ivDelete)
                .addOnClickListener(R.id.ivEdit)
    }

    /**
     * Returns the same list handed to the constructor, typed as ArrayList, so callers see the
     * amounts filled in by convert.
     */
    override fun getData(): ArrayList<IncreaseDataBean> {
        return data
    }
}
