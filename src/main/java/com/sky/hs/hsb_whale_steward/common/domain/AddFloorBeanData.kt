/*
 * Holds one record as plain strings, so Area, RealArea and TotalPrice need parsing before any
 * arithmetic.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class AddFloorBeanData(
    val Area: String,
    val FId: String,
    val Name: String,
    val RealArea: String,
    val BuildType2Name: String,
    val BuildTypeName: String,
    val BuildType2: String,
    val BuildType: String,
    val TotalPrice: String,
    val Status: String
)
