/*
 * Returns true for calls made under 500 ms after the last accepted call; only accepted calls reset
 * the single static timestamp.
 */
package com.sky.hs.hsb_whale_steward.utils;

/**
 * 防止连续点击
 */

public class ClickUtils {
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
