/*
 * Fills the contract information rows with each entry's Key and one chosen value, which is
 * NewValue when Type is 1 and OldValue otherwise. Rows with Type 1 are drawn in a fixed highlight
 * color. Other rows get back the colors the view had before any highlight. defaultColors keeps
 * those first-seen colors in the view's plain tag, so a recycled view that was highlighted for an
 * earlier row can be restored.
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
 * 租户 合同详情 基本信息
 */
class ContractDetailsInformation1RecyclerViewAdapter(data: ArrayList<ContractDetailsBeanBasicData>) :
        BaseQuickAdapter<ContractDetailsBeanBasicData, BaseViewHolder>(R.layout.item_information_contract, data) {

    /**
     * Every bind sets both the text and the color, so no state from the row this view showed
     * before is left behind.
     */
    override fun convert(helper: BaseViewHolder, item: ContractDetailsBeanBasicData) {
        var s = if (item.Type == 1) item.NewValue else item.OldValue
        helper.setText(R.id.tvTitle, item.Key)
                .setText(R.id.tvTime, s)
        // This capture must run before the highlight below. Otherwise the first bind of a Type 1
        // row would store the highlight color as the default.
        val titleColors = defaultColors(helper.getView(R.id.tvTitle))
        val timeColors = defaultColors(helper.getView(R.id.tvTime))
        if (item.Type == 1) {
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#545dff"))
            helper.setTextColor(R.id.tvTime, Color.parseColor("#545dff"))
        } else {
            helper.getView<TextView>(R.id.tvTitle).setTextColor(titleColors)
            helper.getView<TextView>(R.id.tvTime).setTextColor(timeColors)
        }
    }

    /**
     * The colors are stored only when the tag holds no ColorStateList yet. Any other object in the
     * tag is replaced by the current colors.
     */
    private fun defaultColors(tv: TextView): ColorStateList =
            tv.tag as? ColorStateList ?: tv.textColors.also { tv.tag = it }
}
