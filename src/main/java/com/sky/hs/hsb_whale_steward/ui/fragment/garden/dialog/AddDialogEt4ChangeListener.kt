/*
 * Each edit of et4 hands the new text and the et4 view itself to et3Watcher on GetAddInterface2.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.text.Editable

import com.sky.hs.hsb_whale_steward.ui.view.ExtendedEditText

class AddDialogEt4ChangeListener(private val getAddInterface: AddBuildingUtils.GetAddInterface2,
                                 private val et4: ExtendedEditText) : ExtendedEditText.EditChangeListener {

    override fun afterchange(s: Editable) {
        getAddInterface.et3Watcher(s.toString(), et4)
    }
}
