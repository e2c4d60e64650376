/*
 * Applies the edit dialog's result to one existing item at position by replacing that entry of
 * mIncreaseData with a new IncreaseDataBean, then refreshing the adapter and calling onChange. The
 * watchers forward to et3Change and et4Change with false and the edited position.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.widget.EditText

import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.IncreaseDataBean
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView

internal class RecyclerView2AddInterface(val listener: RecyclerView2ItemChildClickListener, val position: Int) : AddBuildingUtils.GetAddInterface2 {
    override fun money(s1: String, s2: String, s3: String, s4: String) {
        if (listener.activity.mIncreaseData.size == 0) {
            listener.activity.mIncreaseData[position] = if (listener.activity.mMoney.isNullOrEmpty()) {
                IncreaseDataBean(s1, s2, s3, s4, listener.activity.findViewById<NewEditTextView>(R.id.tvCompanyMoney).title2)
            } else
                IncreaseDataBean(s1, s2, s3, s4, listener.activity.mMoney)
            listener.activity.mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
        } else {
            // The replacement takes its base amount from the money2 of the list's last item.
            listener.activity.mIncreaseData[position] = IncreaseDataBean(s1, s2, s3, s4, listener.activity.mIncreaseData[listener.activity.mIncreaseData.size - 1].money2)
            // Every item after the edited one has its money cleared. Editing position 1 of 4
            // clears positions 2 and 3, while editing the last item clears none.
            for (i in position + 1 until listener.activity.mIncreaseData.size)
                listener.activity.mIncreaseData[i].money = ""
            listener.activity.mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
        }
        listener.activity.onChange()
    }

    override fun et3Watcher(percentage: String, et4: EditText) {
        listener.activity.et3Change(percentage, et4, false, position)
    }

    override fun et4Watcher(calmoney: String, et3: EditText) {
        listener.activity.et4Change(calmoney, et3, false, position)
    }
}
