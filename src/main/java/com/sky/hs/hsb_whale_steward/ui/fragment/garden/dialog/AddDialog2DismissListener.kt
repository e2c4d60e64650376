/*
 * Click handler that only dismisses the AlertDialog it was built with.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.support.v7.app.AlertDialog
import android.view.View

internal class AddDialog2DismissListener(private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
