/*
 * Dispatches clicks on a NewContractActivity's date views to pickers: tvSelectorDate opens an
 * AlertView answered by SelectorConfirmListener, and tvGetDate opens an AddBuildingUtils dialog
 * over activity.data3 answered by SelectorItemListener. Both listeners reach the activity through
 * this object's activity field.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.view.View

import com.shock.pms.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.AlertView
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView

class SelectorClickListener(val activity: NewContractActivity) : View.OnClickListener {

    override fun onClick(it: View) {
        // A click on any other view id matches no branch and does nothing.
        when (it.id) {
            R.id.tvSelectorDate -> {
                AlertView("选择日期", activity, 2013, 2100, "NO_HM", SelectorConfirmListener(this)).show()
            }
            R.id.tvGetDate -> {
                AddBuildingUtils().addBuildingDialog(activity, "交租日期", activity.data3, SelectorItemListener(this)
                    , activity.findViewById<NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvGetDate).textContent)
            }
        }
    }
}
