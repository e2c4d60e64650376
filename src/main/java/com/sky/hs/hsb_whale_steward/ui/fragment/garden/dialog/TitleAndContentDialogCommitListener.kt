/*
 * Commit handler that dismisses the dialog first and only then calls commit() on the
 * CommitInterface, so the callback runs after the dialog has been closed.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.support.v7.app.AlertDialog
import android.view.View

class TitleAndContentDialogCommitListener(
        private val dialog: AlertDialog,
        private val commitInterface: AddBuildingUtils.CommitInterface) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        commitInterface.commit()
    }
}
