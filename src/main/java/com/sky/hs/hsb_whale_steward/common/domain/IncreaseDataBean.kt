/*
 * Holds five mutable strings, and as a data class its equality compares all five.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class IncreaseDataBean(
    var startdate: String,
    var enddate: String,
    var percentage: String,
    var money: String,
    var money2: String
)
