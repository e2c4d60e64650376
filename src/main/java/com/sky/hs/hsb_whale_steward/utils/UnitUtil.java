package com.sky.hs.hsb_whale_steward.utils;

/**
 * Value conversion.
 */
public class UnitUtil {
    /** A number or numeric text ("3", "3.0") as an int; -1 for anything else. */
    public static int toInt(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return (int) Double.parseDouble(String.valueOf(value).trim());
        } catch (Exception e) {
            return -1;
        }
    }
}
