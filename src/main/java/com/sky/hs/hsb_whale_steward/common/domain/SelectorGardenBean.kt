/*
 * Immutable holder pairing a list of SelectorGardenBeanData rows with status, message and paging
 * fields.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class SelectorGardenBean(
    val code: Int,
    val count: Int,
    val `data`: List<SelectorGardenBeanData>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
