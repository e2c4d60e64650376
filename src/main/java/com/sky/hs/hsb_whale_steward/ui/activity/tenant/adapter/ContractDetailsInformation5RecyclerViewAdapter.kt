/*
 * Fills each cost entry into the shared title and value row, showing Key and Value as they are,
 * with no Type check and no color handling.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanCostData

/**
 * 租户 合同详情 费用
 */
class ContractDetailsInformation5RecyclerViewAdapter(data: ArrayList<ContractDetailsBeanCostData>) :
        BaseQuickAdapter<ContractDetailsBeanCostData, BaseViewHolder>(R.layout.item_information_contract, data) {

    /**
     * OldValue and NewValue are not read here, so every row shows Value whatever its Type.
     */
    override fun convert(helper: BaseViewHolder, item: ContractDetailsBeanCostData) {
        helper.setText(R.id.tvTitle, item.Key)
                .setText(R.id.tvTime, item.Value)
    }
}
