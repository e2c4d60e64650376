/*
 * One key-value row carrying current, old and new text plus an integer type.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractDetailsBeanBasicData(
    val Key: String,
    val Value: String,
    val OldValue: String,
    val NewValue: String,
    val Type: Int
)
