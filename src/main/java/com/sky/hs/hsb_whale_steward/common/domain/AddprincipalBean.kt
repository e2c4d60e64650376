/*
 * Uses the same reply layout as AddFloorBean, but its data payload is an AddprincipalBeanData
 * holding a manager list.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class AddprincipalBean(
        val code: Int,
        val count: Int,
        val data: AddprincipalBeanData,
        val extend: Any,
        val isReLogin: Boolean,
        val ispaging: Boolean,
        val msg: String,
        val pageCount: Int,
        val status: Boolean
)
