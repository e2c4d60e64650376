/*
 * Returns the current screen width in pixels from the context's display metrics.
 */
package com.sky.hs.hsb_whale_steward.ui.sharedialog;

import android.content.Context;

public class Utils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
