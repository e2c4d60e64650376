/*
 * Shows company options as a single-choice list: the row whose layout position equals index gets
 * radio_select, and every other row gets radio_none.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.SelectCompanyBean

class SelectorCompanyRecyclerViewAdapter(data: ArrayList<SelectCompanyBean.DataBean>) :
    BaseQuickAdapter<SelectCompanyBean.DataBean, BaseViewHolder>(R.layout.item_selector_cost, data) {

    /**
     * -1 matches no row, so nothing is marked until setI is called.
     */
    var index = -1

    /**
     * Only stores the index; rows redraw with it on their next bind, so the caller must refresh
     * the list afterwards, and the value must be a layout position, which counts any header rows.
     */
    fun setI(i: Int) {
        index = i
    }

    override fun convert(helper: BaseViewHolder, item: SelectCompanyBean.DataBean) {
        helper.setText(R.id.item_cost_name, item.value)
        if (index == helper.layoutPosition) {
            helper.setImageResource(R.id.iv, R.drawable.radio_select)
        } else {
            helper.setImageResource(R.id.iv, R.drawable.radio_none)
        }
    }
}
