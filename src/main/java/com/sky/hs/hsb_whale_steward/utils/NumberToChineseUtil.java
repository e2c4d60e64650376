/*
 * Spells an int of one to four digits in Chinese numerals. It writes the leading digit and its
 * unit first, then handles the rest by digit count; getChinese and getUnitChinese supply the digit
 * and unit characters.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.text.SpannableStringBuilder;

/**
 * 阿拉伯数字转换为中文
 */
public class NumberToChineseUtil {

    public static String intToChinese(int num) {
        String cNumStr = String.valueOf(num);
        SpannableStringBuilder sp = new SpannableStringBuilder();
        int length = cNumStr.length();
        if (length > 1) {
            // Writes the leading digit plus its unit: 300 gives 三百 and returns at once because the
            // remainder is 0. For two digits getChinese drops 一, so 15 starts with 十.
            sp.append(getChinese(num/(int)Math.pow(10,length-1), length)).append(getUnitChinese(length));
            if (num%(int)Math.pow(10,length-1) == 0) {
                return sp.toString();
            }
        }
        if (length == 1) sp.append(getChinese(num , 1));
        if (length == 2) sp.append(getChinese(num%10 , 0));
        if (length == 3) {
            // A remainder under 10 needs 零 between hundreds and units, so 105 gives 一百零五;
            // otherwise 215 gives 一百 + 一十 + 五.
            if (num%100 < 10) {
                sp.append("零").append(getChinese(num%100 , 3));
            } else {
                sp.append(getChinese(num%100/10 , 3)).append("十").append(getChinese(num%10, 0));
            }
        }
        if (length == 4) {
            if (num%1000 < 10) {
                sp.append("零").append(getChinese(num%1000 , 3));
            } else if(num%1000 < 100) {
                sp.append("零").append(getChinese(num%1000/10 , 3)).append("十").append(getChinese(num%10, 0));
            } else {
                sp.append(intToChinese(num%1000));
            }
        }
        return sp.toString();
    }

    //将数字转化为汉语
    public static String getChinese(int num, int length) {
        // length 2 marks a leading tens digit, where 1 is silent. length 1 marks a lone digit, the
        // only case where 0 prints as 零.
        switch (num) {
            case 1:
                return length == 2?"":"一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            case 0:
                return length == 1?"零":"";
            default:
                return "";
        }
    }

    public static String getUnitChinese(int length) {
        switch (length) {
            case 2 :
                return "十";
            case 3 :
                return "百";
            case 4 :
                return "千";
            default :
                return "";
        }
    }
}
