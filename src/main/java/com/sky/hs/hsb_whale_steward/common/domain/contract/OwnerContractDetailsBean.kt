/*
 * Wraps one GardenDetailsBeanData record with a status code, message, paging counts and flags.
 */
package com.sky.hs.hsb_whale_steward.common.domain.contract

data class OwnerContractDetailsBean(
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
