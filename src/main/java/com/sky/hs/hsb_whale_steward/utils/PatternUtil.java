package com.sky.hs.hsb_whale_steward.utils;

import java.util.regex.Pattern;

/**
 * Regular-expression checks.
 */
public class PatternUtil {
    /** True for a non-empty run of digits. */
    public static boolean isNumeric(String s) {
        return s != null && Pattern.matches("\\d+", s);
    }

    /** True for an 11-digit mainland mobile number starting with 1. */
    public static boolean isPhoneNumber(String s) {
        return s != null && Pattern.matches("1\\d{10}", s);
    }

    /** Keeps only the digits, e.g. "2020年" gives "2020". */
    public static String filterNumber(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }
}
