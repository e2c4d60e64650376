/*
 * Data class event holding three immutable strings, with equality compared by value.
 */
package com.sky.hs.hsb_whale_steward.common.event

data class RefashGarden4Event(val t1: String, val t2: String, val t3: String)
