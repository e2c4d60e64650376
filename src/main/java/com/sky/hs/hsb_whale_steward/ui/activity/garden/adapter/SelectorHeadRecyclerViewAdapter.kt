/*
 * Lists principal entries with avatar, name and company. Each row has a delete button, hidden when
 * Status is "0", and a separator line hidden on the last row. The constructor keeps its own
 * reference to the list it is given; getData_2 returns it, and convert measures the last row
 * against its size.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.AddprincipalBeanList

class SelectorHeadRecyclerViewAdapter : BaseQuickAdapter<AddprincipalBeanList, BaseViewHolder> {

    /**
     * The same list object handed to BaseQuickAdapter, kept so callers can read it back.
     */
    private val items: ArrayList<AddprincipalBeanList>

    constructor(data: ArrayList<AddprincipalBeanList>) : super(R.layout.item_selector_head, data) {
        this.items = data
    }

    fun getData_2(): ArrayList<AddprincipalBeanList> {
        return items
    }

    override fun convert(helper: BaseViewHolder?, item: AddprincipalBeanList?) {
        // If the image fails to load, head_none is shown instead.
        Glide.with(mContext).load(item!!.Imagge).apply(RequestOptions().centerCrop().error(R.drawable.head_none)).into(helper!!.getView<ImageView>(R.id.ivHead))
        // Lets the host's child-click listener receive taps on tvDelete.
        helper.addOnClickListener(R.id.tvDelete)
        helper.setText(R.id.tvName, item.UserName)
                .setText(R.id.tvCompany, item.CompanyName)
        if (item.Status.equals("0")) {
            helper.setGone(R.id.tvDelete, true)
        } else {
            helper.setGone(R.id.tvDelete, false)
        }
        // With 3 items, only position 2 hides its line. After inserts or removals, a row keeps its
        // old state until it is rebound.
        if (helper.layoutPosition == items.size -1) {
            helper.setVisible(R.id.line, false)
        } else {
            helper.setVisible(R.id.line, true)
        }
    }


}
