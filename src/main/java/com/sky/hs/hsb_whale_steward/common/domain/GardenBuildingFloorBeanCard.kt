/*
 * Data class holding one card's fields, all kept as read-only strings, including Area and Rent.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * Equality and copy cover all ten fields.
 */
data class GardenBuildingFloorBeanCard(
        val Area: String,
        val CId: String,
        val ClientId: String,
        val ClientName: String,
        val CompanyName: String,
        val ContractId: String,
        val Name: String,
        val Rent: String,
        val Status: String,
        val SurplusTime: String
)
