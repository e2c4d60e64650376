/*
 * Holds a contract's details as one immutable value: park fields, remarks, status strings and
 * integer flags, plus lists that each have a New-prefixed twin of the same element type, so both
 * sets are carried side by side.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * As a data class it gets equals, hashCode, toString and copy over every constructor property;
 * none is nullable, so every constructor call must supply each value.
 */
data class ContractDetailsBeanData(
    val BasicDatas: List<ContractDetailsBeanBasicData>,
    val NewBasicDatas: List<ContractDetailsBeanBasicData>,
    val NewClientDatas: List<ContractDetailsBeanBasicData>,
    val Bg: ContractDetailsBeanBg,
    val ContractId: String,
    val CostDatas: List<ContractDetailsBeanCostData>,
    val NewCostDatas: List<ContractDetailsBeanCostData>,
    val IncrementalList: List<ContractDetailsBeanIncrementalList>,
    val NewIncrementalList: List<ContractDetailsBeanIncrementalList>,
    val ParkAddress: String,
    val ParkId: String,
    val ParkName: String,
    val ParkNumber: String,
    val PicList: List<ContractDetailsBeanPicture>,
    val ContractPicList: List<ContractDetailsBeanPicture>,
    val Remarks: String,
    val ButtonShow: String,
    val UpdateRecordId: String,
    val AddincrementStatus: String,


    val RentFreeNumber: Int,
    val NewRentFreeNumber: Int,

    val RentFreeDates: List<String>,
    val NewRentFreeDates: List<String>,
    val RentalUnitList: List<ContractDetailsBeanRentalUnit>,
    val NewRentalUnitList: List<ContractDetailsBeanRentalUnit>,
    val IsEdit : Int,
    val IsApprove : Int,
    val Type : Int
)
