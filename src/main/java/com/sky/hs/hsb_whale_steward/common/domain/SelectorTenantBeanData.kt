/*
 * One row of four String fields: CName, CPhone, ClientId and CompanyName.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class SelectorTenantBeanData(
    val CName: String,
    val CPhone: String,
    val ClientId: String,
    val CompanyName: String
)
