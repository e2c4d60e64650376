/*
 * Renders key/value rows from GardenDetailsBeanKeyValue into item_garden_information, with Key in
 * tvTitle and Value in tvContent.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanKeyValue

import java.util.ArrayList

class GardenInformationRecyclerViewAdapter(data: ArrayList<GardenDetailsBeanKeyValue>) :
        BaseQuickAdapter<GardenDetailsBeanKeyValue, BaseViewHolder>(R.layout.item_garden_information, data) {
    /**
     * Both fields go straight to setText, so an empty value leaves that text view blank rather
     * than hiding it.
     */
    override fun convert(helper: BaseViewHolder, item: GardenDetailsBeanKeyValue) {
        helper.setText(R.id.tvTitle, item.Key)
                .setText(R.id.tvContent, item.Value)
    }
}
