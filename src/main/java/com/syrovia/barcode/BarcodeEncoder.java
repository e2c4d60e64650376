package com.syrovia.barcode;

import com.syrovia.codec.BarcodeType;
import com.syrovia.common.ByteUtils;

/**
 * 条形码编码类基类
 */
public abstract class BarcodeEncoder {

    /**
     * 按照宽度序列将交替的true、false写入数组
     * 
     * @param modules
     *            存放结果的数组
     * @param start
     *            从第几个位置开始存放
     * @param widths
     *            true或false的出现次数
     * @param firstColor
     *            第一个是true还是false
     * @return 写入的元素个数，即 widths 中所有元素之和
     */
    protected static int fillModules(boolean[] modules, int start, int[] widths, boolean firstColor) {
        // Each entry in widths writes that many copies of the current color and then flips the
        // color, so a zero width flips it without writing anything. modules must have room for
        // start plus the sum of widths, or an ArrayIndexOutOfBoundsException is thrown part way
        // through. Example: widths {2,1} with firstColor true and start 3 sets indices 3, 4 and 5
        // to true, true, false and returns 3.
        boolean color = firstColor;
        int numColors = widths.length;
        int startPos = start;
        int numAdded = 0;
        for (int i = 0; i < numColors; i++) {
            int width = widths[i];
            for (int j = 0; j < width; j++) {
                modules[startPos++] = color;
            }
            numAdded += width;
            color = !color;
        }
        return numAdded;
    }

    /**
     * 将如410010这样的一串数字解码为boolean数组，例如410010就解码成 { true, true, true, true, false,
     * true };
     * 
     * @param sourceEncoded
     *            要解码的数据
     * @return 解码完的boolean数组
     */
    protected static boolean[] expandPattern(String sourceEncoded) {
        // The first pass sizes the array as the digit sum and the second pass fills it. Every
        // character must be '0' to '9'. The first run is always true, and a '0' only flips the
        // color.
        int length = 0;
        for (int i = 0; i < sourceEncoded.length(); ++i) {
            length += sourceEncoded.charAt(i) - '0';
        }
        boolean result[] = new boolean[length];
        boolean color = true;
        int pos = 0;
        for (int i = 0; i < sourceEncoded.length(); ++i) {
            int count = sourceEncoded.charAt(i) - '0';
            for (int j = 0; j < count; ++j) {
                result[pos++] = color;
            }
            color = !color;
        }
        return result;
    }

    /**
     * 将内容转换成适当的条码数据
     * 
     * @param contents
     *            要编码的内容
     * @return 要表现的bit数据
     */
    public abstract boolean[] toModules(String contents);

    /**
     * 将条形码内容编码成设备格式（文本格式）的数据。同上面toModules方法不同，
     * 无效字符会被替换而不是导致失败。
     * 
     * @param contents
     *            要编码的内容
     * @return 设备格式数据
     */
    public abstract ByteUtils encode(String contents);

    /**
     * 使用默认的过滤器将内容编码成设备格式（文本格式）的数据
     * 
     * @param format
     *            条形码类型
     * @param contents
     *            要编码的内容
     * @param maxLength
     *            内容最大长度
     * @param dummy_
     *            未使用，无效字符总是替换为'0'
     * @return 设备格式数据（文本格式）
     */
    public static ByteUtils encodeDefault(BarcodeType format, String contents, int maxLength, char dummy_) {
        return encodeFiltered(format, contents, maxLength, new CharFilter.DefaultFilter(), '0');
    }

    /**
     * 使用设定的有效字符列表过滤内容，并将内容编码成设备格式（文本格式）的数据
     * 
     * @param format
     *            条形码类型
     * @param contents
     *            要编码的内容
     * @param maxLength
     *            内容最大长度
     * @param dummy_
     *            未使用，无效字符总是替换为'0'
     * @param validChars
     *            有效字符列表
     * @return 设备格式数据（文本格式）
     */
    public static ByteUtils encodeWithAllowed(BarcodeType format, String contents, int maxLength, String validChars, char dummy_) {
        return encodeFiltered(format, contents, maxLength, new CharFilter.AllowedCharsFilter(validChars), '0');
    }

    /**
     * 使用指定的过滤器过滤内容，并将内容编码成设备格式（文本格式）的数据
     * 
     * @param format
     *            条形码类型
     * @param contents
     *            要编码的内容
     * @param maxLength
     *            内容最大长度，超出部分被截掉
     * @param filter
     *            过滤器
     * @param dummy_
     *            无效字符的值
     * @return 设备格式数据（文本格式）
     */
    public static ByteUtils encodeFiltered(BarcodeType format, String contents, int maxLength, CharFilter filter, char dummy_) {
        String contents2;
        boolean hasInvalidChar = false;
        boolean isTooLong = false;

        // contents must not be null. A maxLength of zero or less means no limit. Truncation runs
        // before filtering, so characters past maxLength are dropped rather than replaced and
        // never set hasInvalidChar. Example: "12a45" with maxLength 3 becomes "12a" before the
        // filter sees it.
        if (maxLength > 0 && contents.length() > maxLength) {
            contents2 = contents.substring(0, maxLength);
            isTooLong = true;
        } else {
            contents2 = contents;
        }

        // Replacement is one for one, so the result keeps the truncated length. Each char is
        // judged alone, so the two halves of a surrogate pair are tested separately. A null filter
        // passes the text through and leaves hasInvalidChar false.
        if (filter != null) {
            final int length2 = contents2.length();
            final StringBuffer buffer = new StringBuffer(length2);
            for (int i = 0; i < length2; ++i) {
                if (filter.isValid(contents2.charAt(i))) {
                    buffer.append(contents2.charAt(i));
                } else {
                    buffer.append(dummy_);
                    hasInvalidChar = true;
                }
            }
            contents2 = buffer.toString();
        }

        return new ByteUtils(format, contents2, false, isTooLong, hasInvalidChar);
    }

}
