package com.sky.hs.hsb_whale_steward.utils;

import java.util.regex.Pattern;

/**
 * Input validation.
 */
public class ValidatorUtil {
    /** True for an 11-digit mobile number with a valid second digit (13x to 19x). */
    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }
}
