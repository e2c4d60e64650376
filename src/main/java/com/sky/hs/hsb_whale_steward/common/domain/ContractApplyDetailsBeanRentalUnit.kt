package com.sky.hs.hsb_whale_steward.common.domain

/**
 * Area is held as text, so numeric use needs parsing first.
 */
data class ContractApplyDetailsBeanRentalUnit // 租赁单元

    (
    //平方信息;
    val Area: String, //cid 对应外键
    val CId: String, //名称信息;
    val Name: String
)
