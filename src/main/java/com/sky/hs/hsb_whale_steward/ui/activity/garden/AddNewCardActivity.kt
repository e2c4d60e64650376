/*
 * Defines a garden activity on BasePagerActivity that overrides the layout, data-loading and
 * view-setup hooks of that base class.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity

class AddNewCardActivity : BasePagerActivity(){
    override fun getLayout(): Int {
        TODO("not implemented")
    }

    override fun initData(isRefreash: Boolean) {
        TODO("not implemented")
    }

    override fun initView() {
        TODO("not implemented")
    }
}
