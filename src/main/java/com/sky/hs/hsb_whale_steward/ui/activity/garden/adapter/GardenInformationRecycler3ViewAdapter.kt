/*
 * Shows each GardenDetailsBeanPictures item's MiniImg1 in ivIcon through Glide, center-cropped,
 * with cover_none shown when the load fails.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanPictures

class GardenInformationRecycler3ViewAdapter(data: ArrayList<GardenDetailsBeanPictures>) :
        BaseQuickAdapter<GardenDetailsBeanPictures, BaseViewHolder>(R.layout.item_garden_information3, data) {
    override fun convert(helper: BaseViewHolder, item: GardenDetailsBeanPictures) {
        Glide.with(mContext).load(item.MiniImg1).apply(RequestOptions().centerCrop().error(R.drawable.cover_none))
                .into(helper.getView<ImageView>(com.shock.pms.R.id.ivIcon))
        // Registers ivClear as a child view, so taps on it go to the adapter's item-child click
        // listener with the row position instead of being treated as a row click.
        helper.addOnClickListener(R.id.ivClear)
    }
}
