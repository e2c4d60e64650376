/*
 * Declares an empty utility class with no fields or methods.
 */
package com.sky.hs.hsb_whale_steward.utils;

public class YongYunUtil {
}
