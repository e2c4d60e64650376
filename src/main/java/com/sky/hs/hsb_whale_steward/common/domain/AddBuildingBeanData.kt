/*
 * Holds one building's details, with every field a String except its Floors list; AddBuildingBean
 * carries one of these as its data.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * Area, RealArea and TotalPrice are Strings, so callers must parse them before doing any
 * arithmetic.
 */
data class AddBuildingBeanData(
    val Area: String,
    val RealArea: String,
    val BuildId: String,
    val Floors: ArrayList<AddBuildingBeanFloor>,
    val Name: String,
    val NewParkID: String,
    val StructureName: String,
    val BuildType2Name: String,
    val BuildTypeName: String,
    val BuildType2: String,
    val BuildType: String,
    val TotalPrice: String,
    val Structure: String
)
