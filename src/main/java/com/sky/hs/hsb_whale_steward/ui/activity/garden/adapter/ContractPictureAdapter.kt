/*
 * Shows each contract picture's WaterImg in ivIcon through Glide, center-cropped, with cover_none
 * shown if the load fails. Calling into on a reused ImageView replaces that view's earlier Glide
 * request, so a stale image does not land in a recycled row.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanPicture

class ContractPictureAdapter(data: ArrayList<ContractDetailsBeanPicture>) :
        BaseQuickAdapter<ContractDetailsBeanPicture, BaseViewHolder>(R.layout.item_garden_information3, data) {
    override fun convert(helper: BaseViewHolder, item: ContractDetailsBeanPicture) {
        Glide.with(mContext).load(item.WaterImg).apply(RequestOptions().centerCrop().error(R.drawable.cover_none))
                .into(helper.getView<ImageView>(com.shock.pms.R.id.ivIcon))
    }
}
