/*
 * Holds one record of six read-only strings, compared and copied by value.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class AddprincipalBeanList(val Id: String, val Imagge: String, val UserName: String,val CompanyName: String,val Status: String,val UId: String)
