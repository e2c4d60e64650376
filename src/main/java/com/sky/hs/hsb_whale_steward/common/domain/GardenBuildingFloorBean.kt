/*
 * Data class pairing status, paging and message fields with one GardenBuildingFloorBeanData
 * payload.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * All nine fields are non-null and read-only.
 */
data class GardenBuildingFloorBean(
        val code: Int,
        val count: Int,
        val `data`: GardenBuildingFloorBeanData,
        val extend: Any,
        val isReLogin: Boolean,
        val ispaging: Boolean,
        val msg: String,
        val pageCount: Int,
        val status: Boolean
)
