/*
 * Renders each card of a floor as a tile with its name and its area in square metres, styled by
 * Status, and reports the delete and edit icons as child clicks to whatever listener the parent
 * adapter sets.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.GardenCardBeanCard

/**
 * 添加楼层卡片
 */
class AddFloorItemRecyclerViewAdapter(data: ArrayList<GardenCardBeanCard>) : BaseQuickAdapter<GardenCardBeanCard, BaseViewHolder>(R.layout.item_floor_item_header, data) {
    override fun convert(helper: BaseViewHolder, item: GardenCardBeanCard) {
        helper.setText(R.id.tvTitle, item.Name)
                .setText(R.id.tvName, item.Area + "㎡")
        // Any Status other than "0", null included, takes this branch: the delete icon is removed
        // and the tile gets the bg_c545dff_gary background with matching text colours, while "0"
        // keeps the delete icon and the plain style.
        if (item.Status != "0") {
            helper.setGone(R.id.ivDelete, false)
                    .setBackgroundRes(R.id.cl, R.drawable.bg_c545dff_gary)
                    .setTextColor(R.id.tvTitle, Color.parseColor("#545DFF"))
                    .setTextColor(R.id.tvName, Color.parseColor("#545DFF"))
        } else {
            helper.setGone(R.id.ivDelete, true)
                    .setBackgroundRes(R.id.cl, R.drawable.bg_e7e8ec_r7)
                    .setTextColor(R.id.tvTitle, Color.parseColor("#3B4664"))
                    .setTextColor(R.id.tvName, Color.parseColor("#3B4664"))
        }
        helper.addOnClickListener(R.id.ivDelete)
                .addOnClickListener(R.id.ivEdit)
    }
}
