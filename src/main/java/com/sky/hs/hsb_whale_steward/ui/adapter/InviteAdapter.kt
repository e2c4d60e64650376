/*
 * Binds each invite row: a circular avatar loaded from avatar.bigImg, with head_none on failure,
 * plus the name, the settled date and a tv3 marker shown only for type 1. Each text field is
 * written in both branches, so recycled holders drop the previous row's text.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.GetInviteInfo

class InviteAdapter(data: ArrayList<GetInviteInfo.DataBean.ListBean>) :
    BaseQuickAdapter<GetInviteInfo.DataBean.ListBean, BaseViewHolder>(R.layout.item_invite, data) {
    override fun convert(helper: BaseViewHolder, item: GetInviteInfo.DataBean.ListBean) {
        Glide.with(mContext).load(item.avatar.bigImg).apply(
            RequestOptions()
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(com.sky.hs.hsb_whale_steward.R.drawable.head_none)
        )
            .into(helper.getView<ImageView>(R.id.iv_avator))

        // An empty or null name clears tv1.
        if (!item.name.isNullOrEmpty()) {
            helper.setText(R.id.tv1, item.name)
        } else {
            helper.setText(R.id.tv1, "")
        }
        // A missing settled date leaves tv2 empty.
        if (!item.settledDate.isNullOrEmpty())
            helper.setText(R.id.tv2, item.settledDate)
        else
            helper.setText(R.id.tv2, "")
        // setVisible hides with INVISIBLE, so tv3 keeps its space in the layout for other types.
        helper.setVisible(R.id.tv3, item.type == 1)
    }
}
