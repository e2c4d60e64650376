/*
 * Binds each GardenDetailsBeanIncrementalList item to a row by writing its Money into tvMoney, its
 * Percentage into tvContent and its DateStr into tvTime. The values are shown as given, with no
 * formatting added here.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanIncrementalList

class GardenInformationRecycler2ViewAdapter(data: ArrayList<GardenDetailsBeanIncrementalList>) :
        BaseQuickAdapter<GardenDetailsBeanIncrementalList, BaseViewHolder>(R.layout.item_garden_information2, data) {
    override fun convert(helper: BaseViewHolder, item: GardenDetailsBeanIncrementalList) {
        helper.setText(com.shock.pms.R.id.tvMoney, item.Money)
                .setText(com.shock.pms.R.id.tvContent, item.Percentage)
                .setText(com.shock.pms.R.id.tvTime, item.DateStr)
    }
}
