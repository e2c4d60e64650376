/*
 * Holds one park list entry: areas, contract start and end dates as strings, a status flag, and
 * the park type's name, colour and number.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class GardenListBeanPark(
	val Area: Double,
	val CompanyName: String,
	val ContractEndDate: String,
	val ContractStartDate: String,
	val LeasedArea: Double,
	val NewParkID: String,
	val Number: String,
	val ParkName: String,
	val Status: Boolean,
	val Picture: String,
	val UserName: String,
	val ParkTypeName: String,
	val ParkTypeColour: String,
	val ParkType: Int,
)
