/*
 * Pairs a BuildId string with a Name; data-class equality compares both fields.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenBuildingBeanData(
    val BuildId: String,
    val Name: String
)
