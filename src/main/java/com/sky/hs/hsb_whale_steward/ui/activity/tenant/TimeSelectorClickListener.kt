package com.sky.hs.hsb_whale_steward.ui.activity.tenant

import android.view.View

import com.shock.pms.R
import com.sky.hs.hsb_whale_steward.ui.view.AlertView
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

class TimeSelectorClickListener(val activity: NewContractActivity) : View.OnClickListener {

    override fun onClick(it: View) {
        // The end date can only be picked once a start date exists
        if (it.id == R.id.tvEndDate2 && activity.startTime.isEmpty()) {
            ToastUtil.show("请先选择起租日期")
            return
        }
        // The clicked view goes to the confirm listener, which uses its id to decide which date to
        // set.
        AlertView("选择日期", activity, 2013, 2100, "NO_HM", TimeSelectorConfirmListener(this, it)).show()
    }
}
