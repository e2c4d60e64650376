package com.sky.hs.hsb_whale_steward.common.domain

/**
 * @用途：添加楼幢地址成功后信息Bean
 * @描述：添加楼幢地址成功后信息Bean
 */
data class AddBuildingSuccessBean(
    val code: Int,
    val count: Int,
    val data: String,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
