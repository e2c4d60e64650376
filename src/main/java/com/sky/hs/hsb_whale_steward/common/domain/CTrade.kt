/*
 * Keeps one entry's code, name, value, remark, selection flag and parent fields, with generated
 * copy and equality.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class CTrade(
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
