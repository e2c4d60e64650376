/*
 * Holds the same twelve-property image record shape, compared and copied by value.
 */
package com.sky.hs.hsb_whale_steward.common.domain

/**
 * Adds WaterImg to the ContractDetailsBeanBg fields, but the two types share no supertype, so
 * neither converts to the other automatically.
 */
data class ContractDetailsBeanPicture(
    val BigImg: String,
    val CreateTime: String,
    val Id: Int,
    val IsCover: Boolean,
    val MiniImg1: String,
    val MiniImg2: String,
    val PictureId: String,
    val WaterImg: String,
    val Sort: Int,
    val SourceId: String,
    val SubType: Int,
    val Type: Int
)
