/*
 * Resets a dialog's fields on click, setting et1, et2, et3 and d either from the a1 to a4 boxes or
 * to blanks, with d set to s4 in the blank case.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView

import kotlin.jvm.internal.Ref

internal class AddDialog2ResetListener(private val a1:Ref.ObjectRef<String>, private val et1:TextView, private val et2:TextView, private val a2:Ref.ObjectRef<String>,
                                       private val et3:EditText, private val a3:Ref.ObjectRef<String>, private val d:Ref.ObjectRef<String>, private val a4:Ref.ObjectRef<String>,
                                       private val s4:String) : View.OnClickListener {

    override fun onClick(v: View?) {
        // a1's element picks the branch: any non-empty value restores all four from a1, a2, a3 and
        // a4, while an empty one clears the three fields.
        if (a1.element.length > 0) {
            et1.text = a1.element
            et2.text = a2.element
            et3.setText(a3.element)
            d.element = a4.element
        } else {
            et1.text = ""
            et2.text = ""
            et3.setText("")
            d.element = s4
        }
    }

}
