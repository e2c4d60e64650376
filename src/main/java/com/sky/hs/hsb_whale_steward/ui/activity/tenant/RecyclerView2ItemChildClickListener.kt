/*
 * Routes taps on an increase row's child views. The delete icon opens a confirmation dialog whose
 * commit removes the row. The edit icon opens the edit dialog prefilled with the row's dates,
 * percentage and money, and limited by its neighbouring rows.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView

internal class RecyclerView2ItemChildClickListener(val activity: NewContractActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.ivDelete -> {
                AddBuildingUtils().TitleAndContentDialog(activity, "删除", "确认删除？", RecyclerView2DeleteCommit(this, position))
            }

            // This id is read from com.shock.pms.R, not from the app's own R class.
            com.shock.pms.R.id.ivEdit -> {
                // The first item starts at the contract start date
                val st: String = if (position == 0) {
                    activity.findViewById<NewEditTextView>(R.id.tvStartDate).textContent
                } else {
                    activity.mIncreaseData[position - 1].enddate
                }
                // Bounded by the next item's start date, or by the contract end date for the last item
                var end1 = activity.findViewById<NewEditTextView>(R.id.tvEndDate2).textContent
                if (position + 1 < activity.mIncreaseData.size)
                    end1 = activity.mIncreaseData[position + 1].startdate
                // For position 1 of 3, the allowed range runs from item 0's enddate to item 2's
                // startdate. For the last item, the range ends at tvEndDate2.
                AddBuildingUtils().addDialog(activity, RecyclerView2AddInterface(this, position), activity.mIncreaseData[position].startdate, activity.mIncreaseData[position].enddate, activity.mIncreaseData[position].percentage, st, end1, activity.mIncreaseData[position].money, position)
            }
        }
    }
}
