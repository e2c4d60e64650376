/*
 * Shows each rental unit's Name and Area in a card row. The title takes the highlight color when
 * the adapter was built with ischange equal to 1.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanRentalUnit

/**
 * 租户  合同详情 租赁单元适配器
 */
class ContractDetailsRecyclerViewAdapter(data: ArrayList<ContractDetailsBeanRentalUnit>, private val ischange: Int) : BaseQuickAdapter<ContractDetailsBeanRentalUnit, BaseViewHolder>(R.layout.item_card_contract, data) {

    override fun convert(helper: BaseViewHolder, item: ContractDetailsBeanRentalUnit) {
        // ischange is fixed when the adapter is built, so every row gets the same title color. No
        // other value restores a color, and the layout's color stays in place.
        if (ischange == 1) {
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#545dff"))
        }
        // tvAre shows the area.
        helper.setText(R.id.tvTitle, item.Name)
                .setText(R.id.tvAre, item.Area)
    }
}
