package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.EditText

import com.sky.hs.hsb_whale_steward.utils.ToastUtil

/**
 * Submit handler for a three-field dialog that returns all three texts through
 * GetTextInterface.money. Only when title exactly matches the literal checked below must et1 and
 * et2 be non-empty; et3 is passed through unchecked, so it may be empty.
 */
class FloorInformationDialogSubmitListener(
        private val title: String,
        private val et1: EditText,
        private val et2: EditText,
        private val dialog: AlertDialog,
        private val getTextInterface: AddBuildingUtils.GetTextInterface,
        private val et3: EditText) : View.OnClickListener {

    override fun onClick(v: View) {
        if (title == "卡位信息") {
            // On an empty field a toast is shown and the method returns early, so the dialog stays
            // open and no callback fires.
            if (et1.text.toString().isEmpty()) {
                ToastUtil.show("请输入卡位号")
                return
            }

            if (et2.text.toString().isEmpty()) {
                ToastUtil.show("请输入卡位面积")
                return
            }
        }

        // Here the dialog is dismissed before money() runs, the reverse of the order in
        // FloorInformationDialog2SubmitListener.
        dialog.dismiss()
        getTextInterface.money(et1.text.toString(), et2.text.toString(), et3.text.toString())
    }
}
