/*
 * Carries one record of fields (location, areas, heights, numeric flags, coordinates as strings,
 * cover and picture lists) as a value object; the data class generates equals, hashCode, copy and
 * toString over every constructor field.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * All parameters are required, with no defaults. Pictures is an ArrayList, so its contents can
 * change after construction, and that changes equality; Cover is exposed only as a read-only List.
 */
data class NewGardenBeanData(
    val Address: String,
    val Area: Double,
    val Bearing: Double,
    val Canteen: Int,
    val ShowAddress: Int,
    val Cover: List<NewGardenBeanCover>,
    val DormitoryType: Int,
    val DormitoryValue: Double,
    val EiaCertificate: Int,
    val Elevator: Int,
    val FactoryHouse: Int,
    val FactoryLayer: Int,
    val FireCertificate: Int,
    val FirstLayerHeight: Double,
    val Latitude: String,
    val CurrentUnitId: String,
    val CurrentUnitName: String,
    val Longitude: String,
    val MinSublet: Double,
    val Name: String,
    val ShowName: String,
    val IsShowAddress: Int,
    val NewParkId: String,
    val NextLayerHeight: Double,
    val Pictures: ArrayList<NewGardenBeanPicture>,
    val ProjectNumber: String,
    val Remark: String,
    val SpareArea: Double,
    val Structure: String,
    val StructureName: String,
    val Transformer: Double,
    val Type: Int,
)
