package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

/**
 * @名称：房屋类型及状态
 */
data class AddBuildingStatusBean(
    val code: Int,
    val count: Int,
    val data: ArrayList<AddBuildingStatusBeanData>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
