/*
 * Shows contract pictures from ParkContractDetailsBean's picture list in item_garden_information3.
 * Each bigImg is loaded with Glide, centre-cropped, and falls back to cover_none when the load
 * fails.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkContractDetailsBean

import java.util.ArrayList

class ParkContractPictureAdapter(data: ArrayList<ParkContractDetailsBean.DataBean.PicturesBean>) : BaseQuickAdapter<ParkContractDetailsBean.DataBean.PicturesBean, BaseViewHolder>(R.layout.item_garden_information3, data) {
    /**
     * Unlike the thumbnail adapter sharing this layout, this one adds no listener for ivClear, so
     * its taps reach no item-child click listener.
     */
    override fun convert(helper: BaseViewHolder, item: ParkContractDetailsBean.DataBean.PicturesBean) {
        Glide.with(mContext)
                .load(item.bigImg)
                .apply(RequestOptions()
                        .centerCrop()
                        .error(R.drawable.cover_none))
                .into(helper.getView<ImageView>(R.id.ivIcon))

    }
}
