/*
 * Holds a response envelope whose payload is a plain string, plus status, message, paging and
 * re-login flags.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class SuccessBuidBean(
    val code: Int,
    val count: Int,
    val `data`: String,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
