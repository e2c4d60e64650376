/*
 * Applies a date confirmed in TimeSelectorClickListener's picker to the field that was clicked,
 * tvStartDate or tvEndDate2, keeping the start strictly before the end. The result of
 * DateUtils.data2 is compared as a string with the opposite bound, and a date that breaks the
 * order triggers a toast and changes nothing. An accepted date becomes startTime or endTime and is
 * shown via DateUtils.timesThree; tvNext is then restyled and click1 set.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.view.View
import android.widget.TextView

import com.hs.time_library.OnConfirmeListener
import com.shock.pms.R
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView
import com.sky.hs.hsb_whale_steward.utils.DateUtils
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

class TimeSelectorConfirmListener(private val clickListener: TimeSelectorClickListener, private val view: View) : OnConfirmeListener {

    override fun result(date: String?, extra: String?) {
        when (view.id) {
            R.id.tvStartDate -> {
                val time = DateUtils.data2(date)
                // An empty endTime means no end has been chosen yet, so any start passes.
                if (clickListener.activity.endTime.isNotEmpty() && time >= clickListener.activity.endTime) {
                    ToastUtil.show("到租日期需要大于起租日期")
                    return
                }
                clickListener.activity.startTime = time
                clickListener.activity.findViewById<NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvStartDate).setTextContent(DateUtils.timesThree(clickListener.activity.startTime))
                clickListener.activity.findViewById<TextView>(com.sky.hs.hsb_whale_steward.R.id.tvNext).setBackgroundResource(com.sky.hs.hsb_whale_steward.R.drawable.bg_c545dff_bt)
                clickListener.activity.click1 = true
            }
            R.id.tvEndDate2 -> {
                val time = DateUtils.data2(date)
                // Equal dates fail too; TimeSelectorClickListener refuses to open this picker
                // until startTime is set.
                if (clickListener.activity.startTime >= time) {
                    ToastUtil.show("到租日期需要大于起租日期")
                    return
                }
                clickListener.activity.endTime = time
                clickListener.activity.findViewById<NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvEndDate2).setTextContent(DateUtils.timesThree(clickListener.activity.endTime))
                clickListener.activity.findViewById<TextView>(com.sky.hs.hsb_whale_steward.R.id.tvNext).setBackgroundResource(com.sky.hs.hsb_whale_steward.R.drawable.bg_c545dff_bt)
                clickListener.activity.click1 = true
            }
        }
    }
}
