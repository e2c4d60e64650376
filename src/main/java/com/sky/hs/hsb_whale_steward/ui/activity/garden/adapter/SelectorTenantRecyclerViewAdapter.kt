/*
 * Binds each tenant row's name, phone and company, and shows the filled radio icon only on the row
 * whose layout position equals index, so at most one row looks selected and the choice is set from
 * outside through setI.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.SelectorTenantBeanData

/*
* 选择租户适配器
* **/
class SelectorTenantRecyclerViewAdapter(data: ArrayList<SelectorTenantBeanData>) :
    BaseQuickAdapter<SelectorTenantBeanData, BaseViewHolder>(R.layout.item_selector_tenant,data ) {

 /**
  * Selected row position; -1 matches no bound row, so nothing starts selected.
  */
 var index=-1;
 /**
  * Only stores the position; rows swap their icons once the adapter is notified and rebinds them.
  */
 fun setI(i:Int){
  this.index=i;
 }
override  fun convert(helper: BaseViewHolder, item: SelectorTenantBeanData) {
    with(item){
     helper.setText(R.id.tvName,CName)
         .setText(R.id.tvPhone,CPhone)
         .setText(R.id.tvCompany,CompanyName)
    }

    if (index==helper.layoutPosition){
       helper.setImageResource(R.id.iv,R.drawable.radio_select)
    }else{
        helper.setImageResource(R.id.iv,R.drawable.radio_none)
    }

 }


}
