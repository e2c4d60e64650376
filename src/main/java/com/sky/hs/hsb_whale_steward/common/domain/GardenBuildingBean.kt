/*
 * Has the same fields as FloorBean, but its data list holds GardenBuildingBeanData and it is not
 * Serializable.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenBuildingBean(
    val code: Int,
    val count: Int,
    val data: List<GardenBuildingBeanData>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
