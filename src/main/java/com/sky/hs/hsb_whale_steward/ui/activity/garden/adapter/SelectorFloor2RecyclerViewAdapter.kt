/*
 * Shows each FloorBeanData as a titled group holding a nested three-column grid of its FloorBeanX
 * cells, and keeps one multi-selection across every group. Each bind creates a fresh
 * AddFloorItemRecyclerViewAdapter2 and hands it the shared selectedIds list, so every grid draws
 * marks from the same ids. A tap on a cell toggles that cell's CId and the cell itself in the two
 * lists, then redraws only that grid. Call setDatas before rows are bound, because it does not
 * refresh the views. getDatas returns the live selection.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.FloorBeanData
import com.sky.hs.hsb_whale_steward.common.domain.FloorBeanX
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter.AddFloorItemRecyclerViewAdapter2

class SelectorFloor2RecyclerViewAdapter : BaseQuickAdapter<FloorBeanData, BaseViewHolder> {
    constructor(data: ArrayList<FloorBeanData>) : super(R.layout.item_selector_floor, data)

    /**
     * Shared by every nested grid. Ids are what the inner adapters use to draw the selected state.
     */
    private val selectedIds = ArrayList<String>()
    /**
     * Kept in step with selectedIds by the click toggle, so callers get whole FloorBeanX objects
     * back.
     */
    private val selectedItems = ArrayList<FloorBeanX>()
    override fun convert(helper: BaseViewHolder?, item: FloorBeanData?) {
        val headerData: ArrayList<FloorBeanX> = ArrayList()
        helper!!.setText(R.id.tvTitle, item!!.Name)
        // Copying into a local list means a null or empty List yields an empty grid instead of a
        // crash.
        if (item.List != null && item.List.isNotEmpty()) {

            headerData.addAll(item.List)

        }
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        val mGardenDetailsItemRecyclerView = AddFloorItemRecyclerViewAdapter2(headerData)
        // Recycled views keep their decorations, so this check stops a second divider from
        // stacking up on each rebind.
        if (recyclerView.itemDecorationCount == 0) {
            val divider = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(mContext, R.drawable.custom_divider_9)?.let { divider.setDrawable(it) }
            recyclerView.addItemDecoration(divider)
        }
        recyclerView.adapter = mGardenDetailsItemRecyclerView
        mGardenDetailsItemRecyclerView.setData(selectedIds)
        mGardenDetailsItemRecyclerView.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Toggle by CId. If CId "a" is absent, one tap adds "a" and its cell, and a second
                // tap removes both. remove drops only the first match.
                if (selectedIds.contains(headerData[position].CId)) {
                    selectedIds.remove(headerData[position].CId)
                    selectedItems.remove(headerData[position])
                } else {
                    selectedIds.add(headerData[position].CId)
                    selectedItems.add(headerData[position])
                }

                // Only this group's grid is refreshed. Other groups pick up the shared ids the
                // next time they are bound.
                mGardenDetailsItemRecyclerView.setData(selectedIds)
                mGardenDetailsItemRecyclerView.notifyDataSetChanged()
            }
        })

    }

    /**
     * This is the internal list itself, so changes made by a caller alter the adapter's selection.
     */
    fun getDatas(): ArrayList<FloorBeanX> {
        return selectedItems

    }

    /**
     * Appends without clearing or checking for duplicates. Calling it twice with the same cells
     * lists them twice.
     */
    fun setDatas(s: ArrayList<FloorBeanX>) {
        selectedItems.addAll(s)
        s.forEach {
            selectedIds.add(it.CId)
        }
    }

}
