package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;

/**
 * Screen size.
 */
public class ScreenUtils {
    /** Width in pixels of the display as currently oriented. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
