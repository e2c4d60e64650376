package com.sky.hs.hsb_whale_steward.utils;

import android.util.Log;

/**
 * Logging that also prints messages longer than one logcat line.
 */
public class LogUtil {
    private static final int CHUNK = 3000;

    public static void i(String tag, String msg) {
        if (msg == null) msg = "null";
        for (int i = 0; i < msg.length(); i += CHUNK) Log.i(tag, msg.substring(i, Math.min(msg.length(), i + CHUNK)));
        if (msg.isEmpty()) Log.i(tag, msg);
    }
}
