/*
 * Passes each tag and message unchanged to android.util.Log at error, debug or info level and does
 * nothing else.
 */
package com.melbebex.www.jcprintersdk.util;

import android.util.Log;

/**
 * SDK 日志输出
 */
public class LogFileUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
