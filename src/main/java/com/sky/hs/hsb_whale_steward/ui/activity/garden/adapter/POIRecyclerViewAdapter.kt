/*
 * Binds TitleAndContentBean rows into item_poi, with title in tvTitle and content in tvContent,
 * and wires no clicks of its own.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.TitleAndContentBean

import java.util.ArrayList

class POIRecyclerViewAdapter(data: ArrayList<TitleAndContentBean>) : BaseQuickAdapter<TitleAndContentBean, BaseViewHolder>(R.layout.item_poi, data) {
    override fun convert(helper: BaseViewHolder, item: TitleAndContentBean) {
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvContent, item.content)
    }
}
