/*
 * Opens a single-choice dialog titled 用途 that lists the activity's ytData and preselects the
 * current tvBuild text. The chosen index goes to a BuildSelectorListener, which writes it back.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.view.View

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView

internal class BuildClickListener(val activity: NewContractActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        AddBuildingUtils().addBuildingDialog(activity, "用途", activity.ytData, BuildSelectorListener(this), activity.findViewById<NewEditTextView>(R.id.tvBuild).textContent)
    }
}
