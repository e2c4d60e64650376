package com.sky.hs.hsb_whale_steward.common.domain

// 添加楼盘
data class AddBuildingBean(
    val code: Int,
    val count: Int,
    val `data`: AddBuildingBeanData,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
