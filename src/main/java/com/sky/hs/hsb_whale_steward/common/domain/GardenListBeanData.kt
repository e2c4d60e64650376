/*
 * Immutable summary with counts and total area kept as Strings, plus a GardenListBeanPark list.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenListBeanData(
    val CardCount:String,
    val ParkCount:String,
    val Parks:List<GardenListBeanPark>,
    val TotalArea:String
)
