/*
 * Immutable row of six String fields; SelectorGardenBean keeps a list of these as its data.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class SelectorGardenBeanData(
    val CompanyName: String,
    val NewParkId: String,
    val ParkName: String,
    val ParkNumber: String,
    val SurplusBox: String,
    val UserName: String
)
