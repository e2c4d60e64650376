/*
 * Shows picked photos as centre-cropped thumbnails, loading each string in the list with Glide.
 * Every thumbnail has a clear button whose taps go to the item-child click listener.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R

import java.util.ArrayList

class NewGardenRecyclerViewAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_garden_phone, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        Glide.with(mContext)
                .load(item)
                .apply(RequestOptions()
                        .centerCrop())
                .into(helper.getView<ImageView>(R.id.ivIcon))
        // Registered on every bind, so the listener receives the position of the row currently
        // shown.
        helper.addOnClickListener(R.id.ivClear)
    }
}
