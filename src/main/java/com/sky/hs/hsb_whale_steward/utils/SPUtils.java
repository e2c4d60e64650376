/*
 * Reads and writes SharedPreferences. The stored type follows the Java type of the value passed
 * in, and the read type follows the Java type of the default. The key-only overloads use
 * FILE_NAME, and the fileName overloads reach any other file such as FILE_NAME_2. Writes use
 * apply, so a later get in the same process sees the new value at once while the disk write
 * happens in the background.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by key, typed by the value or default given. FILE_NAME_2 is a second file
 * that is not cleared on logout (device id).
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";
    public static final String FILE_NAME_2 = "share_data_2";

    public static void put(Context context, String key, Object value) {
        put(context, FILE_NAME, key, value);
    }

    public static <T> T get(Context context, String key, T defaultValue) {
        return get(context, FILE_NAME, key, defaultValue);
    }

    /**
     * Returns defaultValue untouched when the key is absent, even if it is null. Otherwise the
     * default's class picks the getter. For example, get(ctx, "count", 0) calls getInt. The
     * default therefore needs the same type the value was stored with, since SharedPreferences
     * throws ClassCastException on a mismatch.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String fileName, String key, T defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (!sp.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defaultValue));
        }
        // A String or null default ends up here, reading the value as a string.
        return (T) sp.getString(key, (String) defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        put(context, FILE_NAME, key, value);
    }

    public static void putString(Context context, String fileName, String key, String value) {
        put(context, fileName, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        put(context, FILE_NAME, key, value);
    }

    /**
     * Integer, Boolean, Long and Float are stored natively. Any other object is stored as its
     * toString(), so a Double 2.5 is stored as the string "2.5" and must be read back with a
     * String default. A null value passed to putString removes the key.
     */
    private static void put(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
