/*
 * Holds one client record as an immutable data class, with its pictures kept as
 * NewPeopleBeanPicture values in PicList, so the generated equality, hashing and copy() cover
 * every field, including the whole picture list.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * Every property is a non-null val, so each field, even an empty PicList, must be given at
 * construction, and changes go through copy().
 */
data class NewPeopleBeanData(val CArea: Double,
                             val CCarNumber: String,
                             val CCompanyName: String,
                             val CIdCard: String,
                             val CName: String,
                             val CNature: String,
                             val CNatureStr: String,
                             val CPhone: String,
                             val CRemark: String,
                             val CSex: String,
                             val CSource: String,
                             val CSourceStr: String,
                             val CTrade: String,
                             val CTradeStr: String,
                             val PicList: List<NewPeopleBeanPicture>,
                             val PropertyClientID:String)
