/*
 * Binds each FloorBeanX to a row: Name goes into tvTitle, Area followed by the ㎡ sign goes into
 * tvName, and FloorName is written into view c.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.FloorBeanX

class AddTenantRecyclerViewAdapter(data: ArrayList<FloorBeanX>) : BaseQuickAdapter<FloorBeanX, BaseViewHolder>(R.layout.item_tenant_item_header, data) {
    override fun convert(helper: BaseViewHolder, item: FloorBeanX) {
        helper.setText(com.shock.pms.R.id.tvTitle, item.Name)
                .setText(com.shock.pms.R.id.tvName, "${item.Area}㎡")
                .setText(R.id.c, "${item.FloorName}")
    }
}
