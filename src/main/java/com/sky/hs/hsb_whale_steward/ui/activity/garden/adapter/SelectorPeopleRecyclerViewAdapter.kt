/*
 * Lists people by name, phone and ID card number with a single-choice radio icon. setId stores the
 * selected row's RowNumber, and convert marks only the row whose RowNumber equals it.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.SelectorPeopleBeanData

class SelectorPeopleRecyclerViewAdapter : BaseQuickAdapter<SelectorPeopleBeanData, BaseViewHolder> {
    private var position = -1
    /**
     * Starts empty, so no row shows as selected until setId is called.
     */
    private var id = ""

    constructor(data: ArrayList<SelectorPeopleBeanData>) : super(R.layout.item_selector_people, data)

    override fun convert(helper: BaseViewHolder?, item: SelectorPeopleBeanData?) {
        helper!!.setText(R.id.tvName, item!!.Name)
        helper.setText(R.id.tvPhone, item.Phone)
        helper.setText(R.id.tvNum, item.IDCards)

        // Compared against RowNumber, not a person id. The empty check stops an unset id from
        // matching any row.
        if (id.isNotEmpty() && id.equals(item.RowNumber)) {
            helper.setImageResource(R.id.ivBt, R.drawable.radio_select)
        } else {
            helper.setImageResource(R.id.ivBt, R.drawable.radio_none)
        }
    }

    fun setPosition(po: Int) {
        this.position = po

    }

    /**
     * Does not refresh the list, so the caller must notify the adapter afterwards.
     */
    fun setId(cid: String) {
        this.id = cid
    }
}
