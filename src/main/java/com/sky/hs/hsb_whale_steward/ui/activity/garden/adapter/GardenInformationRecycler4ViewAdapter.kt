/*
 * Binds one incremental-step row per ContractDetailsBeanIncrementalList into
 * item_garden_information2. Money, Percentage and DateStr go into three text views, and money and
 * time can be tinted.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanIncrementalList

import java.util.ArrayList

class GardenInformationRecycler4ViewAdapter(data: ArrayList<ContractDetailsBeanIncrementalList>, val isChange: Int) : BaseQuickAdapter<ContractDetailsBeanIncrementalList, BaseViewHolder>(R.layout.item_garden_information2, data) {
    override fun convert(helper: BaseViewHolder, item: ContractDetailsBeanIncrementalList) {
        // isChange is fixed for the whole adapter, so every row gets the same tint. Any value
        // other than 1 leaves the layout's own colours.
        if (isChange == 1) {
            helper.setTextColor(R.id.tvMoney, Color.parseColor("#545dff"))
                    .setTextColor(R.id.tvTime, Color.parseColor("#545dff"))
        }
        helper.setText(R.id.tvMoney, item.Money)
                .setText(R.id.tvContent, item.Percentage)
                .setText(R.id.tvTime, item.DateStr)
    }
}
