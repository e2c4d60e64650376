/*
 * Holds one coded entry with name, value, parent links and selection flag, as listed in
 * AddBuildingStatusBean.data.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * DataDictionaryId, ParentId and ParentName are typed Any, so they take any non-null value.
 */
data class AddBuildingStatusBeanData(
    val Code: String,
    val DataDictionaryId: Any,
    val Id: String,
    val IsSelected: Boolean,
    val Name: String,
    val ParentId: Any,
    val ParentName: Any,
    val Remark: String,
    val Value: String
)
