/*
 * Groups one park's details into a single immutable value: address, coordinates, area, contract
 * and owner identifiers, remark, and nested lists of pictures, images and entries.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * Every property is non-null, and numeric-looking values such as Longitude, Latitude, Area and
 * Number are held as String.
 */
data class GardenDetailsBeanData(
    val Address: String,
    val Longitude: String,
    val Latitude: String,
    val Area: String,
    val ContractId: String,
    val IncrementalList: List<GardenDetailsBeanIncrementalList>,
    val KeyValues: List<GardenDetailsBeanKeyValue>,
    val NewKeyValues: List<GardenDetailsBeanKeyValue>,
    val NewParkID: String,
    val Number: String,
    val ParkName: String,
    val Picture: String,
    val PictureId: String,
    val Pictures: List<GardenDetailsBeanPictures>,
    val ContractPictures: List<ContractDetailsBeanPicture>,
    val ParkImages: List<GardenDetailsBeanParkImages>,
    val Remark: String,
    val UserName: String,
    val OwnerId: String
)
