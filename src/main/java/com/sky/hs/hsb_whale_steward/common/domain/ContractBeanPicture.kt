/*
 * Holds one picture record: several image strings, a cover flag, sort and integer type codes, with
 * generated equality and copy.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractBeanPicture(
    val BigImg: String,
    val CreateTime: String,
    val Id: Int,
    val IsCover: Boolean,
    val MiniImg1: String,
    val MiniImg2: String,
    val WaterImg: String,
    val PictureId: String,
    val Sort: Int,
    val SourceId: String,
    val SubType: Int,
    val Type: Int
)
