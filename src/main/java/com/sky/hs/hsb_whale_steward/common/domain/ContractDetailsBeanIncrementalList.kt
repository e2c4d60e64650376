/*
 * Holds four strings for one dated entry; percentage and money stay text, so no arithmetic happens
 * here.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractDetailsBeanIncrementalList(
    val Title: String,
    val Percentage: String,
    val Money: String,
    val DateStr: String
)
