/*
 * Child-click handler for rows of the second increase list. It pairs editData with mIncreaseData2
 * and mIncreaseRecyclerViewAdapter31. Deletions are confirmed through a dialog that runs
 * IncreaseDeleteCommit3.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils

internal class IncreaseItemClickListener3(val activity: NewTenantActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>?, view: View, position: Int) {
        when (view.id) {
            // Passing the list and the adapter in lets one editData method serve both increase
            // lists.
            R.id.ivEdit -> activity.editData(position, activity.mIncreaseData2, activity.mIncreaseRecyclerViewAdapter31)
            R.id.ivDelete -> AddBuildingUtils().TitleAndContentDialog(activity, "删除", "确认删除？", IncreaseDeleteCommit3(this, position))
        }
    }
}
