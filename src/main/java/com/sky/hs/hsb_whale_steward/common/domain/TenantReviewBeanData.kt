/*
 * Holds one row of four String fields, so any amounts or times arrive unparsed.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class TenantReviewBeanData(
    val DateTime: String,
    val IncreasingMoney: String,
    val Money: String,
    val NumberName: String
)
