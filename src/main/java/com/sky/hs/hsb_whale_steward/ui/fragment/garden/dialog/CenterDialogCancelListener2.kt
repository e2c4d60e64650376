/*
 * Cancel handler that calls cancel() on the CommitAndCancelInterface first and then dismisses the
 * dialog, so the callback runs while the dialog is still showing.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.support.v7.app.AlertDialog
import android.view.View

class CenterDialogCancelListener2(
        private val commitAndCancelInterface: AddBuildingUtils.CommitAndCancelInterface,
        private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        commitAndCancelInterface.cancel()
        dialog.dismiss()
    }
}
