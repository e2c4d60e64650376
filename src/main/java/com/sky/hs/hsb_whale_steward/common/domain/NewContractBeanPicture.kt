package com.sky.hs.hsb_whale_steward.common.domain

/**
 * description ：合同各个图片
 */
data class NewContractBeanPicture(
    val BigImg: String,
    val WaterImg: String,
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
