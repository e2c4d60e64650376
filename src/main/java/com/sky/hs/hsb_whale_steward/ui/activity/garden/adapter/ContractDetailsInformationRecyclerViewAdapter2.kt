/*
 * Shows a contract's key/value rows. Rows with type 1 show newValue in a fixed highlight colour;
 * all other rows show oldValue in the views' own colours. Because RecyclerView reuses row views, a
 * view that was once highlighted would keep that colour, so originalColors caches each view's
 * first colours so they can be restored.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.graden.ParkContractDetailsBean

class ContractDetailsInformationRecyclerViewAdapter2(data: ArrayList<ParkContractDetailsBean.DataBean.KeyTValuesBean>) :
        BaseQuickAdapter<ParkContractDetailsBean.DataBean.KeyTValuesBean, BaseViewHolder>(R.layout.item_information_contract, data) {
    override fun convert(helper: BaseViewHolder, item: ParkContractDetailsBean.DataBean.KeyTValuesBean) {
        val time: String
        // Read before any setTextColor in this bind, so a fresh view caches its layout colours; on
        // a reused view the tag already holds them.
        val titleColors = originalColors(helper.getView(com.shock.pms.R.id.tvTitle))
        val timeColors = originalColors(helper.getView(com.shock.pms.R.id.tvTime))
        if (item.type == 1) {
            helper.setTextColor(com.shock.pms.R.id.tvTitle, Color.parseColor("#545dff"))
            helper.setTextColor(com.shock.pms.R.id.tvTime, Color.parseColor("#545dff"))
            time=item.newValue
        }else{
            helper.getView<TextView>(com.shock.pms.R.id.tvTitle).setTextColor(titleColors)
            helper.getView<TextView>(com.shock.pms.R.id.tvTime).setTextColor(timeColors)
            time=item.oldValue
        }
        helper.setText(com.shock.pms.R.id.tvTitle, item.key)
                .setText(com.shock.pms.R.id.tvTime, time)
    }

    /**
     * The first call for a view stores its textColors in the view's tag, and later calls return
     * that cached value. A tag that is not a ColorStateList gets replaced.
     */
    private fun originalColors(view: TextView): ColorStateList {
        if (view.tag !is ColorStateList) view.tag = view.textColors
        return view.tag as ColorStateList
    }
}
