/*
 * Wraps a paged result: code, message, status flags, page counts, an untyped extend value and
 * SelectorPeopleBeanData rows.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class SelectorPeopleBean(
    val code: Int,
    val count: Int,
    val `data`: List<SelectorPeopleBeanData>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
