package com.sky.hs.hsb_whale_steward.common.domain

/**
 * description:新版本园林接口返回bean
 */
data class NewGardenBean(
    val code: Int,
    val count: Int,
    val `data`: NewGardenBeanData,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
