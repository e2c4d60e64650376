/*
 * Takes the start date picked in TimeDialog, shows it in et1, stores it in the shared ref d that
 * the end-date listener reads, and clears et2 unless timeCompare(start, end) returns 1.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

internal class AddDialogStartTimeCallback(
        private val listener: AddDialogStartTimeListener) : TimeDialog.GetAddInterface {

    override fun money(s1: String, s2: String, s3: String) {
        listener.et1.text = s1
        listener.d.element = s1
        if (listener.et2.text.toString().isNotEmpty()) {
            if (listener.utils.timeCompare(s1, listener.et2.text.toString()) != 1) {
                listener.et2.text = ""
            }
        }
    }
}
