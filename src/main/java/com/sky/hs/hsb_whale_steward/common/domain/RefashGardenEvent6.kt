/*
 * Empty class: instances carry nothing but their type and compare by reference.
 */
package com.sky.hs.hsb_whale_steward.common.domain

class RefashGardenEvent6() {

}
