/*
 * Holds NewGardenBeanPicture items with status, message and paging values; equality compares all
 * nine fields.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

data class PicBean(
    val code: Int,
    val count: Int,
    val data: ArrayList<NewGardenBeanPicture>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
