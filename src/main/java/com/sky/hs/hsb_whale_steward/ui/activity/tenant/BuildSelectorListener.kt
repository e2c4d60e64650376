/*
 * Takes the index picked in the 用途 dialog and applies it to the activity: it shows the label,
 * stores an id and then calls onChange.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView

internal class BuildSelectorListener(private val listener: BuildClickListener): AddBuildingUtils.SelectorItemInterface {
    override fun selector(status: Int) {
        listener.activity.findViewById<NewEditTextView>(R.id.tvBuild).textContent = listener.activity.ytData[status]
        // The stored id is one-based, derived from the index: index 0 gives "1" and index 2 gives
        // "3".
        listener.activity.yongtuId = (status + 1).toString()
        listener.activity.onChange()
    }
}
