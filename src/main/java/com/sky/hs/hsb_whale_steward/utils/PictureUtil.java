/*
 * Declares an empty public class with no fields or methods.
 */
package com.sky.hs.hsb_whale_steward.utils;

public class PictureUtil {
}
