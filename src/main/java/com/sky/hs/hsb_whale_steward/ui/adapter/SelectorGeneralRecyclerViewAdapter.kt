/*
 * Lists general audit types by name as a single-choice list, with the selected mark decided per
 * row by comparing its layout position to index.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.general_audit.GeneralAuditTypeBean

class SelectorGeneralRecyclerViewAdapter(data: ArrayList<GeneralAuditTypeBean.DataBean>) :
    BaseQuickAdapter<GeneralAuditTypeBean.DataBean, BaseViewHolder>(R.layout.item_selector_general, data) {

    /**
     * Starts at -1 so no row is marked before a choice is made.
     */
    var index = -1

    /**
     * Does not notify the adapter; a refresh must follow for the new mark to appear, and any
     * header rows shift the positions being compared.
     */
    fun setI(i: Int) {
        index = i
    }

    override fun convert(helper: BaseViewHolder, item: GeneralAuditTypeBean.DataBean) {
        helper.setText(R.id.item_cost_name, item.name)
        if (index == helper.layoutPosition) {
            helper.setImageResource(R.id.iv, R.drawable.radio_select)
        } else {
            helper.setImageResource(R.id.iv, R.drawable.radio_none)
        }
    }
}
