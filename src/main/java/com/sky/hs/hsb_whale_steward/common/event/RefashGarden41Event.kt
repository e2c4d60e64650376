/*
 * Data class event holding four immutable strings, with equality compared by value.
 */
package com.sky.hs.hsb_whale_steward.common.event

data class RefashGarden41Event(val t1: String, val t2: String, val t3: String,val t4: String)
