/*
 * Each edit of et3 hands the new text and the et3 view itself to et4Watcher on GetAddInterface2.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.garden.dialog

import android.text.Editable

import com.sky.hs.hsb_whale_steward.ui.view.ExtendedEditText

class AddDialogEt3ChangeListener(private val getAddInterface: AddBuildingUtils.GetAddInterface2,
                                 private val et3: ExtendedEditText) : ExtendedEditText.EditChangeListener {

    override fun afterchange(s: Editable) {
        getAddInterface.et4Watcher(s.toString(), et3)
    }
}
