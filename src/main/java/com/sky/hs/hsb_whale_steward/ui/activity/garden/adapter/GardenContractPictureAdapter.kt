/*
 * Shows each CoverPictureBean's bigImg in ivIcon through Glide, center-cropped, with the
 * cover_none drawable shown when the load fails. Calling into on a recycled ImageView replaces
 * that view's earlier Glide request, so an old picture is not drawn into a reused row.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.graden.GardenContractDetailsBean

class GardenContractPictureAdapter(data: ArrayList<GardenContractDetailsBean.DataBean.CoverPictureBean>) :
        BaseQuickAdapter<GardenContractDetailsBean.DataBean.CoverPictureBean, BaseViewHolder>(R.layout.item_garden_information3, data) {
    override fun convert(helper: BaseViewHolder, item: GardenContractDetailsBean.DataBean.CoverPictureBean) {
        Glide.with(mContext).load(item.bigImg).apply(RequestOptions().centerCrop().error(R.drawable.cover_none))
                .into(helper.getView<ImageView>(com.shock.pms.R.id.ivIcon))
    }
}
