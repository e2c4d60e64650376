/*
 * Throttles clicks using one timestamp, lastClickTime, that both checks read and update.
 */
package com.sky.hs.hsb_whale_steward.utils;

public class TimeUtil {


    private static long lastClickTime = 0;   
    private final static int MIN_CLICK_DELAY_TIME = 1000; 
    /**
     * 是否正常点击
     */
    public static boolean isNormalClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // Example: last click at 10000 ms, now 10800 ms, gap 800 < 1000, so false; the new time is
        // still recorded.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
    

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A fast click returns before updating lastClickTime, so the 500 ms window stays measured
        // from the last accepted click.
        if (timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
