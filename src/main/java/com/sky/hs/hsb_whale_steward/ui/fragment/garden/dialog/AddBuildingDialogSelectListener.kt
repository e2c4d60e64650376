/*
 * Confirm handler that hands the index held in the shared IntRef to the selector callback, then
 * closes the dialog.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.support.v7.app.AlertDialog
import android.view.View

import kotlin.jvm.internal.Ref

class AddBuildingDialogSelectListener(
        private val selectorItem: AddBuildingUtils.SelectorItemInterface,
        private val i: Ref.IntRef,
        private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        // The ref is read at click time, so this gets the last index written by
        // AddBuildingDialogItemSelectedListener.
        selectorItem.selector(i.element)
        dialog.dismiss()
    }
}
