/*
 * Click handler that only closes the AlertDialog it was built with, whichever view was tapped.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.support.v7.app.AlertDialog
import android.view.View

class AddBuildingDialogDismissListener2(
        private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
