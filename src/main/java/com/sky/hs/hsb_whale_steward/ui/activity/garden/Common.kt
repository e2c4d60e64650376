/*
 * Converts an integer dp value to pixels through DensityUtils.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.content.Context
import com.sky.hs.hsb_whale_steward.utils.DensityUtils

object Common {
    fun dp2px(context: Context, dp: Int): Int = DensityUtils.dp2px(context, dp.toFloat())
}
