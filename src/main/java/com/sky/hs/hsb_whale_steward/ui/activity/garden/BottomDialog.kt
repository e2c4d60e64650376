package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

/** Dialog docked at the bottom of the screen; setTopPadding keeps that share of the screen height free above it. */
class BottomDialog(activity: Activity) : Dialog(activity) {
    private var topPadding = 0f

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun setTopPadding(ratio: Float) {
        topPadding = ratio
    }

    override fun show() {
        super.show()
        val height = (context.resources.displayMetrics.heightPixels * (1 - topPadding)).toInt()
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, if (topPadding > 0) height else ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
