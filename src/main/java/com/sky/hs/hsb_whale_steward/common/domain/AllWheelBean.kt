/*
 * Wraps one AllWheelBeanData payload with a count, paging flags, a message and status.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class AllWheelBean(val code: Int,val count: Int,val data: AllWheelBeanData,val extend: Any,val isReLogin: Boolean,val ispaging: Boolean,val msg: String,val pageCount: Int,val status: Boolean)
