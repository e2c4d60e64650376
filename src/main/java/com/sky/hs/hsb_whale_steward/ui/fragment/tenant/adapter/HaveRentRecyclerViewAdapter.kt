/*
 * Binds one tenant entry into the item_have_rent row. Text fields are copied straight from the
 * bean, and the bean's flags show or hide three status badges and two status layouts. The billing
 * badges status_2 and status_3 appear only when isHaveBillBtn is set, and each turns green or red
 * by its own flag. status_1 appears only for isDispute values 1 or 2. Rows are recycled, so each
 * badge's visibility is set on every branch, which keeps a previous item's state from lingering.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.tenant.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.TanantBean

class HaveRentRecyclerViewAdapter(data: ArrayList<TanantBean.DataBean.ListBean>)
    : BaseQuickAdapter<TanantBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_have_rent, data) {
    override fun convert(helper: BaseViewHolder, item: TanantBean.DataBean.ListBean) {
        // Registers these children so that taps on them reach the adapter's item-child click
        // listener instead of the row click.
        helper.addOnClickListener(R.id.tenant_phone_layout)
        helper.addOnClickListener(R.id.status_layout_6)
        // setText returns the same holder, so each of these chained values is helper itself.
        val tenantName = helper.setText(R.id.tenant_name, item.clientName)
        val tenantContractArea = tenantName.setText(R.id.tenant_contract_area, item.areaStr)
        val rentPaymentDate = tenantContractArea.setText(R.id.rent_payment_date, item.payRentStr)
        val tenantContractDate = rentPaymentDate.setText(R.id.tenant_contract_date, item.contractDateStr)
        val companyNeam = tenantContractDate.setText(R.id.company_name, item.cCompanyName)
        companyNeam.setText(R.id.item_name, item.parkNumber + " " + item.parkName)
        if (item.isHaveBillBtn) {
            // In this library setGone(id, true) makes the view visible and false makes it GONE, so
            // true here shows both billing badges.
            helper.setGone(R.id.status_2, true)
            helper.setGone(R.id.status_3, true)
            if (item.isIsSettlement) {
                helper.setText(R.id.status_2, "已结清")
                        .setTextColor(R.id.status_2, Color.parseColor("#17C6AC"))
                        .setBackgroundRes(R.id.status_2, R.drawable.bg_17c6ac_r4)
            } else {
                helper.setText(R.id.status_2, "未结清")
                        .setTextColor(R.id.status_2, Color.parseColor("#FF3F2E"))
                        .setBackgroundRes(R.id.status_2, R.drawable.bg_cff3f2e_r4)
            }
            if (item.isIsHaveBill) {
                helper.setText(R.id.status_3, "已生成账单")
                        .setTextColor(R.id.status_3, Color.parseColor("#17C6AC"))
                        .setBackgroundRes(R.id.status_3, R.drawable.bg_17c6ac_r4)
            } else {
                helper.setText(R.id.status_3, "未生成账单")
                        .setTextColor(R.id.status_3, Color.parseColor("#FF3F2E"))
                        .setBackgroundRes(R.id.status_3, R.drawable.bg_cff3f2e_r4)
            }
        } else {
            helper.setGone(R.id.status_2, false)
            helper.setGone(R.id.status_3, false)
        }
        // An isDispute of 1 shows an orange dispute badge and 2 shows a red move-out badge; any
        // other value hides status_1.
        if (item.isDispute == 1) {
            helper.setGone(R.id.status_1, true)
            helper.setText(R.id.status_1, " 纠纷 ")
                    .setTextColor(R.id.status_1, Color.parseColor("#FF9800"))
                    .setBackgroundRes(R.id.status_1, R.drawable.bg_17caaa_r4)
        } else if (item.isDispute == 2) {
            helper.setGone(R.id.status_1, true)
            helper.setText(R.id.status_1, "退租中")
                    .setTextColor(R.id.status_1, Color.parseColor("#FF3F2E"))
                    .setBackgroundRes(R.id.status_1, R.drawable.bg_cff3f2e_r4)
        } else {
            helper.setGone(R.id.status_1, false)
        }

        // The flag works in reverse: a value of 1 hides status_layout_5, and any other value shows
        // it.
        if (item.isBusinessComplete == 1) {
            helper.setGone(R.id.status_layout_5, false)
        } else {
            helper.setGone(R.id.status_layout_5, true)
        }

        // setVisible switches between VISIBLE and INVISIBLE rather than GONE, so status_layout_4
        // keeps its space when the tenant is unsettled.
        helper.setVisible(R.id.status_layout_4, item.isSettled)

        // Both branches cap the tenant name at 8 ems, so the width does not depend on isSettled.
        if (!item.isSettled) {
            helper.getView<TextView>(R.id.tenant_name).maxEms = 8
        } else {
            helper.getView<TextView>(R.id.tenant_name).maxEms = 8
        }
    }
}
