package com.sky.hs.hsb_whale_steward.common.domain

/**
 * Every field is non-nullable, so each picture record must supply all twelve values.
 */
data class ContractApplyDetailsBeanPicture // 图片

    (
    //大图
    val BigImg: String, //创建时间
    val CreateTime: String,
    val Id: Int, // 是否封面 true 是 false 不是
    val IsCover: Boolean, //小图 一
    val MiniImg1: String, //小图 二
    val MiniImg2: String, //图片id
    val PictureId: String, // 水印
    val WaterImg: String,
    val Sort: Int, //来源id
    val SourceId: String,
    val SubType: Int,
    val Type: Int
)
