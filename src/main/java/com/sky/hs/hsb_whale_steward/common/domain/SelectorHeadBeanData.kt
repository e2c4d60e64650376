/*
 * Immutable row of five String fields; SelectorHeadBean keeps these in data.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class SelectorHeadBeanData(
    val CompanyName: String,
    val Imagge: String,
    val Status: String,
    val UserId: String,
    val UserName: String
)
