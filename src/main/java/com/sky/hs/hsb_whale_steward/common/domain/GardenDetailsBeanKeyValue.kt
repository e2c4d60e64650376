/*
 * One string Key and Value pair, the element type of both KeyValues and NewKeyValues.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenDetailsBeanKeyValue(
    val Key: String,
    val Value: String
)
