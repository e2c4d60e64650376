/*
 * Same envelope shape as SelectorPeopleBean, but its data list holds SelectorTenantBeanData rows
 * instead.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class SelectorTenantBean(
    val code: Int,
    val count: Int,
    val `data`: List<SelectorTenantBeanData>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
