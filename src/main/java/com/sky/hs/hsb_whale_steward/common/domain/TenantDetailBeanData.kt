/*
 * Holds the payload of a TenantDetailBean response as a value-only data class with no logic. Its
 * fields carry names, phone, client and contract identifiers, a creation date string, a count and
 * several boolean flags.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class TenantDetailBeanData(
    val CName: String,
    val CPhone: String,
    val ClientId: String,
    val CompanyName : String,
    val CCompanyName : String,
    val ContractId: String,
    val ContractNumber: String,
    val ContractTern: String,
    val CreateDateStr: String,
    val IsHaveContract: Boolean,
    val UserPleased: String,
    val NoHydropowerNum: Int,
    val IsShowDepositRed: Boolean,
    val IsShowBusinessRed: Boolean

)
