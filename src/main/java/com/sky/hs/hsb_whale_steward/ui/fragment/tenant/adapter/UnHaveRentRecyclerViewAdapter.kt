/*
 * Binds one tenant entry into the item_unhave_rent row. It fills the name and number text and
 * sends taps on two children to the adapter's item-child click listener. The ll_settle block is
 * shown only for settled tenants.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.tenant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.TanantBean

class UnHaveRentRecyclerViewAdapter(data: ArrayList<TanantBean.DataBean.ListBean>)
    : BaseQuickAdapter<TanantBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_unhave_rent, data) {
    override fun convert(helper: BaseViewHolder, item: TanantBean.DataBean.ListBean) {
        helper.addOnClickListener(R.id.tenant_phone_layout)
                .addOnClickListener(R.id.addCard)
                .setText(com.shock.pms.R.id.tvName, item.getClientName())
                .setText(com.shock.pms.R.id.tvNum, item.getClientNumber())
        // setGone with true shows ll_settle, and false removes it from the layout, so unsettled
        // rows leave no space for it.
        helper.setGone(R.id.ll_settle, item.isSettled)

    }
}
