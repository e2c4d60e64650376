/*
 * Click handler for the end-date field: it opens a TimeDialog only once a start date is stored in
 * the shared ref d, and writes the picked value into et2. The start-time callback fills d.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import kotlin.jvm.internal.Ref

internal class AddDialogEndTimeListener(
        private val d: Ref.ObjectRef<String>,
        private val context: Context,
        private val et2: TextView,
        private val s5: String,
        private val pos: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // An empty string means no start date has been chosen yet, so only a toast is shown; the
        // !! throws if the ref still holds null.
        if (d.element!!.isEmpty()) {
            ToastUtil.show("请先选择开始日期")
        } else {
            TimeDialog().TimeViewDialog(context, object : TimeDialog.GetAddInterface {
                override fun money(s1: String, s2: String, s3: String) {
                    et2.text = s1
                }
            }, d.element!!, s5, false, pos)
        }
    }
}
