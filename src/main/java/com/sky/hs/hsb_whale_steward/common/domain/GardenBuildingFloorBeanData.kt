/*
 * Data class grouping a floor list with leased and unleased area and label strings.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

/**
 * Floors is a mutable java.util.ArrayList, so its contents can change even though the reference is
 * val.
 */
data class GardenBuildingFloorBeanData(
        val Floors: ArrayList<GardenBuildingFloorBeanFloor>,
        val LeasedArea: String,
        val LeasedLabel: String,
        val UnleasedLabel: String,
        val UnleasedArea: String
)
