/*
 * Wraps one AddFloorBeanData payload with the reply's code, message, status, paging counts and
 * re-login flag.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class AddFloorBean(
    val code: Int,
    val count: Int,
    val data: AddFloorBeanData,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
