/*
 * Fills the park contract key/value pairs straight into the title and value fields of the shared
 * information row, with no choice between old and new values and no coloring.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkContractDetailsBean

/**
 * 租户 合同详情 基本信息
 */
class ContractDetailsInformationRecyclerViewAdapter1(data: ArrayList<ParkContractDetailsBean.DataBean.KeyValuesBean>) : BaseQuickAdapter<ParkContractDetailsBean.DataBean.KeyValuesBean, BaseViewHolder>(R.layout.item_information_contract, data) {

    /**
     * The key and value are passed through as they are, so any formatting must already be in the
     * item.
     */
    override fun convert(helper: BaseViewHolder, item: ParkContractDetailsBean.DataBean.KeyValuesBean) {
        helper.setText(R.id.tvTitle, item.key)
                .setText(R.id.tvTime, item.value)

    }
}
