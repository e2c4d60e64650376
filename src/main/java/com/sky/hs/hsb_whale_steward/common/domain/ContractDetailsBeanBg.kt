/*
 * Holds one image record as eleven immutable, non-null properties, all of which equality, hashing
 * and copy take into account.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractDetailsBeanBg(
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
