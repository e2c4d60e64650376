package com.sky.hs.hsb_whale_steward.common.domain

/**
 * 容量信息
 */
data class TransformerBean(
    val Total: String,
    val Used: String,
    val Surplus: String
)
