/*
 * Immutable envelope pairing code, msg, status and paging counts with a GardenListBeanData
 * payload.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenListBean(
    val code: Int,
    val count: Int,
    val `data`:GardenListBeanData,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
