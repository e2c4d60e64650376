/*
 * Holds one park and contract record as read-only values: address, area, identifiers, remark, two
 * integer fields, and lists of incremental entries, key-value pairs and pictures.
 */
package com.sky.hs.hsb_whale_steward.common.domain.contract

import com.sky.hs.hsb_whale_steward.common.domain.ContractDetailsBeanPicture
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanIncrementalList
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanKeyValue
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanParkImages
import com.sky.hs.hsb_whale_steward.common.domain.GardenDetailsBeanPictures

/**
 * Every property is non-null, so construction needs each value, lists included; the data class
 * derives equality, hashing, copy and toString from all of them.
 */
data class GardenDetailsBeanData(
    val Address: String,
    val Area: String,
    val ContractId: String,
    val IncrementalList: List<GardenDetailsBeanIncrementalList>,
    val KeyValues: List<GardenDetailsBeanKeyValue>,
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
    val OwnerId: String,
    val IsEdit : Int,
    val Type: Int
)
