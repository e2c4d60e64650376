/*
 * Click handler that opens a TimeDialog2 picker seeded with d's current string and writes the
 * picker's first returned value into et2.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.sky.hs.hsb_whale_steward.utils.ToastUtil

import kotlin.jvm.internal.Ref

internal class AddDialog2ClickListener(private val d:Ref.ObjectRef<String>, private val context:Context, private val et2:TextView) : View.OnClickListener {

    override fun onClick(v: View?) {
        // d is read at click time, so an empty element blocks the picker and shows a toast instead
        // of opening it.
        if (d.element.isEmpty()) {
            ToastUtil.show("请先选择开始日期")
        } else {
            TimeDialog2().TimeViewDialog(context, object : TimeDialog2.GetAddInterface {
                override fun money(s1: String, s2: String, s3: String) {
                    et2.text = s1
                }
            }, d.element)
        }
    }

}
