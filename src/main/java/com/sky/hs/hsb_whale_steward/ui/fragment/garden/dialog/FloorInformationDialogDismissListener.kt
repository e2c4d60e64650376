package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.support.v7.app.AlertDialog
import android.view.View

/**
 * Click handler that only closes the AlertDialog it was built with, whichever view was tapped.
 */
class FloorInformationDialogDismissListener(
        private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
