/*
 * Wraps android.util.Log under a fixed tag; getLogger builds a new wrapper on each call.
 */
package com.syrovia.common;

import android.util.Log;

/**
 * 按模块名输出日志
 */
public final class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(String name) {
        return new Logger(name);
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public void debug(String msg) {
        Log.d(tag, msg);
    }

    public void warn(String format, Object... args) {
        // The message is built with String.format even when warnings aren't shown.
        Log.w(tag, String.format(format, args));
    }

    public void error(String msg) {
        Log.e(tag, msg);
    }
}
