/*
 * Click handler that opens a TimeDialog2 seeded with s4; utils, et1, d and et2 are public so that
 * AddDialog2TimeCallback can read and update them.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import kotlin.jvm.internal.Ref

internal class AddDialog2TimeClickListener(val utils: AddBuildingUtils, private val context: Context, val et1: TextView, val d: Ref.ObjectRef<String>, val et2: TextView, private val s4:String) : View.OnClickListener {

    override fun onClick(v: View?) {
        TimeDialog2().TimeViewDialog(context, AddDialog2TimeCallback(this@AddDialog2TimeClickListener), s4)
    }

}
