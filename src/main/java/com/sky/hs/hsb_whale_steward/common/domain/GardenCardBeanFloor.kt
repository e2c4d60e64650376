/*
 * Holds one floor's card list along with its card count, id, status, name and areas, all kept as
 * strings.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

data class GardenCardBeanFloor(
    val CardCount: String,
    val Cards: ArrayList<GardenCardBeanCard>,
    val FId: String,
    val LeasedArea: String,
    val Status: String,
    val Name: String,
    val UnleasedArea: String
)
