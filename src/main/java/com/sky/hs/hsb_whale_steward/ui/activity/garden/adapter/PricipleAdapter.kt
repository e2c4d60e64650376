/*
 * Lists principal roles. Each row shows its Title and either a button for picking principals or a
 * nested list of those already picked. Row and button taps call DelListener.toSelectAct with the
 * bean's Type, Status and Title. A child click in the nested list calls del with that principal's
 * Id. The listener is optional and set through setDelListener; until then, taps do nothing.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.AddprincipalBeanList
import com.sky.hs.hsb_whale_steward.common.domain.AddprincipalBeanManager

import java.util.ArrayList

class PricipleAdapter(private val data: ArrayList<AddprincipalBeanManager>) :
        BaseQuickAdapter<AddprincipalBeanManager, BaseViewHolder>(R.layout.item_priciple, data) {

    override fun getData(): ArrayList<AddprincipalBeanManager> {
        return data
    }

    /**
     * Read at click time, so a listener set after binding still receives later taps.
     */
    var listener: DelListener? = null

    fun setDelListener(listener: DelListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, bean: AddprincipalBeanManager) {
        helper.setText(R.id.tv1, bean.Title)
        // Listeners are replaced on every bind and capture this bean, so a recycled holder reports
        // the row it shows now.
        helper.getView<LinearLayout>(R.id.ll1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                if (listener != null) {
                    listener?.toSelectAct(bean.Type, bean.Status, bean.Title)
                }
            }
        })
        helper.getView<TextView>(R.id.bt1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                if (listener != null) {
                    listener?.toSelectAct(bean.Type, bean.Status, bean.Title)
                }
            }
        })
        val recyclerView_item = helper.getView<RecyclerView>(R.id.recyclerView_item)
        // Show the selected principals as a nested list, or the select button when there are none
        if (bean.List.isNotEmpty()) {
            helper.setGone(R.id.bt1, false)
            helper.setGone(R.id.recyclerView_item, true)
            recyclerView_item.layoutManager =
                    LinearLayoutManager(recyclerView_item.context)
            // The nested adapter gets a copy of bean.List, and del receives Ids from that copy. A
            // new layout manager and adapter are built on each bind.
            val list: ArrayList<AddprincipalBeanList> =
                    ArrayList<AddprincipalBeanList>()
            list.addAll(bean.List)
            val adapter_item =
                    SelectorHeadRecyclerViewAdapter(list)
            adapter_item.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                        adapter: BaseQuickAdapter<*, *>?,
                        view: View?,
                        position: Int
                ) {
                    // Skips a negative position such as RecyclerView.NO_POSITION.
                    if (position >= 0) {
                        if (listener != null) {
                            listener!!.del(list[position].Id)
                        }
                    }
                }
            })
            recyclerView_item.adapter = adapter_item
        } else {
            helper.setGone(R.id.bt1, true)
            helper.setGone(R.id.recyclerView_item, false)
        }
        // Hides the divider on the last row only. setVisible uses INVISIBLE, so the row keeps its
        // height.
        if (helper.layoutPosition == data.size - 1) {
            helper.setVisible(R.id.line, false)
        } else {
            helper.setVisible(R.id.line, true)
        }
    }

    interface DelListener {
        fun toSelectAct(type: String, status: String, title: String)

        fun del(id: String)
    }
}
