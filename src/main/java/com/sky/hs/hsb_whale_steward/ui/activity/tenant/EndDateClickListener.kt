/*
 * Starts adding a rent-increase item. It requires a tvEndDate2 date, then opens the add dialog
 * bounded by a start date and that end date, with an EndDateAddInterface receiving the result.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.view.View

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

internal class EndDateClickListener(val activity: NewContractActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        // An empty end date stops here with a toast, so no dialog opens.
        if (activity.findViewById<NewEditTextView>(R.id.tvEndDate2).textContent.isNullOrEmpty()) {
            ToastUtil.show("到租日期不能为空!")
        } else {
            // A new item starts where the last one ends, or at the contract start date
            val st = if (activity.mIncreaseData.isNullOrEmpty()) {
                activity.findViewById<NewEditTextView>(R.id.tvStartDate).textContent
            } else
                activity.mIncreaseData[activity.mIncreaseData.size - 1].enddate
            // The current item count is passed as the new item's index, so a list with 2 items
            // gives index 2.
            AddBuildingUtils().addDialog(activity, EndDateAddInterface(this), st, activity.findViewById<NewEditTextView>(R.id.tvEndDate2).textContent, activity.mIncreaseData.size)
        }
    }

}
