/*
 * Shows each floor as a row with its number, its unleased area and a nested three-column grid of
 * its cards, which AddFloorItemRecyclerViewAdapter draws. Adding, editing and deleting a card each
 * open an AddBuildingUtils dialog, and every confirmation goes to the one onGardenClick listener
 * with a type code and the floor's FId. setClick must be called before any dialog is confirmed,
 * because the listener is dereferenced with !!.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.GardenCardBeanFloor
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils

class AddFloorRecyclerViewAdapter(data: ArrayList<GardenCardBeanFloor>)
    : BaseQuickAdapter<GardenCardBeanFloor, BaseViewHolder>(R.layout.item_add_floor, data) {
    override fun convert(helper: BaseViewHolder, item: GardenCardBeanFloor) {
        helper.setText(R.id.tvNum, item.Name + "F")
                .setText(R.id.tvArea, item.UnleasedArea)
                .addOnClickListener(R.id.llDelete)
                .addOnClickListener(R.id.ll1)
        // 为楼层类型为非1时显示删除按钮
        if (item.Status == "1") {
            helper.setGone(R.id.llDelete, false)
        } else {
            helper.setGone(R.id.llDelete, true)
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)

        recyclerView.setLayoutManager(GridLayoutManager(mContext, 3))
        // A fresh inner adapter and footer are built on every bind, so a recycled row never keeps
        // the cards or footer of the floor it showed before.
        val mGardenDetailsItemRecyclerView = AddFloorItemRecyclerViewAdapter(item.Cards)

        //这里用线性宫格显示 类似于grid view
        if (recyclerView.itemDecorationCount == 0) {
            // The itemDecorationCount guard keeps a recycled RecyclerView from stacking another
            // divider each time the row is rebound.
            val divider = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
            divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.custom_divider_9))
            recyclerView.addItemDecoration(divider)
        }
        recyclerView.setAdapter(mGardenDetailsItemRecyclerView)
        val footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_floor_card, recyclerView.parent as ViewGroup, false)
        // As a flow footer, the add-card view sits as a grid cell after the last card instead of
        // spanning the full row.
        mGardenDetailsItemRecyclerView.setFooterViewAsFlow(true)
        mGardenDetailsItemRecyclerView.addFooterView(footerView)
        footerView.setOnClickListener {
            //添加卡位
            AddBuildingUtils().FloorInformationDialog(mContext, "卡位信息", "卡位号    ", "卡位面积(㎡)", "实际面积(㎡)", "请输入数字(例如:A601)",
                    "请输入卡位面积(㎡)", "请输入实际面积(㎡)", object : AddBuildingUtils.GetTextInterface {
                override fun money(s1: String, s2: String, s3: String) {
                    // Adding confirms with type 0 and an empty card ID, passing the three entered
                    // texts.
                    mGardenClick!!.click(s1, s2, s3, item.FId, "", 0)
                }
            })
        }
        //嵌套recyclerView时，子item的点击事件使用Item child type
        mGardenDetailsItemRecyclerView.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //编辑卡位
                R.id.ivEdit -> {
                    // The card is read when the edit icon is tapped, so its current name, area and
                    // real area prefill the dialog.
                    val gardenCardBeanCard = item.Cards.get(position)
                    AddBuildingUtils().FloorInformationDialog(mContext, "卡位信息", "卡位号    ", "卡位面积(㎡)", "实际面积(㎡)", "请输入数字(例如:A601)",
                            "请输入卡位面积(㎡)", "请输入实际面积(㎡)", object : AddBuildingUtils.GetTextInterface {
                        override fun money(s1: String, s2: String,s3:String) {
                            // Editing confirms with type 1 and the card's CId.
                            mGardenClick!!.click(s1, s2, s3, item.FId, gardenCardBeanCard.CId, 1)
                        }

                    }, gardenCardBeanCard.Name, gardenCardBeanCard.Area, gardenCardBeanCard.RealArea)
                }
                R.id.ivDelete -> {
                    AddBuildingUtils().TitleAndContentDialog(mContext, "确定删除", "确定删除该卡位？", object : AddBuildingUtils.CommitInterface {
                        override fun commit() {
                            // Deleting confirms with type 2, empty texts and the CId looked up by
                            // position when the dialog is confirmed.
                            mGardenClick!!.click("", "", "", item.FId, item.Cards.get(position).CId, 2)
                        }

                    })
                }
            }
        }
    }

    interface onGardenClick {
        //状态 0为添加 1为编辑 2删除 楼层ID 卡位ID
        fun click(status: String, s2: String, s3 :String, fId: String, cid: String, type: Int)
    }

    private var mGardenClick: onGardenClick? = null
    fun setClick(mGardenClick: onGardenClick) {
        this.mGardenClick = mGardenClick
    }
}
