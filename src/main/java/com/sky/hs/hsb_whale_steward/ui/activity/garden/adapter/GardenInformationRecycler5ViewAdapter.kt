/*
 * Shows one thumbnail per ContractDetailsBeanPicture in item_garden_information3, loading MiniImg1
 * through Glide. Each thumbnail has a clear button whose taps reach the adapter's item-child click
 * listener.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanPicture

import java.util.ArrayList

class GardenInformationRecycler5ViewAdapter(data: ArrayList<ContractDetailsBeanPicture>) : BaseQuickAdapter<ContractDetailsBeanPicture, BaseViewHolder>(R.layout.item_garden_information3, data) {
    override fun convert(helper: BaseViewHolder, item: ContractDetailsBeanPicture) {
        // centerCrop fills the icon view, and a failed load shows cover_none instead.
        Glide.with(mContext)
                .load(item.MiniImg1)
                .apply(RequestOptions()
                        .centerCrop()
                        .error(R.drawable.cover_none))
                .into(helper.getView<ImageView>(R.id.ivIcon))
        helper.addOnClickListener(R.id.ivClear)
    }
}
