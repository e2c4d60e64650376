/*
 * Describes one picture attached to a NewPeopleBeanData record, with image strings, ordering, a
 * cover flag and type codes, as an immutable data class.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * Sort and IsCover are stored values only, and nothing here orders pictures or limits a record to
 * one cover.
 */
data class NewPeopleBeanPicture(val BigImg: String,
                                val CreateTime: String,
                                val Id: Int,
                                val IsCover: Boolean,
                                val MiniImg1: String,
                                val MiniImg2: String,
                                val PictureId: String,
                                val Sort: Int,
                                val SourceId: String,
                                val SubType: Int,
                                val Type: Int)
