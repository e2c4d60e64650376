/*
 * Same shape as GardenDetailsBeanParkImages, plus a fifth string, WaterImg.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenDetailsBeanPictures(
    val MiniImg1: String,
    val Id: String,
    val MiniImg2: String,
    val BigImg: String,
    val WaterImg: String
)
