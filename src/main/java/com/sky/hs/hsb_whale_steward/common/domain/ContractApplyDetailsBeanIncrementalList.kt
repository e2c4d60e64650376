package com.sky.hs.hsb_whale_steward.common.domain

//历年递增比例列表
data class ContractApplyDetailsBeanIncrementalList(
    val Title: String,
    val Percentage: String,
    val Money: String,
    val DateStr: String,
)
