/*
 * Immutable key/value pair of strings; neither field accepts null.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractApplyDetailsBeanBasicData(
    val Key: String,
    val Value: String
)
