/*
 * Holds a response envelope: code, message, status flags and page counts around a
 * NewPeopleBeanData payload, with untyped extend.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class NewPeopleBean(
    val code: Int,
    val count: Int,
    val `data`: NewPeopleBeanData,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
