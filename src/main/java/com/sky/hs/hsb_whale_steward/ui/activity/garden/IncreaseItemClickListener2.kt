/*
 * Child-click handler for rows of the first increase list. The edit icon hands the row to editData
 * together with mIncreaseData and its adapter. The delete icon opens a confirm dialog whose commit
 * is an IncreaseDeleteCommit2 for that row.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils

internal class IncreaseItemClickListener2(val activity: NewTenantActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>?, view: View, position: Int) {
        when (view.id) {
            R.id.ivEdit -> activity.editData(position, activity.mIncreaseData, activity.mIncreaseRecyclerViewAdapter)
            // The row position is captured now and used later, when the dialog is confirmed.
            R.id.ivDelete -> AddBuildingUtils().TitleAndContentDialog(activity, "删除", "确认删除？", IncreaseDeleteCommit2(this, position))
        }
    }
}
