/*
 * Same shape as SelectorGardenBean, except that its data list holds SelectorHeadBeanData rows.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class SelectorHeadBean(
    val code: Int,
    val count: Int,
    val `data`: List<SelectorHeadBeanData>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
