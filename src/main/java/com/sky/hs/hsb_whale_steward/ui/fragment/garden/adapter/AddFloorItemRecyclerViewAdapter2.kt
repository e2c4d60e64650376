/*
 * Renders floor cards as tiles with name, area and FloorName, and highlights those whose CId
 * appears in a separately supplied list of IDs.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.FloorBeanX

/**
 * 楼层卡片
 */
class AddFloorItemRecyclerViewAdapter2(data: ArrayList<FloorBeanX>) : BaseQuickAdapter<FloorBeanX, BaseViewHolder>(R.layout.item_floor_item_header2, data) {
    /**
     * Holds the IDs to highlight; it shadows the constructor's list, which goes to the superclass
     * and holds the cards themselves.
     */
    private val data = ArrayList<String>()
    /**
     * Copies the IDs instead of keeping the caller's list, then rebinds every row so the
     * highlights change at once; an empty list clears every highlight.
     */
    fun setData(data: ArrayList<String>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: FloorBeanX) {
        helper.setText(R.id.tvTitle, item.Name)
                .setText(R.id.tvName, item.Area + "㎡")
                .setText(R.id.ivEdit, item.FloorName)
        if (data.contains(item.CId)) {
            helper.setBackgroundRes(R.id.cl, R.drawable.bg_c545dff_gary)
                    .setTextColor(R.id.tvName, Color.parseColor("#545EFF"))
                    .setTextColor(R.id.tvTitle, Color.parseColor("#545EFF"))
        } else {
            helper.setBackgroundRes(R.id.cl, R.drawable.bg_casd_gary)
                    .setTextColor(R.id.tvName, Color.parseColor("#3C4764"))
                    .setTextColor(R.id.tvTitle, Color.parseColor("#3C4764"))
        }
    }
}
