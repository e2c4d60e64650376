/*
 * Holds an immutable encoding result. The shorter constructors copy format and invalidChar from a
 * previous result, and the three-argument one also copies tooLong, replacing only what they take.
 * The static helpers print bytes as hex and copy byte ranges.
 */
package com.syrovia.common;

import com.syrovia.codec.BarcodeType;

/**
 * 字节工具；实例是条码内容编码的结果（内容及其是否被修改、截断、替换了无效字符）
 */
public final class ByteUtils {

    public final BarcodeType format;
    public final String content;
    public final boolean changed;
    public final boolean tooLong;
    public final boolean invalidChar;

    public ByteUtils(BarcodeType format, String content, boolean changed, boolean tooLong, boolean invalidChar) {
        this.format = format;
        this.content = content;
        this.changed = changed;
        this.tooLong = tooLong;
        this.invalidChar = invalidChar;
    }

    public ByteUtils(ByteUtils source, String content, boolean changed, boolean tooLong) {
        this(source.format, content, changed, tooLong, source.invalidChar);
    }

    public ByteUtils(ByteUtils source, String content, boolean changed) {
        this(source, content, changed, source.tooLong);
    }

    /** 以空格分隔的十六进制文本 */
    public static String toHexString(byte[] data, int offset, int length) {
        StringBuilder text = new StringBuilder();
        for (int i = offset; i < offset + length; i++) {
            // No space follows the last byte: bytes 0x0A and 0xFF give "0A FF", and length 0 gives
            // an empty string.
            text.append(HexUtils.toHex(data[i], false)).append(i + 1 < offset + length ? " " : "");
        }
        return text.toString();
    }

    /** 把 src[srcPos, srcEnd) 复制到 dest[destPos...]，可在同一数组内前移 */
    public static void arraycopy(byte[] dest, int destPos, byte[] src, int srcPos, int srcEnd) {
        // System.arraycopy copies as if through a temporary array, so overlapping ranges move
        // correctly. A srcEnd before srcPos gives a negative length and throws.
        System.arraycopy(src, srcPos, dest, destPos, srcEnd - srcPos);
    }
}
