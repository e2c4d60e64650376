package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

/**
 * @描述：选择楼幢 选择内容
 */

data class AddBuildingTypeBeanData(
    val TypeId: String,
    val Name: String,
    val List: ArrayList<AddBuildingType2BeanData>
)
