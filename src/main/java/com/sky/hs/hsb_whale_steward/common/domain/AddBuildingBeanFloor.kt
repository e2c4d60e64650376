package com.sky.hs.hsb_whale_steward.common.domain

/**
 * 房屋信息-楼栋(层)
 * */
data class AddBuildingBeanFloor(
    val Area: String,
    val FId: String,
    val Name: String,
    val RealArea: String,
    val BuildType: String,
    val BuildType2: String,
    val BuildTypeName: String,
    val BuildType2Name: String,
    val TotalPrice: Int,
    val Status: String
)
