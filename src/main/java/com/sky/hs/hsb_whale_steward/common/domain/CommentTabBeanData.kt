/*
 * Data class pairing a Key and Name with a CommentTabBeanValue list.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import java.util.ArrayList

data class CommentTabBeanData(
    val Key: String,
    val Name: String,
    val Value: ArrayList<CommentTabBeanValue>
)
