/*
 * Lists industries as a choice list. Each row shows the item's key, and the radio image follows
 * that item's own isChange flag.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.CompanyIndustryBean

/**
 * 租户 配置 所属行业选择
 */
class SelectorIndustryRecyclerViewAdapter(data: ArrayList<CompanyIndustryBean.DataBean>) : BaseQuickAdapter<CompanyIndustryBean.DataBean, BaseViewHolder>(R.layout.item_selector_industry, data) {
    /**
     * -1 stands for no chosen position.
     */
    var index = -1 //选择位置
    fun setI(i: Int) {
        index = i
    }

    override fun convert(helper: BaseViewHolder, item: CompanyIndustryBean.DataBean) {
        helper.setText(R.id.item_cost_name, item.key)
        // The selected look comes from each data item, so changing isChange and rebinding the row
        // is what changes the image.
        if (item.isChange) {
            helper.setImageResource(R.id.iv, R.drawable.radio_select)
        } else {
            helper.setImageResource(R.id.iv, R.drawable.radio_none)
        }
    }
}
