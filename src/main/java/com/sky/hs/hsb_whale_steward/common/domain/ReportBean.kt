/*
 * Holds total, expenditure and profit amounts as strings, with integer Year and Month fields.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class ReportBean(
        val Total: String,
        val YSTotal: String,
        val Expenditure: String,
        val Profit: String,
        val Year: Int,
        val Month: Int,
        val ParkId: String,
        val IPName: String
)
