/*
 * Holds one id string, fixed at construction because its setter is private.
 */
package com.sky.hs.hsb_whale_steward.common.domain

class RefashGardenEvent5(mId: String) {

    var id:String = ""
        private set
    init {
        id = mId
    }
}
