/*
 * Click handler for the start and end date fields. It opens a date-only picker and routes the
 * confirmed date to TenantTimeConfirmListener along with the clicked view.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.view.View
import com.shock.pms.R
import com.sky.hs.hsb_whale_steward.ui.view.AlertView
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

class TenantTimeClickListener(val activity: NewTenantActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        // The end date is blocked until startTime is set, because the confirm step compares the
        // end against it.
        if (it.id == R.id.tvEndData) {
            if (activity.startTime.isNullOrEmpty()) {
                ToastUtil.show("请先选择起租日期")
                return
            }
        }
        // The picker offers years 2013 through 2100.
        AlertView("选择日期", activity, 2013, 2100, "NO_HM", TenantTimeConfirmListener(this, it)).show()
    }
}
