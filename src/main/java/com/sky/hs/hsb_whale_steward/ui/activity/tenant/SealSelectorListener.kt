/*
 * Applies a seal picked in the dialog: it shows the name in tvSeal, stores the matching list
 * entry's id in officialseal and then calls onChange.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView

internal class SealSelectorListener(private val listener: SealClickListener, val yzData: ArrayList<String>) : AddBuildingUtils.SelectorItemInterface {
    override fun selector(status: Int) {
        listener.activity.findViewById<NewEditTextView>(R.id.tvSeal).textContent = yzData[status]
        // Indexes activity.list with the dialog position, which works because yzData was built in
        // the same order.
        listener.activity.officialseal = listener.activity.list[status].id
        listener.activity.onChange()
    }
}
