/*
 * Holds one card's fields as strings: ids, name, client, contract, Area and RealArea, rent, status
 * and SurplusTime.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenCardBeanCard(
    val Area: String,
    val RealArea: String,
    val CId: String,
    val ClientId: String,
    val ClientName: String,
    val ContractId: String,
    val Name: String,
    val Rent: String,
    val Status: String,
    val SurplusTime: String
)
