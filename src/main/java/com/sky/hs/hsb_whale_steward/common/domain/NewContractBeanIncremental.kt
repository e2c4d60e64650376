/*
 * Holds one date range, with the dates kept as strings, and its Money and Percentage values.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class NewContractBeanIncremental(
    val EndDate: String,
    val Id: String,
    val Money: Double,
    val Percentage: Double,
    val StartDate: String
)
