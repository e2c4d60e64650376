/*
 * Response envelope around one ContractApplyDetailsBeanData payload, with status, message, paging
 * counts, an edit flag and a type code.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractApplyDetailsBean(
    val code: Int,
    val count: Int,
    val data: ContractApplyDetailsBeanData,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean,
    val isEdit : Boolean, // 是否能编辑
    val type: Int,
)
