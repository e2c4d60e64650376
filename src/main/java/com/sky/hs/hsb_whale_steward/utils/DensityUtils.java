/*
 * Converts between dp and pixels using the display density of the context's resources.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;

/**
 * dp / px conversion.
 */
public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 6dp at density 2.75 gives 16.5 + 0.5 = 17 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
