/*
 * Binds each park row: a picture with a placeholder, title, contract text, area figures, a type
 * tag and a circular progress view showing the leased share. The contract time's color and the out
 * button's visibility follow the Status flag and whether a start date exists. The tag's visibility
 * and background follow ParkType. Every branch sets both color and visibility, so a recycled
 * holder never keeps the previous row's state.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.GardenListBeanPark
import com.sky.hs.hsb_whale_steward.ui.view.MainGardenProgressView

class GardenRecycleriViewAdapter(data: ArrayList<GardenListBeanPark>) :
    BaseQuickAdapter<GardenListBeanPark, BaseViewHolder>(R.layout.item_garden, data) {
    override fun convert(helper: BaseViewHolder, item: GardenListBeanPark) {
        // The placeholder shows in ivIcon until Picture finishes loading.
        val mRequestOptions = RequestOptions()
            .placeholder(R.drawable.none_01)
        Glide.with(mContext).load(item.Picture).apply(mRequestOptions)
            .into(helper.getView<ImageView>(R.id.ivIcon))
        helper.setText(R.id.tvTitle, item.ParkName)
            .setText(R.id.tvContent, "${item.Number} | ${item.UserName}  ${item.CompanyName}")
            .setText(R.id.tvTime, "${item.ContractStartDate} - ${item.ContractEndDate}")
            .setText(R.id.tv1, item.Area.toString())
            .setText(R.id.tv2, item.LeasedArea.toString())

        // An empty start date blanks the whole time text instead of showing a range with no start.
        if (item.ContractStartDate.length > 0) {
            helper.setText(R.id.tvTime, "${item.ContractStartDate} - ${item.ContractEndDate}")
        } else {
            helper.setText(R.id.tvTime, "")
        }
        // Status true gives grey time and hides tvOutBt; Status false with a start date gives red
        // time and shows tvOutBt; Status false without one gives grey time and hides it.
        if (item.Status) {
            helper.setTextColor(R.id.tvTime, Color.parseColor("#A8ABB4"))
                .setGone(R.id.tvOutBt, false)
        } else {
            if (item.ContractStartDate.length > 0) {
                helper.setTextColor(R.id.tvTime, Color.parseColor("#FF3F2E"))
                    .setGone(R.id.tvOutBt, true)
            } else {
                helper.setTextColor(R.id.tvTime, Color.parseColor("#A8ABB4"))
                    .setGone(R.id.tvOutBt, false)
            }

        }
        helper.setText(R.id.tvContent_type, item.ParkTypeName)
        // ParkType 1 hides the tag; 2 shows it with one background, and any other value shows it
        // with another.
        if (item.ParkType == 1) {
            helper.setGone(R.id.tvContent_type, false)
            helper.setBackgroundRes(R.id.tvContent_type, R.drawable.bg_b1b5ff_r5)
        } else {
            helper.setGone(R.id.tvContent_type, true)
            if (item.ParkType == 2) {
                helper.setBackgroundRes(R.id.tvContent_type, R.drawable.bg_80d7f1_r5)
            } else {
                helper.setBackgroundRes(R.id.tvContent_type, R.drawable.bg_ffb2b2_r5)
            }
        }

        // Leased share of the area as an angle in degrees
        val progressView = helper.getView<MainGardenProgressView>(R.id.progressView)
        // The ratio is taken before multiplying by 360, and toInt truncates, so with fractional
        // values 450 leased of 1200 gives 135, and 0.999 of the area gives 359.
        val angle = (item.LeasedArea / item.Area * 360).toInt()
        progressView.setProgress(angle)
    }
}
