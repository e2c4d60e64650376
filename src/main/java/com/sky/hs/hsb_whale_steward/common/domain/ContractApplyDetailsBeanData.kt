package com.sky.hs.hsb_whale_steward.common.domain

//合同详情
data class ContractApplyDetailsBeanData(
    val BasicDatas: List<ContractApplyDetailsBeanBasicData>,
    val Bg: ContractApplyDetailsBeanBg,
    val ContractId: String, //合同ID
    val CostDatas: List<ContractApplyDetailsBeanCostData>,
    val IncrementalList: List<ContractApplyDetailsBeanIncrementalList>,
    val ParkAddress: String, //园区地址
    val ParkId: String, //园区ID
    val ParkName: String, //园区名称
    val ParkNumber: String, //园区编号
    val PicList: List<ContractApplyDetailsBeanPicture>,
    val ContractPicList: List<ContractApplyDetailsBeanPicture>,
    val Remarks: String,
    val RentalUnitList: List<ContractApplyDetailsBeanRentalUnit>,
    val IsEdit:Int,//是否可编辑
    val Type:Int//合同类型
)
