/*
 * Computes a UPC/EAN check digit for a string of digits and rejects any non-digit character with a
 * zxing FormatException.
 */
package com.melbebex.www.jcprintersdk.util;

import com.google.zxing.FormatException;

/**
 * UPC/EAN 校验位（zxing 的同名方法不公开）
 */
class UpcEanChecksum {

    /**
     * @param s 不含校验位的数字串
     * @return 模 10 校验位：自右起奇数位乘 3，偶数位乘 1，求和后补足到 10 的倍数
     */
    static int getStandardUPCEANChecksum(CharSequence s) throws FormatException {
        int sum = 0;
        for (int i = s.length() - 1, weight = 3; i >= 0; i--, weight = 4 - weight) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit * weight;
        }
        // For "12345" the sum is 15+4+9+2+3 = 33, so the result is (10-3)%10 = 7; the outer %10
        // turns a sum ending in 0 into 0 instead of 10, and empty input gives 0.
        return (10 - sum % 10) % 10;
    }
}
