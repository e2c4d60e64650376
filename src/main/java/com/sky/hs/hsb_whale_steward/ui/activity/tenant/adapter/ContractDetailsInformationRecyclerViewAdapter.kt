/*
 * Fills rows for an updated contract. When OldValue is null or empty, the row shows Value.
 * Otherwise it shows NewValue for Type 1 and OldValue for other types. setHighlight colors both
 * text views from Type alone, restoring cached original colors for rows that are not highlighted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanBasicData

/**
 * 租户 合同详情 更新
 */
class ContractDetailsInformationRecyclerViewAdapter(data: ArrayList<ContractDetailsBeanBasicData>) :
        BaseQuickAdapter<ContractDetailsBeanBasicData, BaseViewHolder>(R.layout.item_information_contract, data) {

    /**
     * For example, OldValue "" shows Value. OldValue "A" with Type 1 shows NewValue, and with Type
     * 0 it shows "A". The highlight still follows Type when Value is shown.
     */
    override fun convert(helper: BaseViewHolder, item: ContractDetailsBeanBasicData) {
        // Without an old value the plain value is shown
        var s = if (item.OldValue.isNullOrEmpty()) item.Value
        else {
            if (item.Type == 1) item.NewValue else item.OldValue
        }
        helper.setText(R.id.tvTitle, item.Key)
                .setText(R.id.tvTime, s)
        setHighlight(helper, R.id.tvTitle, item.Type == 1)
        setHighlight(helper, R.id.tvTime, item.Type == 1)
    }

    /**
     * The original colors are cached under the view id key on the first call, before any
     * recoloring. That ordering makes the restore branch return the layout's own colors.
     */
    private fun setHighlight(helper: BaseViewHolder, viewId: Int, highlight: Boolean) {
        val tv = helper.getView<TextView>(viewId)
        val original = tv.getTag(viewId) as? ColorStateList ?: tv.textColors.also { tv.setTag(viewId, it) }
        if (highlight) tv.setTextColor(Color.parseColor("#545dff")) else tv.setTextColor(original)
    }
}
