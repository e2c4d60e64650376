/*
 * Data class for one comment entry, with author name, content, score and a nested
 * CommentListBeanAvatar.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class CommentListBeanData(
    val AddDateStr: String,
    val Avatar: CommentListBeanAvatar,
    val CommentatorId: String,
    val Content: String,
    val LableStr: String,
    val Name: String,
    val ParkName: Any,
    val Score: Int
)
