/*
 * Holds one contract's details as an immutable value: identifiers, name, phone, ID card, dates,
 * rent, fees, deposits and remark as strings, plus two incremental lists and two picture lists
 * with different element types.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * Every property is a non-null val, so all fields, including the four lists, must be given at
 * construction. Amounts and dates stay as strings, so callers must parse them. Because this is a
 * data class, equals, hashCode, copy, toString and the componentN functions are generated from
 * these properties in the order they are declared.
 */
data class ContractBeanData(val ContractId :String,
                            val Deposit :String ,
                            val ElectricityFeeDeposit :String,
                            val OtherDeposit :String,
                            val ElectricityFee :String,
                            val EndDate :String,
                            val IDCards :String,
                            val Incremental :List<ContractBeanIncremental>,
                            val Incremental2:List<ContractBeanIncremental>,
                            val Name :String,
                            val NewParkId :String,
                            val Phone :String,
                            val Pictures : List<ContractBeanPicture>,
                            val ContractPictures : List<ContractDetailsBeanPicture>,
                            val Remark : String,
                            val Rent :String ,
                            val ParkArea :String,
                            val RentDay :String,
                            val StartDate :String,
                            val Taxation:String,
                            val ManagementFees:String,
                            val WaterFee:String,
                            val PeakElectricityFee:String,
                            val PlainElectricityFee:String,
                            val ValleyElectricityFee:String,
                            val BasicReadFee:String,
                            )
