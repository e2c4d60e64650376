/*
 * Data class wrapping a list of CommentTabBeanData with a status code, message, relogin flag and
 * paging counts.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

data class CommentTabBean(
    val code: Int,
    val count: Int,
    val data: ArrayList<CommentTabBeanData>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
