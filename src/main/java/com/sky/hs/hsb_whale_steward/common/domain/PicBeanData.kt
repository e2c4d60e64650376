/*
 * Holds one picture's image strings, ids, sort order and type codes; equality and copy cover all
 * eleven properties.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class PicBeanData(
        val BigImg: String,
        val CreateTime: String,
        val Id: String,
        val IsCover: Boolean,
        val MiniImg1: String,
        val MiniImg2: String,
        val PictureId: String,
        val Sort: Int,
        val SourceId: String,
        val SubType: Int,
        val Type: Int
)
