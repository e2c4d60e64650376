package com.syrovia.common;

/**
 * 十六进制文本
 */
public final class HexUtils {

    /** 两位大写十六进制，withPrefix 时加 "0x" */
    public static String toHex(byte b, boolean withPrefix) {
        // Masking with 0xFF keeps negative bytes positive: (byte) -1 prints as FF, not as a
        // sign-extended value.
        return (withPrefix ? "0x" : "") + String.format("%02X", b & 0xFF);
    }

    private HexUtils() {
    }
}
