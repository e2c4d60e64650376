/*
 * Holds the same envelope fields as SuccessBuidBean, except that the payload is a typed
 * TenantDetailBeanData record.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class TenantDetailBean(
    val code: Int,
    val count: Int,
    val `data` : TenantDetailBeanData,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
