/*
 * Immutable response envelope with status, message, paging counts and a plain-string data payload.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class CommenSuccessBean(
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
