/*
 * Groups per-floor entries with leased and unleased area values and their labels, all kept as
 * strings.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

data class GardenCardBeanData(
    val Floors: ArrayList<GardenCardBeanFloor>,
    val LeasedArea: String,
    val LeasedLabel: String,
    val UnleasedArea: String,
    val UnleasedLabel: String
)
