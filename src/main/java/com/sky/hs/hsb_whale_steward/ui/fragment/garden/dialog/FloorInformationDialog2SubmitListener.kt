/*
 * Submit handler for a two-field dialog that returns both texts through GetTextInterface.money.
 * Only when title exactly matches the literal checked below are both fields required.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.EditText

import com.sky.hs.hsb_whale_steward.utils.ToastUtil

class FloorInformationDialog2SubmitListener(
        private val title: String,
        private val et1: EditText,
        private val et2: EditText,
        private val getTextInterface: AddBuildingUtils.GetTextInterface,
        private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        if (title == "楼层信息") {
            // On an empty field a toast is shown and the method returns early, so the dialog stays
            // open and no callback fires.
            if (et1.getText().toString().isEmpty()) {
                ToastUtil.show("请输入楼层序号")
                return
            }

            if (et2.getText().toString().isEmpty()) {
                ToastUtil.show("请输入楼层面积")
                return
            }
        }

        // The third argument is always an empty string, and money() runs before the dialog is
        // dismissed.
        getTextInterface.money(et1.getText().toString(), et2.getText().toString(), "")
        dialog.dismiss()
    }
}
