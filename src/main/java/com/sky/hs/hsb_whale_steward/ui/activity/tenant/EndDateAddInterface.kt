/*
 * Handles the result of the add dialog opened by EndDateClickListener by appending a new
 * IncreaseDataBean to mIncreaseData, refreshing the adapter and calling onChange. The last
 * constructor argument carries a base amount forward: the first item takes the contract amount,
 * and each later item takes the previous last item's money2. The two watchers forward text changes
 * to the activity's et3Change and et4Change with true and position 0.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.widget.EditText

import com.sky.hs.hsb_whale_steward.common.domain.IncreaseDataBean
import com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog.AddBuildingUtils
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView
import com.sky.hs.hsb_whale_steward.R

internal class EndDateAddInterface(private val listener: EndDateClickListener): AddBuildingUtils.GetAddInterface2 {
    override fun money(s1: String, s2: String, s3: String, s4: String) {
        if (listener.activity.mIncreaseData.size == 0) {
            // When mMoney is null or empty, the base amount falls back to the title2 of the
            // tvCompanyMoney field.
            if (listener.activity.mMoney.isNullOrEmpty())
                listener.activity.mIncreaseData.add(IncreaseDataBean(s1, s2, s3, s4, listener.activity.findViewById<NewEditTextView>(R.id.tvCompanyMoney).title2))
            else
                listener.activity.mIncreaseData.add(IncreaseDataBean(s1, s2, s3, s4, listener.activity.mMoney))
            listener.activity.mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
        } else {
            listener.activity.mIncreaseData.add(IncreaseDataBean(s1, s2, s3, s4, listener.activity.mIncreaseData[listener.activity.mIncreaseData.size - 1].money2))
            listener.activity.mIncreaseRecyclerViewAdapter.notifyDataSetChanged()
        }
        listener.activity.onChange()
    }

    override fun et3Watcher(percentage: String, et4: EditText) {
        listener.activity.et3Change(percentage, et4, true, 0)
    }

    override fun et4Watcher(calmoney: String, et3: EditText) {
        listener.activity.et4Change(calmoney, et3, true, 0)
    }
}
