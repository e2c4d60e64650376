/*
 * Fills cost rows with Key and either NewValue, when Type is 1, or OldValue, and draws Type 1 rows
 * in a highlight color. On every bind, resetTextColor puts back each view's original colors before
 * the highlight is applied. A recycled row therefore never keeps an earlier row's highlight.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanCostData

/**
 * 租户 合同详情 费用
 */
class ContractDetailsInformation6RecyclerViewAdapter(data: ArrayList<ContractDetailsBeanCostData>) :
        BaseQuickAdapter<ContractDetailsBeanCostData, BaseViewHolder>(R.layout.item_information_contract, data) {

    override fun convert(helper: BaseViewHolder, item: ContractDetailsBeanCostData) {
        var s = if (item.Type == 1) item.NewValue else item.OldValue
        helper.setText(R.id.tvTitle, item.Key)
                .setText(R.id.tvTime, s)
        // Resetting first and then highlighting keeps the result right in both directions, for
        // example when a view moves from a Type 1 row to a Type 0 row.
        resetTextColor(helper, R.id.tvTitle)
        resetTextColor(helper, R.id.tvTime)
        if (item.Type == 1) {
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#545dff"))
            helper.setTextColor(R.id.tvTime, Color.parseColor("#545dff"))
        }
    }

    /**
     * The view id is used as the tag key, and a resource id is required for setTag with a key. The
     * first call stores the current colors, and every later call restores them.
     */
    private fun resetTextColor(helper: BaseViewHolder, viewId: Int) {
        val tv = helper.getView<TextView>(viewId)
        if (tv.getTag(viewId) == null) tv.setTag(viewId, tv.textColors)
        tv.setTextColor(tv.getTag(viewId) as ColorStateList)
    }
}
