/*
 * No fields or methods; instances carry only their type, compared by reference.
 */
package com.sky.hs.hsb_whale_steward.common.domain

class RefashGardenEvent4() {


}
