/*
 * Runs once the delete confirmation is accepted: it removes the item at position from
 * mIncreaseData, refreshes the adapter and calls onChange.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils

internal class RecyclerView2DeleteCommit(val listener: RecyclerView2ItemChildClickListener, val position: Int) : AddBuildingUtils.CommitInterface {
    override fun commit() {
        // Later items have their money cleared before the removal, while their indices still
        // match. Deleting position 0 of 3 clears positions 1 and 2.
        for (i in position + 1 until listener.activity.mIncreaseData.size) {
            listener.activity.mIncreaseData[i].money = ""
        }
        listener.activity.mIncreaseData.removeAt(position)
        listener.activity.mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
        listener.activity.onChange()
    }
}
