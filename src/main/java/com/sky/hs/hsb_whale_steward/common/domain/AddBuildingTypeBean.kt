package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

/**
 * @描述：选择楼幢
 */

data class AddBuildingTypeBean(
    val code: Int,
    val count: Int,
    val data: ArrayList<AddBuildingTypeBeanData>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val Type: Boolean
)
