/*
 * Serializable data class pairing a list of FloorBeanData with code, count, message, status,
 * re-login and paging fields.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.io.Serializable

data class FloorBean(
    val code: Int,
    val count: Int,
    val data: List<FloorBeanData>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
) : Serializable
