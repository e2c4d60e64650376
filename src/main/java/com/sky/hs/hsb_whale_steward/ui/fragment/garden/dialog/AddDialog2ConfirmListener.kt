/*
 * Checks the three dialog fields on click and, when all are filled, closes the dialog and hands
 * their text to the GetAddInterface callback in et1, et2, et3 order.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.sky.hs.hsb_whale_steward.utils.ToastUtil

internal class AddDialog2ConfirmListener(private val et1: TextView, private val et2: TextView,private val et3: EditText, private val dialog: AlertDialog, private val getAddInterface: AddBuildingUtils.GetAddInterface) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (et1.text.toString().isEmpty()||et2.text.toString().isEmpty()||et3.text.toString().isEmpty()){
            ToastUtil.show("请填写完全信息")
        }else{
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closed.
            dialog.dismiss()
            getAddInterface.money(et1.text.toString(), et2.text.toString(), et3.text.toString())
        }
    }

}
