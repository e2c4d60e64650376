/*
 * Serializable data class of area, CId, floor name and name, all strings.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.io.Serializable

data class FloorBeanX(
    val Area: String,
    val CId: String,
    val FloorName: String,
    val Name: String
) : Serializable
