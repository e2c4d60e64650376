/*
 * Data class for one image record: a big image, two mini images, cover flag, sort order and type
 * codes.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class CommentListBeanAvatar(
    val BigImg: String,
    val CreateTime: String,
    val Id: Int,
    val IsCover: Boolean,
    val MiniImg1: String,
    val MiniImg2: String,
    val PictureId: Any,
    val Sort: Int,
    val SourceId: Any,
    val SubType: Int,
    val Type: Int
)
