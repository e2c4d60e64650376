/*
 * Groups three lists, COwnership, CSource and CTrade, as AllWheelBean's data payload.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class AllWheelBeanData(val COwnershipList: List<COwnership>,val CSourceList: List<CSource>,val CTradeList: List<CTrade>)
