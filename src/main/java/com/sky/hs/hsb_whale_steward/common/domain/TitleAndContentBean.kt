/*
 * Serializable value holder with two nullable strings and two non-null Double values.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.io.Serializable

data class TitleAndContentBean(
    var title: String?,
    var content: String?,
    var mLatitude: Double,
    var mlongitude: Double
) : Serializable
