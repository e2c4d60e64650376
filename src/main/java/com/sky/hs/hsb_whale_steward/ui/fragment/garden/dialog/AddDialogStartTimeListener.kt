/*
 * Click handler for the start-date field that opens TimeDialog with s4, s5, the true flag and pos,
 * passing itself to AddDialogStartTimeCallback. Its fields are public vars because that callback
 * reads and writes et1, et2, d and utils through this object.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import kotlin.jvm.internal.Ref

internal class AddDialogStartTimeListener(
        var utils: AddBuildingUtils,
        var context: Context,
        var et1: TextView,
        var d: Ref.ObjectRef<String>,
        var et2: TextView,
        var s4: String,
        var s5: String,
        var pos: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        TimeDialog().TimeViewDialog(context, AddDialogStartTimeCallback(this), s4, s5, true, pos)
    }
}
