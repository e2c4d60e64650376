/*
 * Immutable value with generated equality over Id and three image strings.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenDetailsBeanParkImages(
    val MiniImg1: String,
    val Id: String,
    val MiniImg2: String,
    val BigImg: String
)
