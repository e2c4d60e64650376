/*
 * Takes the picker result for AddDialog2TimeClickListener, writes s1 into et1 and d, and clears a
 * filled et2 unless utils.timeCompare(s1, et2 text) returns 1.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

internal class AddDialog2TimeCallback(private val parent: AddDialog2TimeClickListener):TimeDialog2.GetAddInterface {
    override fun money(s1: String, s2: String, s3: String) {
        parent.et1.text = s1
        parent.d.element = s1
        if (parent.et2.text.toString().isNotEmpty()){
            if (parent.utils.timeCompare(s1,parent.et2.text.toString()) != 1){
                parent.et2.text = ""
            }
        }
    }

}
