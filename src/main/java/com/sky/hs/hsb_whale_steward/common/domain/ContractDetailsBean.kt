/*
 * Wraps one ContractDetailsBeanData with status, message, paging and count fields; extend is typed
 * Any, so it accepts any value.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractDetailsBean(
    val code: Int,
    val count: Int,
    val data: ContractDetailsBeanData,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean,
    val isEdit: Boolean,
    val type: Int
)
