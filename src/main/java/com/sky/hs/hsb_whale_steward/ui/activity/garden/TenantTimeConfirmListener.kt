/*
 * Handles a confirmed date for whichever field was clicked. It converts the date with
 * DateUtils.data2 and checks it against the other bound. On success it stores the value on the
 * activity, shows it through DateUtils.timesThree and calls onChange. A rejected date shows a
 * toast and leaves both the stored value and the field unchanged.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.view.View
import com.hs.time_library.OnConfirmeListener
import com.shock.pms.R
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView
import com.sky.hs.hsb_whale_steward.utils.DateUtils
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

internal class TenantTimeConfirmListener(private val outer: TenantTimeClickListener, private val clickedView: View)
    : OnConfirmeListener {
    override fun result(date: String, time: String) {
        val activity = outer.activity
        when (clickedView.id) {
            R.id.tvStarData -> {
                val strStart = DateUtils.data2(date)
                // The check runs only if an end date exists. A start equal to or after it,
                // compared as strings, is refused.
                if (!activity.endTime.isNullOrEmpty() && strStart >= activity.endTime) {
                    ToastUtil.show("到租日期需要大于起租日期")
                    return
                }
                activity.startTime = strStart
                // The stored value is in data2 form, while the field shows the timesThree form of
                // it.
                activity.findViewById<NewEditTextView>(R.id.tvStarData).setTextContent(DateUtils.timesThree(activity.startTime))
                activity.onChange()
            }
            R.id.tvEndData -> {
                val strDate = DateUtils.data2(date)
                // Unlike the start check, an end equal to the start is accepted here; only a start
                // greater than the end is refused.
                if (activity.startTime > strDate) {
                    ToastUtil.show("到租日期需要大于起租日期")
                    return
                }
                activity.endTime = strDate
                activity.findViewById<NewEditTextView>(R.id.tvEndData).setTextContent(DateUtils.timesThree(activity.endTime))
                activity.onChange()
            }
        }
    }

}
