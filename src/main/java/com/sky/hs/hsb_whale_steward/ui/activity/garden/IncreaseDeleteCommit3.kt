/*
 * Confirmation callback that deletes one entry from the second increase list, mIncreaseData2. It
 * blanks the money of each later entry, removes the entry, refreshes
 * mIncreaseRecyclerViewAdapter31 and calls onChange.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils

internal class IncreaseDeleteCommit3(private val outer: IncreaseItemClickListener3, private val position: Int) : AddBuildingUtils.CommitInterface {
    override fun commit() {
        val activity = outer.activity
        // 清空被删除条目之后各条目的金额
        for (index in position + 1 until activity.mIncreaseData2.size) {
            activity.mIncreaseData2[index].money = ""
        }
        // Removal comes after the loop, so the loop still starts at the entries that followed the
        // deleted one.
        activity.mIncreaseData2.removeAt(position)
        activity.mIncreaseRecyclerViewAdapter31.notifyDataSetChanged()
        activity.onChange()
    }

}
