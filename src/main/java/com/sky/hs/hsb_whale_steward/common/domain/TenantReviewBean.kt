/*
 * Holds one response: status flags, a message, paging counts and a list of TenantReviewBeanData
 * rows.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

/**
 * extend has type Any, so callers must cast it.
 */
data class TenantReviewBean(
    val code: Int,
    val count: Int,
    val `data`: ArrayList<TenantReviewBeanData>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
