/*
 * Groups a Name with its list of FloorBeanX entries, and is serializable.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.io.Serializable

data class FloorBeanData(
    val List: List<FloorBeanX>,
    val Name: String
) : Serializable
