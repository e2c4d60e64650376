/*
 * Writes each index reported by the wheel's OnItemSelectedListener into a shared IntRef, so a
 * later confirm click can read the latest choice.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import com.contrarywind.listener.OnItemSelectedListener

import kotlin.jvm.internal.Ref

class AddBuildingDialogItemSelectedListener(
        private val i: Ref.IntRef) : OnItemSelectedListener {

    override fun onItemSelected(index: Int) {
        i.element = index
    }
}
