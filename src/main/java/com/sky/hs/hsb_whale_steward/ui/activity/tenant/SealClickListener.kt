/*
 * Opens a 印章 selection dialog that lists the names of the activity's list entries and preselects
 * the current tvSeal text.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.view.View

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView

internal class SealClickListener(val activity: NewContractActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        // The names are copied in list order, so an index picked in the dialog also indexes
        // activity.list in SealSelectorListener.
        val yzData = arrayListOf<String>()
        activity.list.forEach {
            yzData.add(it.name)
        }
        AddBuildingUtils().addBuildingDialog(activity, "印章", yzData, SealSelectorListener(this, yzData), activity.findViewById<NewEditTextView>(R.id.tvSeal).textContent)
    }
}
