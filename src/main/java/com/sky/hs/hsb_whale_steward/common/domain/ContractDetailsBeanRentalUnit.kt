/*
 * Immutable data class holding an area, a CId and a name, all strings.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractDetailsBeanRentalUnit(
    val Area: String,
    val CId: String,
    val Name: String
)
