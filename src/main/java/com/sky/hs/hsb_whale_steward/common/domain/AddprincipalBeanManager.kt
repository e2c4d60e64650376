/*
 * Pairs a list of AddprincipalBeanList records with three read-only string fields.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class AddprincipalBeanManager(val List: List<AddprincipalBeanList>,val Status: String,val Title: String,val Type: String)
