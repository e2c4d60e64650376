package com.sky.hs.hsb_whale_steward.common.domain

//费用类型列表
data class ContractApplyDetailsBeanCostData(
    val Key: String,
    val Value: String,
)
