/*
 * Converts between ints, bytes, hex text and bit arrays for printer data. Dot arrays with one
 * entry per pixel are packed eight to a byte, most significant bit first. getBytesSpotToIntList
 * does this directly, and getString does it by way of binary text. bytesToDecompression, with
 * byteToDecompressionBytes, expands bytes back into one entry per bit. The hex helpers build text
 * for output and logging, and getMd5 hashes a buffer with the standard MessageDigest.
 */
package com.melbebex.www.jcprintersdk.util;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class ByteUtil {

    /**
     * Chunk size, in characters, that the private getString and substring split and pad to.
     */
    private static final int SPLIT_LENGTH = 8;

    /**
     * 将int按16进制转换为byte数组（高字节在前）
     *
     * */
    public static byte[] getHexByOctal(int str) {
        int isDoubleCardinal = 2;
        // For a negative input, toHexString gives eight hex digits, and so the result has four
        // bytes.
        String hexString = Integer.toHexString(str);
        //两位一组，表示一个字节，所以字符串长度应该是2的倍数
        //如果长度不为2的倍数，则在字符串前补0
        if (hexString.length() % isDoubleCardinal != 0) {
            // Pads to an even digit count so that each pair of digits is one byte. For example,
            // 300 gives "12c", then "012c", then {0x01, 0x2C}; 0 gives a single zero byte.
            hexString = "0" + hexString;
        }
        byte[] byteArray = new byte[hexString.length() / 2];
        for (int i = 0; i < byteArray.length; i++) {
            //两位一组，表示一个字节,把这样表示的16进制字符串，还原成一个字节
            byteArray[i] = (byte) Integer.parseInt(hexString.substring(2 * i, 2 * i + 2), 16);
        }
        return byteArray;
    }

    /**
     *
     * @param pointByCoordinates 转化前的坐标点
     * @return 每8位二进制转换后的整数列表
     */
    public static List<Integer> getString(byte[] pointByCoordinates) {
        // Appends each byte's decimal value, so only inputs of 0 and 1 produce binary text; a byte
        // of -1 would add "-1".
        StringBuilder points = new StringBuilder();
        for (byte pointByCoordinate : pointByCoordinates) {
            points.append(pointByCoordinate);
        }

        // Splits the text into 8-character groups and pads the last with leading zeros.
        // {1,0,1,1,0,0,0,0,1,0,1} gives "10110000" and "00000101", which parse to 176 and 5.
        List<String> pointList = getString(points.toString());
        List<Integer> pointData = new ArrayList<>();

        for (int i = 0; i < pointList.size(); i++) {
            pointData.add(Integer.parseInt(pointList.get(i), 2));
        }
        return pointData;
    }

    /**
     * @param pointByCoordinates 转化前的坐标点
     * @return 每8个点压缩成一个字节的列表
     */
    public static List<Byte> getBytesSpotToIntList(byte[] pointByCoordinates) {
        int length = pointByCoordinates.length;
        int m = 8;
        List<Byte> pointData = new ArrayList<>();

        // Each pass reads eight consecutive entries, so the input length must be a multiple of 8
        // for the last group to complete.
        for (int i = 0; i < length; i += m) {
            int intData = 0;
            int index = i;
            int m2 = 1;
            int m3 = 7;
            int m4 = 0;
            for (int j = index; j < (index + m); j++) {
                if (pointByCoordinates[j] != 0) {
                    // Any nonzero entry sets a bit, and the first entry of each group lands on bit
                    // 7. {1,0,0,0,0,0,0,1} gives 0x81, which is stored as byte -127.
                    intData += m2 << (m3 - m4);
                }
                m4++;
            }
            pointData.add((byte) intData);
        }

        return pointData;
    }

    private static List<String> getString(String str) {
        // Rounds up, so 11 characters give 2 groups; an empty string gives 0 groups and an empty
        // list.
        int length = str.length() / SPLIT_LENGTH;
        if (str.length() % SPLIT_LENGTH != 0) {
            length += 1;
        }
        return getStrList(str, length);
    }

    private static List<String> getStrList(String inputString, int length) {
        List<String> list = new ArrayList<>();
        for (int index = 0; index < length; index++) {
            String childStr = substring(inputString, index * SPLIT_LENGTH, (index + 1) * SPLIT_LENGTH);
            list.add(childStr);
        }
        return list;
    }

    private static String substring(String str, int f, int t) {
        int strLength = str.length();

        String s;
        // Starts passed from getStrList always lie below the length, so the null branch is not
        // reached from there. A short final chunk is left-padded with zeros to eight characters.
        if (f > strLength) {
            s = null;
        } else if (t <= strLength) {
            s = str.substring(f, t);
        } else {
            StringBuilder str1 = new StringBuilder(str.substring(f, strLength));
            for (int i = 0; i < SPLIT_LENGTH - str.substring(f, strLength).length(); i++) {
                str1.insert(0, "0");
            }
            s = str1.toString();
        }
        return s;
    }

    /**
     * byte 转为无符号 int
     */

    public static int byte2int(byte res) {

        // For example, byte -1 becomes 255 instead of -1.
        return res & 0xff; //0xff 将通过位掩码，将高于8位清0
    }

    /**
     * int 转为高字节在前的byte[]
     **/

    public static byte[] int2ByteArray(int num) {
        int code = 0xff;
        // Always four bytes, most significant first. For example, 258 gives {0, 0, 1, 2}, and
        // negative values keep their two's complement bits.
        return new byte[] {
            (byte) ((num >> 24) & code), (byte) ((num >> 16) & code),
            (byte) ((num >> 8) & code), (byte) (num & code)
        };
    }


    /**
     * byte转16进制输出
     *
     * @param bytes 需要转换的byte
     * @return 转换后的String
     */
    public static String toHex(byte... bytes) {
        StringBuilder result = new StringBuilder();
        // Null gives an empty string rather than an exception.
        if (bytes == null) {
            result.append("");
            return result.toString();
        }
        for (byte b : bytes) {
            int low = 0xffffff00;
            int highStart = 6;
            // OR-ing with 0xffffff00 forces an eight-digit hex string, and dropping the first six
            // digits keeps exactly two, with a leading zero where needed. For example, 0x0A gives
            // "ffffff0a", then "0a".
            result.append(Integer.toHexString((b & 0xff) | low).substring(highStart));
        }
        return result.toString();
    }


    /**
     * byte转16进制输出
     *
     * @param bytes 需要转换的byte
     * @return 转换后的String
     */
    public static String toHexLog(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        if (bytes == null) {
            result.append("");
            return result.toString();
        }
        for (int i = 0; i < bytes.length; i++) {
            int low = 0xffffff00;
            int highStart = 6;
            byte b = bytes[i];
            // Every byte, including the last, is followed by ", ", so {0x0A, 0xFF} gives "0x0a,
            // 0xff, ".
            result.append("0x" + Integer.toHexString((b & 0xff) | low).substring(highStart));
            result.append(", ");
        }


        return result.toString();
    }


    /**
     * Returns the 16-byte MD5 digest of the whole array. The checked exception comes from
     * MessageDigest.getInstance when the algorithm is unavailable.
     */
    static byte[] getMd5(byte[] original) throws Exception {
        // 1.Get the message digest instance
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        // 2.Update with the original
        messageDigest.update(original, 0, original.length);
        // 3.Calculate the MD5 digest

        return messageDigest.digest();
    }

    /**
     * 将字节数组按位展开，每个bit输出为一个字节（高位在前）
     *
     * @param src2Decompression 入参
     * @return 长度为入参8倍的位数组
     */

    public static byte[] bytesToDecompression(byte[] src2Decompression) {
        int lengthDecompression = src2Decompression.length;
        byte[] bufDecompression = new byte[lengthDecompression * 8];
        for (int a = 0; a < src2Decompression.length; a++) {
            int dataByte = byte2int(src2Decompression[a]);
            byte[] b = byteToDecompressionBytes(dataByte);
            // Byte a fills slots a*8 to a*8+7, so 0xA0 gives 1,0,1,0,0,0,0,0. This is the same bit
            // order that getBytesSpotToIntList packs.
            System.arraycopy(b, 0, bufDecompression, a * 8, b.length);
        }
        return bufDecompression;
    }

    /**
     * 返回十转二（8位，高位在前）
     */
    private static byte[] byteToDecompressionBytes(int b) {
        int bitLength = 8;
        byte[] buf = new byte[bitLength];
        int intNum = b & 0xff;
        // Fills from the last slot backwards with the low bit each time, and stops once the
        // remaining value is 0 because the unfilled slots are already zero. For example, 5 gives
        // 0,0,0,0,0,1,0,1.
        for (byte bufIndex = 8; --bufIndex >= 0; ) {
            buf[bufIndex] = (byte) (intNum & 0x1);
            intNum = intNum >>> 1;
            if ((intNum == 0) || (bufIndex <= 0)) {
                break;
            }
        }
        return buf;
    }
}
