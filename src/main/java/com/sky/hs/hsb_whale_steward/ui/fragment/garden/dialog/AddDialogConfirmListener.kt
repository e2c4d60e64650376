/*
 * Checks the dialog's fields in a fixed order on click and shows a toast for the first empty one;
 * when none is empty it closes the dialog and passes all four texts to GetAddInterface2.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.TextView

import com.sky.hs.hsb_whale_steward.ui.view.ExtendedEditText
import com.sky.hs.hsb_whale_steward.utils.ToastUtil

internal class AddDialogConfirmListener(private val et1: TextView, private val et2: TextView,private val et3: ExtendedEditText, private val dialog: AlertDialog, private val getAddInterface: AddBuildingUtils.GetAddInterface2, private val et4: ExtendedEditText) : View.OnClickListener {

    override fun onClick(v: View?) {
        // et4 is not checked, so its text can reach the callback empty; only et1, et2 and et3 must
        // be filled.
        when {
            et1.text.toString().isEmpty() -> ToastUtil.show("请选择开始日期")
            et2.text.toString().isEmpty() -> ToastUtil.show("请选择结束日期")
            et3.text.toString().isEmpty() -> ToastUtil.show("请填写递增")
            else -> {
                dialog.dismiss()
                getAddInterface.money(et1.text.toString(), et2.text.toString(), et3.text.toString(),et4.text.toString())
            }
        }
    }

}
