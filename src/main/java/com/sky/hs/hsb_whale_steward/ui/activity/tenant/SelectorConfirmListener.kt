/*
 * Takes the date confirmed in the tvSelectorDate picker and shows it in tvSelectorDate after
 * passing it through DateUtils.data2 and then DateUtils.timesThree. It then gives tvNext the
 * bg_c545dff_bt background and sets the activity's click1 flag. Only the shown text keeps the date
 * here.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.widget.TextView

import com.hs.time_library.OnConfirmeListener
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView
import com.sky.hs.hsb_whale_steward.utils.DateUtils

class SelectorConfirmListener(private val clickListener: SelectorClickListener) : OnConfirmeListener {

    override fun result(date: String?, extra: String?) {
        clickListener.activity.findViewById<NewEditTextView>(R.id.tvSelectorDate).setTextContent(DateUtils.timesThree(DateUtils.data2(date)))
        clickListener.activity.findViewById<TextView>(R.id.tvNext)
            .setBackgroundResource(R.drawable.bg_c545dff_bt)
        clickListener.activity.click1 = true
    }
}
