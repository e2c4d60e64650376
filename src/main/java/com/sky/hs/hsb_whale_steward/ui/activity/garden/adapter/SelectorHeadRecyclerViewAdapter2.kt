/*
 * Lists people with avatar, name and company plus a single-choice radio icon. index holds the
 * chosen row's layout position, and convert marks only that row as selected.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.SelectorHeadBeanData

class SelectorHeadRecyclerViewAdapter2 : BaseQuickAdapter<SelectorHeadBeanData, BaseViewHolder> {
    constructor(data: ArrayList<SelectorHeadBeanData>) : super(R.layout.item_selector_head2, data)

    /**
     * -1 matches no position, so nothing is selected at first.
     */
    var index: Int = -1
    override fun convert(helper: BaseViewHolder?, item: SelectorHeadBeanData?) {
        Glide.with(mContext).load(item!!.Imagge).apply(RequestOptions().centerCrop()).into(helper!!.getView<ImageView>(R.id.ivHead))
        helper.setText(R.id.tvName, item.UserName)
                .setText(R.id.tvCompany, item.CompanyName)
        if (index == helper.layoutPosition) {
            helper.setImageResource(R.id.iv, R.drawable.radio_select)
        } else {
            helper.setImageResource(R.id.iv, R.drawable.radio_none)
        }
    }

    /**
     * Only stores the index. The caller must notify the adapter for the icons to change.
     */
    fun setI(i: Int) {
        this.index = i
    }


}
