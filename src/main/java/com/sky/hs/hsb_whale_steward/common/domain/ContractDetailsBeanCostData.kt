/*
 * Holds one key with its current, old and new values plus an integer type.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractDetailsBeanCostData(
    val Key: String,
    val Value: String,
    val OldValue: String,
    val NewValue: String,
    val Type: Int
)
