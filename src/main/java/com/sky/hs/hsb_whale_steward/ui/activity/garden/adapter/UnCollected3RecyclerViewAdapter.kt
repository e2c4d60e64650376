/*
 * Binds one unpaid value-added fee row for a tenant: title, date range, multiplier, actual count
 * and a fee with a shrunken currency sign, then picks the meter icon and label from type. The
 * multiplier text stays visible only for type "2"; types "1" and "3" hide it.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.UnCollectedBean

/*
* 租户底部增值栏未收款
* **/
class UnCollected3RecyclerViewAdapter(data: ArrayList<UnCollectedBean.DataBean>) :
    BaseQuickAdapter<UnCollectedBean.DataBean, BaseViewHolder>(R.layout.item_uncollected_3,data ) {


override  fun convert(helper: BaseViewHolder, item: UnCollectedBean.DataBean) {
      item.run {
          helper.setText(R.id.tvTitle,title)
              .setText(R.id.tvTime,startDate+"-"+endDate)
              .setText(R.id.tv2,"×"+readRate+"倍率")
              .setText(R.id.tvContent,actualCount)
              .setText(R.id.tvFee,Html.fromHtml("<font><small><small><small>￥</small></small></small></font>" +feeCount))

          // Rows are recycled, so each branch sets visibility, icon and label together; a type
          // other than these three changes none of them for this row.
          when(type){
              "1"->{
                  helper.setGone(R.id.tv2,true)
                      .setImageResource(R.id.iv1,R.drawable.simply_elec)
                      .setText(R.id.tv1,"普通电表")
              }
              "2"->{
                  helper.setGone(R.id.tv2,false)
                      .setImageResource(R.id.iv1,R.drawable.meter_water)
                      .setText(R.id.tv1,"水表")
              }

              "3"->{
                  helper.setGone(R.id.tv2,true)
                      .setImageResource(R.id.iv1,R.drawable.peak_elec)
                      .setText(R.id.tv1,"峰平谷电表")
              }
          }
      }

 }


}
