/*
 * Confirmation callback that deletes one entry from the activity's mIncreaseData list. It blanks
 * the money of every entry after that one, removes the entry, redraws the whole adapter and calls
 * onChange.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils

internal class IncreaseDeleteCommit2(private val outer: IncreaseItemClickListener2, private val position: Int) : AddBuildingUtils.CommitInterface {
    override fun commit() {
        val activity = outer.activity
        // 清空被删除条目之后各条目的金额
        for (index in position + 1 until activity.mIncreaseData.size) {
            activity.mIncreaseData[index].money = ""
        }
        // Blanking runs before removal so that the indexes still match the list the user saw.
        // Deleting index 1 of 4 blanks indexes 2 and 3, then removes index 1.
        activity.mIncreaseData.removeAt(position)
        activity.mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
        activity.onChange()
    }

}
