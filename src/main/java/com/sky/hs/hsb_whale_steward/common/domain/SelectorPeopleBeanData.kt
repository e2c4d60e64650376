/*
 * One row of four String fields: IDCards, Name, RowNumber and Phone.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class SelectorPeopleBeanData(
    val IDCards: String,
    val Name: String,
    val RowNumber: String,
    val Phone: String
)
