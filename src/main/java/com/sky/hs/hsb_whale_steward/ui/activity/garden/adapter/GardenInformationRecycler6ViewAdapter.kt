/*
 * Fills item_garden_information6 with one plain string per row, set as the text of tvContent, with
 * no formatting or click handling.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R

import java.util.ArrayList

class GardenInformationRecycler6ViewAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_garden_information6, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.
                setText(R.id.tvContent, item)
    }
}
