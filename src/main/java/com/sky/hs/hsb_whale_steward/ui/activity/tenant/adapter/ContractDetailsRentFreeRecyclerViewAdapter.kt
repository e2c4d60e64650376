/*
 * Shows each rent-free period as one numbered line with its start and end values. A midnight time
 * suffix is cut from both.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.NewContractBeanRentFreeDates

class ContractDetailsRentFreeRecyclerViewAdapter(data: ArrayList<NewContractBeanRentFreeDates>) :
    BaseQuickAdapter<NewContractBeanRentFreeDates, BaseViewHolder>(R.layout.item_contract_rent_free, data) {
    override fun convert(helper: BaseViewHolder, item: NewContractBeanRentFreeDates) {
        // The number is the row position plus one, so the first row reads 免租范围1. Only the exact
        // text "T00:00:00" is removed, and any other time of day is shown unchanged.
        helper.setText(R.id.tvContent, "免租范围" + (helper.position + 1) + ":" +
                item.STime.replace("T00:00:00","") + "至" +item.ETime.replace("T00:00:00",""))
    }
}
