/*
 * Shows each TenantReviewBeanData as one item_review row with its title, time, amount and
 * increment. The list passed in goes straight to BaseQuickAdapter, with no copy or extra state
 * here.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.TenantReviewBeanData

class ReViewRecyclerViewAdapter : BaseQuickAdapter<TenantReviewBeanData, BaseViewHolder> {
    constructor(data: ArrayList<TenantReviewBeanData>) : super(R.layout.item_review, data)

    override fun convert(helper: BaseViewHolder?, item: TenantReviewBeanData?) {
        // Both amounts are prefixed with the currency sign, and the increment also gets a text
        // prefix. The `!!` assertions throw if either the holder or the item arrives null.
        helper!!.setText(R.id.tvTitle, item!!.NumberName)
                .setText(R.id.tvTime, item.DateTime)
                .setText(R.id.tvMoney, "￥" + item.Money)
                .setText(R.id.tvMoney2, "递增 ￥" + item.IncreasingMoney)
    }
}
