/*
 * Receives a rent-day pick from the dialog. It stores the day in dateSrc, shows the picked label
 * in tvCenterData and calls onChange.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView

internal class TenantDateSelectorListener(private val outer: TenantDateClickListener) : AddBuildingUtils.SelectorItemInterface {
    override fun selector(status: Int) {
        val activity = outer.activity
        // status is a zero-based index into date, and dateSrc stores it one-based, so picking the
        // first entry gives "1".
        activity.dateSrc = (status + 1).toString()
        activity.findViewById<NewEditTextView>(R.id.tvCenterData).setTextContent(outer.date[status])
        activity.onChange()
    }
}
