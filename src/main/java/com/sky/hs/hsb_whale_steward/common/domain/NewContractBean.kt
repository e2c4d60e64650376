/*
 * Wraps a NewContractBeanData payload with a code, a message, paging counts and status and relogin
 * flags.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class NewContractBean(
    val code: Int,
    val count: Int,
    val `data`: NewContractBeanData,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
