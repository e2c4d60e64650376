/*
 * Binds each GardenBuildingFloorBeanCard into a grid cell: the shared text fields are filled
 * first, then the card's Status string decides which of the two layouts, cl1 or cl2, is shown and
 * how the time label and chw image look. Taps on cl1 and cl2 go to the adapter's child-click
 * listener.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.GardenBuildingFloorBeanCard

class GardenDetailsItemRecyclerView(val data: java.util.ArrayList<GardenBuildingFloorBeanCard>) : BaseQuickAdapter<GardenBuildingFloorBeanCard, BaseViewHolder>(R.layout.item_garden_item_header, data) {
    override fun convert(helper: BaseViewHolder, item: GardenBuildingFloorBeanCard) {
        // Registering both containers lets whoever owns this adapter tell taps on either layout
        // apart in setOnItemChildClickListener.
        helper.addOnClickListener(R.id.cl1)
            .addOnClickListener(R.id.cl2)
        helper.setText(R.id.tvTitle, item.Name + "  " + item.Area + "㎡")
            .setText(R.id.tvName, item.ClientName)
            .setText(R.id.tvCompanyName, item.CompanyName)
            .setText(R.id.tvMoney, item.Rent)
            .setText(R.id.tvTime, item.SurplusTime)
            .setGone(R.id.cl3, false)
        // Status "0" passes the cl1 and cl2 flags the opposite way from statuses 1 to 3 and also
        // fills tvTitle2. Any other value sets neither flag, so a recycled holder keeps what the
        // previous card left.
        when(item.Status){
            "0"->{
                helper.setGone(R.id.cl2,true)
                    .setText(R.id.tvTitle2,item.Name + "  " + item.Area + "㎡")
                    .setGone(R.id.cl1,false)
            }
            "1"->{
                helper.setGone(R.id.cl1,true)
                    .setGone(R.id.cl2,false)
                    .setGone(R.id.tvTime,false)
                    .setImageResource(R.id.chw,R.color.c1)
            }
            "2"->{
                // Statuses 2 and 3 differ only in the chw colour and in the tvTime text colour:
                // white for 2, red for 3.
                helper.setGone(R.id.cl1,true)
                    .setGone(R.id.cl2,false)
                    .setGone(R.id.tvTime,true)
                    .setImageResource(R.id.chw,R.color.c2)
                    .setTextColor(R.id.tvTime, Color.parseColor("#ffffff"))
            }
            "3"->{
                helper.setGone(R.id.cl1,true)
                    .setGone(R.id.cl2,false)
                    .setGone(R.id.tvTime,true)
                    .setImageResource(R.id.chw,R.color.c3)
                    .setTextColor(R.id.tvTime, Color.parseColor("#ff0000"))
            }
        }

    }
}
