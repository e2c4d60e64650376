/*
 * Shows one row per GardenBuildingFloorBeanFloor, each holding a nested two-column grid of that
 * floor's cards drawn by GardenDetailsItemRecyclerView. Each bind builds a new inner adapter with
 * an add-card footer. Tapping the footer opens a dialog, and the three values it returns are
 * passed, together with the floor's FId, to the onGardenClick set through setClick. Tapping a
 * card's cl1 opens TenantDetailsActivity, but only when that card has a contract.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.GardenBuildingFloorBeanFloor
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.TenantDetailsActivity
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils

class GardenDetailsRecyclerView(data: java.util.ArrayList<GardenBuildingFloorBeanFloor>) : BaseQuickAdapter<GardenBuildingFloorBeanFloor, BaseViewHolder>(R.layout.item_garden_detail, data) {
    private var id = ""
    override fun convert(helper: BaseViewHolder, item: GardenBuildingFloorBeanFloor) {
        helper.setText(R.id.tvTitle, item.Name + "F")
            .setText(R.id.tvContent, "(共" + item.CardCount + "卡)")
            .setText(R.id.tv1, item.LeasedArea)
            .setText(R.id.tv2, item.UnleasedArea)
            .addOnClickListener(R.id.cl1)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)

        // A new layout manager and a new inner adapter are made on every bind, so a recycled row
        // never keeps the previous floor's cards or a second footer.
        recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        val mGardenDetailsItemRecyclerView = GardenDetailsItemRecyclerView(item.Cards)
        recyclerView.adapter = mGardenDetailsItemRecyclerView
        val inflater = LayoutInflater.from(mContext)
        // Inflating against the RecyclerView's parent without attaching gives the footer layout
        // params from that parent, while addFooterView does the actual attaching.
        val view = inflater.inflate(R.layout.footer_garden_card, (recyclerView.parent as ViewGroup), false)
        // As a flow footer it takes a single grid cell after the last card rather than a
        // full-width row.
        mGardenDetailsItemRecyclerView.setFooterViewAsFlow(true)
        mGardenDetailsItemRecyclerView.addFooterView(view)
        view.setOnClickListener {
            AddBuildingUtils().FloorInformationDialog(
                mContext,
                "卡位信息",
                "卡位号    ",
                "卡位面积(m²)",
                "实际面积(m²)",
                "请输入数字(例如:A601)",
                "请输入卡位面积(㎡)",
                "请输入实际面积(㎡)",
                object : AddBuildingUtils.GetTextInterface {
                    override fun money(s1: String, s2: String, s3: String) {
                        // mGardenClick is force-unwrapped, so setClick must be called before any
                        // dialog is confirmed, otherwise this throws a NullPointerException.
                        mGardenClick!!.click(s1, s2, s3, item.FId)

                    }
                })
        }
        // The position indexes item.Cards directly; no header comes before the cards, so each
        // card's position matches its list index.
        mGardenDetailsItemRecyclerView.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cl1) {
                // Only cards with a contract open the tenant details
                if (!item.Cards[position].ContractId.isNullOrEmpty()) {
                    val intent = Intent(mContext, TenantDetailsActivity::class.java)
                    // pid carries the card's ClientId and cid carries its ContractId.
                    intent.putExtra("pid", item.Cards[position].ClientId)
                    intent.putExtra("cid", item.Cards[position].ContractId)
                    mContext.startActivity(intent)
                }
            } else if (view.id == R.id.cl2) {
            }
        }
    }

    private var mGardenClick: onGardenClick? = null
    fun setClick(mGardenClick: onGardenClick) {
        this.mGardenClick = mGardenClick
    }

    /**
     * click receives the dialog's three strings in the order they are returned, followed by the
     * floor's FId.
     */
    interface onGardenClick {
        fun click(status: String, s2: String, s3: String, fId: String)
    }

    fun setNewParkId(stringExtra: String) {
        this.id = stringExtra
    }
}
