package com.sky.hs.hsb_whale_steward.utils;

/**
 * Numbers written in Chinese numerals, e.g. 1 gives 一 and 12 gives 十二.
 */
public class NumberFormatUtil {
    public static String formatInteger(int num) {
        return NumberToChineseUtil.intToChinese(num);
    }
}
