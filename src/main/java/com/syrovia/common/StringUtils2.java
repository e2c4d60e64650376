/*
 * Static string helpers for normalizing, splitting, padding and UTF-8 decoding.
 */
package com.syrovia.common;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

/**
 * 字符串工具
 */
public final class StringUtils2 {

    /** 统一格式（去首尾空白、大写），用于蓝牙地址和名称的比较 */
    public static String normalize(String text) {
        // Locale.US keeps uppercasing independent of the device language, for example the Turkish
        // dotted i.
        return text == null ? null : text.trim().toUpperCase(Locale.US);
    }

    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /** 按逗号、分号或换行拆分列表；null 时返回 null */
    public static String[] splitItems(String text) {
        // A run of separators counts as one, and split drops trailing empty items: "a,,b;" gives
        // [a, b]. A leading comma gives an empty first item.
        return text == null ? null : text.split("[,;\\r\\n]+");
    }

    public static String repeat(char c, int count) {
        // A negative count is clamped to 0, giving an empty string.
        char[] chars = new char[Math.max(0, count)];
        Arrays.fill(chars, c);
        return new String(chars);
    }

    /** 按 UTF-8 解码；不是合法的 UTF-8 时返回 null */
    public static String decodeString(byte[] data, int offset, int length) {
        try {
            // A fresh decoder reports malformed input instead of replacing it, which is what makes
            // the null result possible.
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(data, offset, length)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    private StringUtils2() {
    }
}
