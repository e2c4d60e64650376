/*
 * Response envelope whose payload is a list of CommentListBeanData items.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

data class CommentListBean(
    val code: Int,
    val count: Int,
    val data: ArrayList<CommentListBeanData>,
    val extend: Any,
    val isReLogin: Boolean,
    val ispaging: Boolean,
    val msg: String,
    val pageCount: Int,
    val status: Boolean
)
