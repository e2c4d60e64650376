/*
 * Response envelope carrying one CommentBeanData record as its payload.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * Here code, count, extend and pageCount are Strings, not numbers.
 */
data class CommentBean(
    val code: String,
    val count: String,
    val `data`: CommentBeanData,
    val extend: String,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: String,
    val status: Boolean
)
