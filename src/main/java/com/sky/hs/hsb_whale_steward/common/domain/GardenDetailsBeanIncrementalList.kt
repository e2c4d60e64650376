/*
 * One incremental-list entry, with the percentage, money and date all held as plain strings.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenDetailsBeanIncrementalList(
    val Title: String,
    val Percentage: String,
    val Money: String,
    val DateStr: String
)
