/*
 * Carries a contract response envelope: result code, message, paging counts and the nested
 * ContractBeanData payload.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ContractBean

    (
    val code: Int, val count: Int, val data: ContractBeanData,
    val extend: Any, val isReLogin: Boolean, val ispaging: Boolean, val msg: String,
    val pageCount: Int, val status: Boolean
)
