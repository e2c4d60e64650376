/*
 * Holds one incremental entry's money, percentage and date range, all kept as plain strings.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractBeanIncremental(
    val Id: String,
    val Money: String,
    val Percentage: String,
    val StartDate: String,
    val EndDate: String
)
