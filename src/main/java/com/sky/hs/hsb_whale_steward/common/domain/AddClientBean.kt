/*
 * Holds a response with a string payload alongside code, status, message and paging fields.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class AddClientBean(
    val code: Int,
    val count: Int,
    val data: String,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
