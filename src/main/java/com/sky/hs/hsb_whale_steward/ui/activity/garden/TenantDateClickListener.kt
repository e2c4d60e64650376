/*
 * Click handler that opens a selection dialog titled with the rent-day label over the given date
 * strings. It passes along the current text of tvCenterData, and TenantDateSelectorListener
 * receives the pick.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.view.View
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView

class TenantDateClickListener(val activity: NewTenantActivity, val date: ArrayList<String>) : View.OnClickListener {
    override fun onClick(it: View) {
        AddBuildingUtils().addBuildingDialog(activity, "交租日期", date, TenantDateSelectorListener(this), activity.findViewById<NewEditTextView>(R.id.tvCenterData).textContent)
    }
}
