/*
 * Holds one picture record: a big image, two mini images, a cover flag, a sort order and type
 * codes.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * As a data class, two instances are equal only when all eleven fields match, and every field is
 * non-null.
 */
data class NewGardenBeanCover(
    val BigImg: String,
    val CreateTime: String,
    val Id: String,
    val IsCover: Boolean,
    val MiniImg1: String,
    val MiniImg2: String,
    val PictureId: String,
    val Sort: Int,
    val SourceId: String,
    val SubType: Int,
    val Type: Int
)
