/*
 * Comment summary for a client and park, with every field, counts included, held as a String.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class CommentBeanData(
    val ClientId: String,
    val ClientName: String,
    val Describe: String,
    val ParkId: String,
    val ParkName: String,
    val UserCommentNum: String,
    val UserPleased: String
)
