/*
 * Immutable image record holding a large image, two small image strings, a cover flag and an
 * integer sort value.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractApplyDetailsBeanBg(
    val BigImg: String,
    val CreateTime: String,
    val Id: Int,
    val IsCover: Boolean,
    val MiniImg1: String,
    val MiniImg2: String,
    val PictureId: String,
    val Sort: Int,
    val SourceId: String,
    val SubType: Int,
    val Type: Int
)
