/*
 * Binds incremental-step rows from ParkContractDetailsBean into item_garden_information2, showing
 * money, percentage and date text.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkContractDetailsBean

import java.util.ArrayList

class ParkInformationRecycler4ViewAdapter(data: ArrayList<ParkContractDetailsBean.DataBean.IncrementalListBean>, ischange: Int) :
    BaseQuickAdapter<ParkContractDetailsBean.DataBean.IncrementalListBean, BaseViewHolder>(R.layout.item_garden_information2, data) {
    override fun convert(helper: BaseViewHolder, item: ParkContractDetailsBean.DataBean.IncrementalListBean) {
        // money is turned into text with toString, while percentage and dateStr are set as they
        // are. No text colours are changed here.
        helper.setText(R.id.tvMoney, item.money.toString())
            .setText(R.id.tvContent, item.percentage)
            .setText(R.id.tvTime, item.dateStr)
    }
}
