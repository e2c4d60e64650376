/*
 * Holds one floor's data as strings (id, name, card count, leased and unleased area) plus its list
 * of cards.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

data class GardenBuildingFloorBeanFloor(
    val CardCount: String,
    val Cards: ArrayList<GardenBuildingFloorBeanCard>,
    val FId: String,
    val LeasedArea: String,
    val Name: String,
    val UnleasedArea: String
)
