/*
 * Response envelope wrapping one GardenInformationBeanData payload with code, status, message and
 * paging counts.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenInformationBean(
    val code: Int,
    val count: Int,
    val data: GardenInformationBeanData,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
