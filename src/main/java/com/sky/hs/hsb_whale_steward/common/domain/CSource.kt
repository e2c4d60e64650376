/*
 * Stores one entry's code, name, value, remark, selection flag and parent references; equality
 * compares all nine.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class CSource(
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
