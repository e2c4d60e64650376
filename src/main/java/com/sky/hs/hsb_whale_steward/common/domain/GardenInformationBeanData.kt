/*
 * Immutable holder for one record's areas (as Double), contract dates, identifiers and names (as
 * String), with nested ReportBean and TransformerBean objects.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenInformationBeanData(
    val Area: Double,
    val CompanyName:String,
    val ContractEndDate:String,
    val ContractStartDate:String,
    val LeasedArea:Double,
    val NewParkID:String,
    val ContractID:String,
    val Number:String,
    val ParkName:String,
    val ApplyStatus:String,
    val Picture:String,
    val UserName:String,
    val Report:ReportBean,
    val transformer: TransformerBean
)
