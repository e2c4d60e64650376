/*
 * Renders buildings as tab headers labelled with the name plus 幢, showing the chwTab indicator on
 * the row that matches the stored building ID.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.GardenBuildingBeanData

class GardenDetailsHeaderRecyclerView(data: ArrayList<GardenBuildingBeanData>) : BaseQuickAdapter<GardenBuildingBeanData, BaseViewHolder>(R.layout.item_garden_header, data) {
    /**
     * Holds a BuildId to mark; setPosition does not refresh any rows, so the caller must notify
     * the adapter before the mark moves.
     */
    private var mPosition: String = ""
    fun setPosition(position: String) {
        this.mPosition = position
    }

    override fun convert(helper: BaseViewHolder, item: GardenBuildingBeanData) {
        helper.setText(R.id.tvTitle, item.Name + "幢")
        //判断当前传递过来的ID是否等于空，为空则默认第一条数据为选中
        if (mPosition == "") {
            // setVisible switches between VISIBLE and INVISIBLE, so unmarked headers keep the
            // indicator's space and every tab stays the same size.
            if (helper.layoutPosition == 0) {
                helper.setVisible(R.id.chwTab, true)
            } else {
                helper.setVisible(R.id.chwTab, false)
            }
        } else {
            //判断当前传递过来的ID是否等于当前ID,等于则选中
            if (item.BuildId == mPosition) {
                helper.setVisible(R.id.chwTab, true)
            } else {
                helper.setVisible(R.id.chwTab, false)
            }
        }
    }
}
