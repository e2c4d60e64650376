/*
 * Pairs a details payload with code, message, status, paging flags, counts and an untyped extend
 * value.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenDetailsBean(
    val code: Int,
    val count: Int,
    val data: GardenDetailsBeanData,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
