/*
 * Lists people with avatar, name and company and a radio icon that marks multi-selection.
 * setSelectList replaces the set of chosen UserIds, and convert marks each row whose UserId is in
 * that set.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.SelectorHeadBeanData

class SelectorMoreHeadRecyclerViewAdapter : BaseQuickAdapter<SelectorHeadBeanData, BaseViewHolder> {
    constructor(data: ArrayList<SelectorHeadBeanData>) : super(R.layout.item_selector_head2, data)

    /**
     * Kept private and filled only through setSelectList, so callers' lists are not held.
     */
    private val selectedIds = ArrayList<String>()
    override fun convert(helper: BaseViewHolder?, item: SelectorHeadBeanData?) {
        Glide.with(mContext).load(item!!.Imagge).apply(RequestOptions().centerCrop()).into(helper!!.getView<ImageView>(R.id.ivHead))
        helper.setText(R.id.tvName, item.UserName)
                .setText(R.id.tvCompany, item.CompanyName)
        // Matching on UserId rather than position keeps marks correct when rows move.
        if (selectedIds.contains(item.UserId)) {
            helper.setImageResource(R.id.iv, R.drawable.radio_select)
        } else {
            helper.setImageResource(R.id.iv, R.drawable.radio_none)
        }
    }

    /**
     * Clears and copies, so later edits to mSelectId do not affect this adapter. A refresh is
     * still needed to redraw.
     */
    fun setSelectList(mSelectId: ArrayList<String>) {
        this.selectedIds.clear()
        this.selectedIds.addAll(mSelectId)
    }


}
