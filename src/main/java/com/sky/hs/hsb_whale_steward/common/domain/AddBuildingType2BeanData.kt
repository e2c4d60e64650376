package com.sky.hs.hsb_whale_steward.common.domain

/**
 * @描述：选择楼幢 选择内容
 */

data class AddBuildingType2BeanData(
    val TypeId: String,
    val Name: String,
    val List: String
)
