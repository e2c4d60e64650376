/*
 * Binds each floor into an item_add_buiding row showing its name with an "F" suffix, its area and
 * BuildType2Name, and registers the delete button and the ll1 row as child click targets for the
 * screen that owns the adapter.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.AddBuildingBeanFloor

class AddBuildingRecyclerView(data: ArrayList<AddBuildingBeanFloor>)
    : BaseQuickAdapter<AddBuildingBeanFloor, BaseViewHolder>(R.layout.item_add_buiding, data) {

    override fun convert(helper: BaseViewHolder, item: AddBuildingBeanFloor) {
        //设置点击事件
        helper.addOnClickListener(R.id.btDelete)
        helper.addOnClickListener(R.id.ll1)
        helper.setText(R.id.tvNum, item.Name + "F")
                .setText(R.id.tvArea, item.Area)
                .setText(R.id.tvMatching, item.BuildType2Name)
        // 为楼层类型为非1时显示删除按钮
        if (item.Status == "1") {
            helper.setGone(R.id.btDelete, false)
        } else {
            helper.setGone(R.id.btDelete, true)
        }
    }
}
