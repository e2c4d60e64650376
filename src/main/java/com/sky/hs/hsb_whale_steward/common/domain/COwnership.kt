/*
 * Holds one entry's code, name, value, remark, selection flag and parent links as immutable
 * properties.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class COwnership(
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
