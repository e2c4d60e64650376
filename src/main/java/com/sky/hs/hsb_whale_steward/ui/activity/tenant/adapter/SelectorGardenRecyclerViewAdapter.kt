/*
 * Lists parks as a single-choice list. The index field holds the chosen row's layout position,
 * with -1 meaning no row is chosen. Each bind shows the selected radio image only on the row whose
 * position matches index, so exactly one row, or none, looks selected.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.SelectorGardenBeanData

class SelectorGardenRecyclerViewAdapter(data: ArrayList<SelectorGardenBeanData>) : BaseQuickAdapter<SelectorGardenBeanData, BaseViewHolder>(R.layout.item_selector_garden, data) {
    /**
     * -1 matches no layout position, so no row starts selected.
     */
    var index = -1 //选择位置
    /**
     * Only the field is updated here. Rows show the new choice only when they are bound again.
     */
    fun setI(i: Int) {
        index = i
    }

    override fun convert(helper: BaseViewHolder, item: SelectorGardenBeanData) {
        helper.setText(R.id.tvName, item.ParkName)
                .setText(R.id.tvCompany, item.ParkNumber + " | " + item.UserName + " " + item.CompanyName)
                .setText(R.id.card, item.SurplusBox)
        // Comparing with layoutPosition means the mark follows the row position and not the park
        // item, so adding or removing rows before it moves the mark.
        if (index == helper.layoutPosition) {
            helper.setImageResource(R.id.iv, R.drawable.radio_select)
        } else {
            helper.setImageResource(R.id.iv, R.drawable.radio_none)
        }
    }
}
