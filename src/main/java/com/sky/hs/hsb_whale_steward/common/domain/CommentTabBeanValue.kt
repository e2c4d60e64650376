/*
 * Immutable selectable-entry record; generated equality compares all nine fields, including the
 * three typed as Any.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class CommentTabBeanValue(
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
