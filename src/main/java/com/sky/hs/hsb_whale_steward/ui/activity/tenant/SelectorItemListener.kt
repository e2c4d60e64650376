/*
 * Receives the index picked in the tvGetDate dialog and stores it one-based as a string in the
 * activity's dateSrc. It shows data3[status] in tvGetDate, then gives tvNext the bg_c545dff_bt
 * background and sets click1.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.widget.TextView

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView

class SelectorItemListener(private val clickListener: SelectorClickListener) :
    AddBuildingUtils.SelectorItemInterface {

    override fun selector(status: Int) {
        // Index 0 is stored as "1" and index 2 as "3".
        clickListener.activity.dateSrc=(status + 1).toString()
        clickListener.activity.findViewById<NewEditTextView>(R.id.tvGetDate)
            .setTextContent(clickListener.activity.data3[status])
        clickListener.activity.findViewById<TextView>(R.id.tvNext)
            .setBackgroundResource(R.drawable.bg_c545dff_bt)
        clickListener.activity.click1 = true
    }
}
