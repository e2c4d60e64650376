/*
 * Parses and checks byte replies from the printer and runs the handshake for each 200-line print
 * block. Replies are frames of 0x55 0x55, a command byte, a length byte, payload, an XOR check
 * byte and 0xAA 0xAA. The isContain* and parseContainHeadData helpers find such frames anywhere in
 * a buffer. The check* and get* methods turn the payload into versions, types, serials, RFID maps
 * or history records, using -1, -2 and -3 for bad, unsupported and busy replies. Status parsing
 * writes the last seen cover, power, paper and RFID values into static fields of Constant and
 * fires Callback methods only when a value changes. printCheckData200 and checkResponseData work
 * on the streams directly, retrying and reporting failures through PrintCallback and the heartbeat
 * flag.
 */
package com.melbebex.www.jcprintersdk.data;

import android.util.Log;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * 数据校验
 */
public class DataCheck {
    private final static String TAG = "DataCheck";
    //记录是否允许上报异常
    public static boolean sAllowReportException = true;
    /**
     * Value of checkResponseData's type argument that selects the page-end exchange; every other
     * value runs the job-end exchange.
     */
    private final static int END_PAGE_PRINT = 1;
    /**
     * One wait therefore lasts at most 50 × 10 ms = 500 ms before it counts as no reply.
     */
    private final static int TIME_OUT = 50;//等待返回数据的轮询次数，每次间隔10ms
    private final static int REPEAT_REQUEST_COUNTS = 10;
    //检查源中是否含有目标数据
    public static boolean isContainData(byte[] sources, byte[] src) {
        // Plain contiguous search: returns true when the bytes of src appear in order somewhere in
        // sources, e.g. {0x55,0x55} is found in {0x01,0x55,0x55,0xAA}. A null array throws because
        // its length is read first, and an empty array on either side gives false.
        int sourcesLength = sources.length;
        int srcLength = src.length;
        if (sourcesLength == 0 || srcLength == 0) {
            return false;
        }
        // Each position whose byte equals src[0] is a candidate start; the rest of src is then
        // compared from offset 1.
        for (int i = 0; i < sourcesLength; i++) {
            if (sources[i] == src[0]) {
                // 解决数组越界问题，避免程序因异常退出
                if (i + srcLength > sourcesLength) {
                    // Skipping here instead of reading on keeps sources[i + j] below sourcesLength
                    // for every j.
                    continue;
                }
                int j = 1;
                while (j < srcLength) {
                    if (sources[i + j] != src[j]) {
                        break;
                    }
                    j++;
                }
                // j reaches srcLength only when every byte matched; an early break leaves it
                // smaller and the scan moves on.
                if (j == srcLength) {
                    return true;
                }
            }
        }
        return false;
    }
    //检查源中是否含有完整且校验通过的定长数据包
    public static boolean isContainData(byte[] sources, byte[] srcHead, int srcLength) {
        // Looks for one fixed-length frame of srcLength bytes that starts with srcHead and has a
        // correct check byte and 0xAA 0xAA tail. Worked for a 3-byte head and srcLength 17: the
        // XOR runs over sources[i+2]..sources[i+13] (12 bytes, from the last head byte on) and
        // must equal sources[i+14], and sources[i+15] and sources[i+16] must both be 0xAA.
        int sourcesLength = sources.length;
        int srcHeadLength = srcHead.length;
        // Only the source and the expected total length are tested for zero; the head is read at
        // index 0 without a check.
        if (sourcesLength == 0 || srcLength == 0) {
            return false;
        }
        boolean isContainHeadFlag = false;
        for (int i = 0; i < sourcesLength; i++) {
            // 循环判断首位数据是否正确
            if (sources[i] == srcHead[0]) {
                // 解决数组越界问题，避免程序因异常退出
                if (i + srcLength > sourcesLength) {
                    continue;
                }
                // The head's first byte already matched, so the comparison goes on from its second
                // byte.
                int j = 1;
                while (j < srcHeadLength) {
                    if (sources[i + j] != srcHead[j]) {
                        break;
                    }
                    if (j == srcHeadLength - 1) {
                        isContainHeadFlag = true;
                    }
                    j++;
                }
                // The checksum is read at this start only once the whole head has matched.
                if (!isContainHeadFlag) {
                    continue;
                }
                // The checksum is seeded with the last head byte, so that byte is part of the XOR.
                byte result = sources[i + srcHeadLength - 1];
                // Counts the bytes between head and tail, check byte included; the XOR takes the
                // last head byte plus all of these but the check byte, so it still XORs
                // realDataLength bytes.
                int realDataLength = srcLength - srcHeadLength - 2;
                for (int k = 1; k < realDataLength; k++) {
                    result ^= sources[i + srcHeadLength - 1 + k];
                }
                if (result == sources[i + srcHeadLength + realDataLength - 1] && sources[i + srcHeadLength + realDataLength] == (byte) 0xAA && sources[i + srcHeadLength + realDataLength + 1] == (byte) 0xAA) {
                    return true;
                }
            }
        }
        return false;
    }

    //检查源中是否含有目标数据内容
    public static boolean isContainDataHead(byte[] sources, byte[] srcHead, int srcLength) {
        // Head-only variant: returns true as soon as srcHead matches at a start that still has
        // srcLength bytes of room. The check byte and the 0xAA tail are not examined.
        int sourcesLength = sources.length;
        int srcHeadLength = srcHead.length;
        if (sourcesLength == 0 || srcLength == 0) {
            return false;
        }
        for (int i = 0; i < sourcesLength; i++) {
            // 循环判断首位数据是否正确
            if (sources[i] == srcHead[0]) {
                // 解决数组越界问题，避免程序因异常退出
                if (i + srcLength > sourcesLength) {
                    continue;
                }
                int j = 1;
                while (j < srcHeadLength) {
                    if (sources[i + j] != srcHead[j]) {
                        break;
                    }
                    if (j == srcHeadLength - 1) {
                        // Reached only after every head byte from the second on has matched at
                        // this start.
                        return true;
                    }
                    j++;
                }
            }
        }
        return false;
    }

    /**
     * 可变数据包处理
     *
     * @param sources    返回数据
     * @param targetHead 目标指令头
     * @return 是否校验成功
     */
    static boolean isContainVariableData(byte[] sources, byte[] targetHead) {
        // Handles frames whose size comes from the length byte that follows targetHead. Null
        // inputs give false here instead of throwing.
        if (sources == null || targetHead == null) {
            return false;
        }
        int sourcesLength = sources.length;
        int targetHeadLength = targetHead.length;
        boolean isContainHeadFlag = true;
        for (int i = 0; i < sourcesLength; i++) {
            // A start must be 0x55 and leave room past the head for its length byte. targetHead is
            // compared from its own first byte, so a head that does not begin with 0x55 never
            // matches.
            if (sources[i] == (byte) 0x55 && i + targetHeadLength + 1 < sourcesLength) {
                isContainHeadFlag = true;
                for (int j = 0; j < targetHeadLength; j++) {
                    if (sources[i + j] != targetHead[j]) {
                        isContainHeadFlag = false;
                        break;
                    }
                }
                if (isContainHeadFlag) {
                    // The full frame size is the length byte plus 7: two 0x55, command, length and
                    // check (5), plus two 0xAA (2). With a 3-byte head and length 2, the frame 55
                    // 55 X 02 d1 d2 C AA AA is 9 bytes.
                    int realDataLength = 5 + 2 + ByteUtil.byte2int(sources[i + targetHeadLength]);
                    //判断剩余数组是否满足数据长度，不满足则跳出循环
                    if ((i + realDataLength) > sourcesLength) {
                        // A head whose frame runs past the buffer ends the whole search with
                        // false; later starts are not tried.
                        return false;
                    }
                    // Collects bytes from the command byte (i + 2) up to, but not including, the
                    // first 0xAA 0xAA pair; in the example this gives X, 02, d1, d2, C.
                    ArrayList<Byte> byteDataList = new ArrayList<>();
                    for (int j = i + 2; j < sourcesLength; j++) {
                        //获取返回数据的有效数据区
                        if (j + 1 < sourcesLength && sources[j] == sources[j + 1] && sources[j + 1] == (byte) 0xAA) {
                            break;
                        } else {
                            byteDataList.add(sources[j]);
                        }
                    }
                    int checkData = 0;
                    int byteDataSize = byteDataList.size();
                    // XOR of every collected byte except the last, which is the check byte it must
                    // equal.
                    for (int j = 0; j < byteDataSize - 1; j++) {
                        checkData ^= byteDataList.get(j);
                    }
                    // The first frame whose head matches decides the result; a bad check byte
                    // returns false without trying later frames.
                    return checkData == byteDataList.get(byteDataSize - 1);
                }
            }
        }
        return false;
    }

    /**
     * Scans resultBytes from index for the advanced-status frame, whose total length depends on
     * printerType: 17 for 256 and 512, 27 for 1024, and 20 for types whose value divided by 256 is
     * 3 (768 to 1023). After the same XOR and 0xAA tail check as isContainData, it reads status
     * bytes at per-type offsets and passes them to the parse* helpers. Only the first valid frame
     * is used, and nothing is reported when none is found.
     */
    public static void parsePrinterAdvancedData(final int printerType, int index, byte[] resultBytes, final Callback callback) {
        int sourcesLength = resultBytes.length;
        byte[] srcHead = Constant.GET_PRINTER_ADVANCED_PARAMETERS_SUCCESS_HEAD;
        int srcHeadLength = 3;
        int srcLength = 0;
        // Integer division groups types by their high byte, e.g. 800 / 256 = 3.
        int printer_b21 = printerType / 256;
        if (printerType == 512 || printerType == 256) {
            srcLength = 17;
        } else if (printerType == 1024) {
            srcLength = 27;
        } else if (printer_b21 == 3) {
            srcLength = 20;
        }
        boolean isContainHeadFlag = false;
        if (sourcesLength != 0) {
            // The search starts at index, so a caller can skip bytes it has already handled.
            for (int i = index; i < sourcesLength; i++) {
                // 循环判断首位数据是否正确
                if (resultBytes[i] == srcHead[0]) {
                    // 解决数组越界问题，避免程序因异常退出
                    if (i + srcLength > sourcesLength) {
                        continue;
                    }
                    int j = 1;
                    while (j < srcHeadLength) {
                        if (resultBytes[i + j] != srcHead[j]) {
                            break;
                        }
                        if (j == srcHeadLength - 1) {
                            isContainHeadFlag = true;
                        }
                        j++;
                    }
                    if (!isContainHeadFlag) {
                        continue;
                    }
                    byte result = resultBytes[i + srcHeadLength - 1];
                    int realDataLength = srcLength - srcHeadLength - 2;
                    for (int k = 1; k < realDataLength; k++) {
                        result ^= resultBytes[i + srcHeadLength - 1 + k];
                    }
                    if (result == resultBytes[i + srcHeadLength + realDataLength - 1] && resultBytes[i + srcHeadLength + realDataLength] == (byte) 0xAA && resultBytes[i + srcHeadLength + realDataLength + 1] == (byte) 0xAA) {
                        // Offsets count from the end of the three-byte head; for 1024, for
                        // example, the cover byte is resultBytes[i + 21], paper is i + 22 and RFID
                        // is i + 23.
                        if (printerType == 256) {
                            parseClosingState(callback, resultBytes[i + srcHeadLength + 9], printerType);
                        } else if (printerType == 512) {
                            // For 512 the same byte at i + 12 feeds both the cover state and the
                            // RFID read state, and i + 13 gives the power level.
                            parseClosingState(callback, resultBytes[i + srcHeadLength + 9], printerType);
                            parsePowerLevel(callback, resultBytes[i + srcHeadLength + 10]);
                            parseRfidReadState(callback, resultBytes[i + srcHeadLength + 9]);
                        } else if (printerType == 1024) {
                            parseClosingState(callback, resultBytes[i + srcHeadLength + 18], printerType);
                            parsePaperState(callback, resultBytes[i + srcHeadLength + 19]);
                            parseRfidReadState(callback, resultBytes[i + srcHeadLength + 20]);
                        } else if (printer_b21 == 3) {
                            // Status frames for this family also set the shared lastFreeOrBusy
                            // field to 1; the guard leaves it untouched when it already holds 1.
                            if (Constant.lastFreeOrBusy != 1) {
                                Constant.lastFreeOrBusy = 1;
                            }
                            parseClosingState(callback, resultBytes[i + srcHeadLength + 10], printerType);
                            parsePowerLevel(callback, resultBytes[i + srcHeadLength + 11]);
                            parsePaperState(callback, resultBytes[i + srcHeadLength + 12]);
                            parseRfidReadState(callback, resultBytes[i + srcHeadLength + 13]);
                        }
                        // Returns after the first frame that passes, so a later status frame in
                        // the same buffer is ignored.
                        return;
                    }
                }
            }
        }
    }

    private static void parsePowerLevel(Callback callback, byte b) {
        // Reads the byte unsigned (0..255) and calls onElectricityChange only when it differs from
        // the value stored in Constant, so repeated identical reports stay silent.
        int powerLevel = ByteUtil.byte2int(b);
        if (Constant.lastPowerLevel != powerLevel) {
            Constant.lastPowerLevel = powerLevel;
            callback.onElectricityChange(Constant.lastPowerLevel);
        }
    }

    /**
     * 解析开合盖状态
     */
    private static void parseClosingState(Callback callback, byte b, int printerType) {
        int closingState = ByteUtil.byte2int(b);
        // Type 512 reports the byte as it is. For every other type the raw value 0 becomes 1 and
        // any other value, e.g. 3, becomes 0 before the change check.
        if (printerType != 512) {
            //非512类型的返回值需取反：0转为1，其他转为0
            if (closingState == 0) {
                closingState = 1;
            } else {
                closingState = 0;
            }
        }
        // onCoverStatus fires only when the state differs from the last stored one, which every
        // caller shares through Constant.
        if (Constant.lastClosingState != closingState) {
            Constant.lastClosingState = closingState;
            callback.onCoverStatus(Constant.lastClosingState);
        }
    }

    private static void parsePaperState(Callback callback, byte b) {
        // The unsigned byte is compared with the last stored paper state, and onPaperStatus fires
        // only when it changes.
        int paperState = ByteUtil.byte2int(b);
        if (Constant.lastPaperState != paperState) {
            Constant.lastPaperState = paperState;
            callback.onPaperStatus(Constant.lastPaperState);
        }
    }

    private static void parseRfidReadState(Callback callback, byte b) {
        // No callback is made for the RFID read state; a change is only logged and stored.
        int rfidReadState = ByteUtil.byte2int(b);
        if (Constant.lastRfidReadState != rfidReadState) {
            LogFileUtils.d(TAG, "SDK-功能测试-B21读取Rfid状态回调:" + rfidReadState);
            Constant.lastRfidReadState = rfidReadState;
        }
    }

    /**
     * 校验打印机信息
     *
     * @param type  查询的参数类型（0、1、2、5、6、7、9）
     * @param bytes 打印机返回信息
     * @return （-1：未找到有效数据  -2：打印机不支持  -3：打印机忙状态  其他：返回值数据）
     */
    public static int checkPrinterInfo(int type, byte[] bytes) {
        // The not-supported and busy markers are checked before any frame, and not-supported wins
        // when both appear. After that, the first 8-byte frame 55 55 cmd len value check AA AA
        // whose command byte matches the one for type and whose XOR check passes yields its value
        // byte. Types 0, 1, 2, 5, 6, 7 and 9 map to GET_PARAMETER_COMMAND_WORD indices 0 to 6, and
        // any other type ends in -1.
        int bytesLength = bytes.length;
        byte[] bytData = new byte[bytesLength];
        // Frame scanning reads this copy, while the marker searches below use the original array.
        System.arraycopy(bytes, 0, bytData, 0, bytes.length);
        // 打印机不支持该功能
        if (isContainData(bytes, Constant.PRINTER_NOT_SUPPORTED)) {
            return -2;
        }
        // 打印机忙状态
        if (isContainData(bytes, Constant.PRINTER_IS_BUSY)) {
            return -3;
        }
        for (int i = 0; i < bytesLength; i++) {
            // Index of the second tail byte of an 8-byte frame starting at i; once it runs off the
            // buffer, no later start can fit either.
            int dataLength = 7 + i;
            if (dataLength >= bytesLength) {
                break;
            }
            if ((byte) 0x55 == bytData[i] && bytData[i + 1] == (byte) 0x55 && bytData[dataLength - 1] == (byte) 0xAA && bytData[dataLength] == (byte) 0xAA) {
                // Computed before the type switch and compared with byte i + 5; for a one-byte
                // value it is cmd ^ len ^ value.
                int checkData = getCheckData(bytData, i);
                switch (type) {
                    case 0:
                        if (bytData[i + 2] == Constant.GET_PARAMETER_COMMAND_WORD[0] && checkData == bytData[i + 5]) {
                            return bytData[i + 4];
                        }
                        break;
                    case 1:
                        if (bytData[i + 2] == Constant.GET_PARAMETER_COMMAND_WORD[1] && checkData == bytData[i + 5]) {
                            return bytData[i + 4];
                        }
                        break;
                    case 2:
                        if (bytData[i + 2] == Constant.GET_PARAMETER_COMMAND_WORD[2] && checkData == bytData[i + 5]) {
                            return bytData[i + 4];
                        }
                        break;
                    case 5:
                        if (bytData[i + 2] == Constant.GET_PARAMETER_COMMAND_WORD[3] && checkData == bytData[i + 5]) {
                            return bytData[i + 4];
                        }
                        break;
                    case 6:
                        if (bytData[i + 2] == Constant.GET_PARAMETER_COMMAND_WORD[4] && checkData == bytData[i + 5]) {
                            return bytData[i + 4];
                        }
                        break;
                    case 7:
                        if (bytData[i + 2] == Constant.GET_PARAMETER_COMMAND_WORD[5] && checkData == bytData[i + 5]) {
                            return bytData[i + 4];
                        }
                        break;
                    case 9:
                        if (bytData[i + 2] == Constant.GET_PARAMETER_COMMAND_WORD[6] && checkData == bytData[i + 5]) {
                            return bytData[i + 4];
                        }
                        break;
                    default:
                        break;
                }
            } else {
                continue;
            }
        }
        return -1;
    }

    /**
     * 获取打印机软件版本
     *
     * @param bytes 数据包
     * @return 软件版本号（-1：打印机返回异常 ;其他：具体软件版本号）
     */
    public static String checkPrinterSoftWareVersion(byte[] bytes, boolean parseType) {
        // 打印机返回数据长度异常
        if (bytes.length != 2) {
            // bytes.length is read first, so null throws here; any length other than 2, including
            // 0, gives "-1".
            return "-1";
        } else {
            return getWareVersion(bytes, parseType);
        }
    }

    /**
     * 获取版本号
     *
     * @param bytes     两字节版本数据
     * @param parseType true:两字节合并后除以100; false:首字节为整数部分，次字节除以100为小数部分
     * @return 保留两位小数的版本号，数据异常时为"-1"
     */
    private static String getWareVersion(byte[] bytes, boolean parseType) {
        // 打印机返回数据为空
        if (bytes == null || bytes.length != 2) {
            return "-1";
        } else {
            String softVersion;
            double number;
            // There are two encodings. true reads a 16-bit big-endian value in hundredths, e.g.
            // 0x01 0x2C → 300 → "3.00". false reads the first byte as the whole part and the
            // second as hundredths, e.g. 0x03 0x05 → 3 + 0.05 → "3.05".
            if (parseType) {
                number = (ByteUtil.byte2int(bytes[0]) * 256 + ByteUtil.byte2int(bytes[1])) / 100.00;
            } else {
                number = ByteUtil.byte2int(bytes[0]) + ByteUtil.byte2int(bytes[1]) / 100.00;
            }
            // The English locale fixes '.' as the decimal separator on every device. The largest
            // results, 655.35 and 257.55, stay below 1000, so no grouping separator appears.
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH);
            // Setting both minimum and maximum to two digits keeps trailing zeros, so 3 prints as
            // "3.00" and 3.456 would round to two places.
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
            softVersion = numberFormat.format(number);
            return softVersion;
        }
    }

    /**
     * 校验打印机类型
     *
     * @param bytes 打印机类型数据包
     * @return -1：数据异常；其他：打印机类型
     */
    public static int checkPrinterType(byte[] bytes) {
        // -1 remains for null and for any length other than 1 or 2.
        int type = -1;
        if (bytes != null) {
            if (bytes.length == 1) {
                // A single byte is taken as the high byte, e.g. 0x02 → 512, one of the type values
                // parsePrinterAdvancedData switches on.
                type = ByteUtil.byte2int(bytes[0]) * 256;
            } else if (bytes.length == 2) {
                // Two bytes are read big-endian, e.g. 0x04 0x00 → 1024.
                type = ByteUtil.byte2int(bytes[0]) * 256 + ByteUtil.byte2int(bytes[1]);
            }
        }
        return type;
    }

    /**
     * 校验打印机序列号
     *
     * @param bytes 打印机序列号数据包
     * @return 打印机序列号(-1:打印机返回异常 ; 其他：打印机SN号)
     */
    public static String checkPrinterSn(byte[] bytes) {
        // 打印机返回数据长度异常
        if (bytes.length != 5) {
            // Exactly five bytes are required, but only the first four go into the serial.
            return "-1";
        } else {
            // OR-ing with 0xFFFFFF00 makes toHexString always return eight digits, e.g. 0x0A →
            // "ffffff0a", so substring(6) keeps the two low digits with the leading zero. Four
            // bytes give eight hex characters, which are upper-cased below.
            String deviceSn = Integer.toHexString(0xFF & bytes[0] | 0xFFFFFF00).substring(6)
                    + Integer.toHexString(0xFF & bytes[1] | 0xFFFFFF00).substring(6)
                    + Integer.toHexString(0xFF & bytes[2] | 0xFFFFFF00).substring(6)
                    + Integer.toHexString(0xFF & bytes[3] | 0xFFFFFF00).substring(6);
            return deviceSn.toUpperCase();
        }
    }

    /**
     * 获取打印机硬件版本
     *
     * @param bytes 数据包
     * @return 硬件版本号(-1:打印机返回异常 ; 其他：具体硬件版本号)
     */
    public static String checkPrinterHardWareVersion(byte[] bytes, boolean parseType) {
        // 打印机返回数据长度异常
        if (bytes.length != 2) {
            // Same length rule and decoding as the software version, including the exception on
            // null.
            return "-1";
        } else {
            return getWareVersion(bytes, parseType);
        }
    }

    /**
     * 获取打印机Rfid状态
     *
     * @param bytes 数据包
     */
    public static HashMap<String, Object> checkPrinterRfidParameter(byte[] bytes) {
        // Capacity 7 matches the six keys from setFailData plus RfidDefaultState.
        HashMap<String, Object> map = new HashMap<>(7);
        // The success head is tested first, then the illegal-parameter marker inside that reply.
        // Not-supported (-2) and busy (-3) count only when no success head is present, and
        // anything else is -1.
        if (isContainData(bytes, Constant.QUERY_RFID_SUCCESS_HEAD)) {
            if (isContainData(bytes, Constant.ILLEGAL_RFID_PARAMETER)) {
                setFailData(map);
                map.put("RfidDefaultState", -1);
            } else {
                // The parsed map replaces the empty one and carries its own RfidDefaultState.
                map = parseContainRfidHeadData(bytes);
            }
        } else if (isContainData(bytes, Constant.PRINTER_NOT_SUPPORTED)) {
            setFailData(map);
            map.put("RfidDefaultState", -2);
        } else if (isContainData(bytes, Constant.PRINTER_IS_BUSY)) {
            setFailData(map);
            map.put("RfidDefaultState", -3);
        } else {
            setFailData(map);
            map.put("RfidDefaultState", -1);
        }
        return map;
    }

    private static void setFailData(HashMap<String, Object> map) {
        // Fills the six RFID field keys with empty strings and -1; callers add RfidDefaultState
        // themselves so that the reason code can differ by path.
        map.put("RfidUuid", "");
        map.put("RfidBarCode", "");
        map.put("RfidBatchSerialNumber", "");
        map.put("RfidAllPaperMetres", -1);
        map.put("RfidUsedPaperMetres", -1);
        map.put("RfidConsumablesType", -1);
    }


    /**
     * 获取含数据数据头的打印机提供的数据
     *
     * @param sources       数据包
     * @param headerInquire 数据头查询指令
     * @return 返回处理后的数据, null 表示失败
     */
    public static byte[] parseContainHeadData(byte[] sources, byte[] headerInquire) {
        // Finds the first frame 55 55 cmd len payload check AA AA whose command byte equals
        // headerInquire[2] and returns its payload bytes. It returns null when the length byte is
        // 0 or when no frame passes the check. Only headerInquire[2] and the array's length are
        // used, and the offsets below are worked for a three-byte head.
        int sourcesLength = sources.length;
        int srcHeadLength = headerInquire.length;
        byte[] data = null;
        int realDataLength;
        for (int i = 0; i < sourcesLength; i++) {
            if (sources[i] == (byte) 0x55 && i + srcHeadLength + 1 < sourcesLength) {
                //解析数据长度
                if (sources[i + 1] == (byte) 0x55 && sources[i + 2] == headerInquire[2]) {
                    // A length byte of 0 ends the whole search with null, even if a later frame
                    // would match.
                    realDataLength = ByteUtil.byte2int(sources[i + 3]);
                    //数组长度等于0直接返回null，不再做解析
                    if (realDataLength == 0) {
                        return null;
                    }
                } else {
                    continue;
                }
                data = new byte[realDataLength];
                // Payload, check byte, 0x55 0x55 plus command, then 0x55... counted as payload + 1
                // + 3 + 3 = len + 7. With len 4 the frame is 11 bytes: head at i..i+2, length at
                // i+3, payload at i+4..i+7, check at i+8, and 0xAA at i+9 and i+10.
                int srcLength = realDataLength + 1 + 3 + 3;
                // A frame that does not fit is skipped and scanning goes on, unlike the
                // zero-length case.
                if (sources[i] == (byte) 0x55 && i + srcLength <= sourcesLength) {
                    // The XOR covers command, length and payload, and must equal the byte just
                    // before the tail.
                    byte result = sources[i + srcHeadLength - 1];
                    int realLength = srcLength - srcHeadLength - 2;
                    for (int k = 1; k < realLength; k++) {
                        result ^= sources[i + srcHeadLength - 1 + k];
                    }
                    if (result == sources[i + srcHeadLength + realLength - 1] && sources[i + srcHeadLength + realLength] == (byte) 0xAA && sources[i + srcHeadLength + realLength + 1] == (byte) 0xAA) {
                        for (int j = 0; j < realDataLength; j++) {
                            // The payload starts right after the length byte.
                            data[j] = sources[i + srcHeadLength + 1 + j];
                        }
                        return data;
                    }
                }
            }
        }
        return null;
    }


    /**
     * 解析rfid数据
     *
     * @param rfidSources 设备返回数据
     */
    private static HashMap<String, Object> parseContainRfidHeadData(byte[] rfidSources) {
        // Works on a copy of the input. The frame is headed 55 55 0x1B and has the same len + 7
        // layout and check as in parseContainHeadData. A valid frame hands the whole buffer, not
        // just the frame, to getRfidData.
        byte[] sources = new byte[rfidSources.length];
        System.arraycopy(rfidSources, 0, sources, 0, rfidSources.length);
        HashMap<String, Object> map = new HashMap<>(7);
        int sourcesLength = sources.length;
        int srcHeadLength = 3;
        int realDataLength = 0;
        for (int i = 0; i < sourcesLength; i++) {
            if (sources[i] == (byte) 0x55 && i + srcHeadLength + 1 < sourcesLength) {
                //解析数据长度
                if (sources[i + 1] == (byte) 0x55 && sources[i + 2] == (byte) 0x1B) {
                    realDataLength = ByteUtil.byte2int(sources[i + 3]);
                }
            }
            if (realDataLength == 0) {
                setFailData(map);
                map.put("RfidDefaultState", -1);
                return map;
            }
            int srcLength = realDataLength + 1 + 3 + 3;
            if (sources[i] == (byte) 0x55 && i + srcLength <= sourcesLength) {
                byte result = sources[i + srcHeadLength - 1];
                int realLength = srcLength - srcHeadLength - 2;
                for (int k = 1; k < realLength; k++) {
                    result ^= sources[i + srcHeadLength - 1 + k];
                }
                if (result == sources[i + srcHeadLength + realLength - 1] && sources[i + srcHeadLength + realLength] == (byte) 0xAA && sources[i + srcHeadLength + realLength + 1] == (byte) 0xAA) {
                    // getRfidData reads fields at fixed offsets from the start of the buffer, so
                    // the fields line up only when the frame begins at index 0.
                    map = getRfidData(sources);
                    return map;
                }
            }
        }
        setFailData(map);
        map.put("RfidDefaultState", -1);
        return map;
    }

    /**
     * @param rfidByteData 设备返回的完整rfid数据包
     */
    private static HashMap<String, Object> getRfidData(byte[] rfidByteData) {
        // Layout after the 4-byte head and length: 8 UUID bytes at 4..11, a barcode length L1 at
        // 12 followed by L1 barcode bytes, a batch length L2 followed by L2 bytes, then two
        // big-endian 16-bit values for all and used paper, and one consumable-type byte. With L1 =
        // 3 and L2 = 2: barcode at 13..15, L2 at 16, batch at 17..18, paper values at 19..20 and
        // 21..22, and type at 23.
        byte[] byteData = new byte[rfidByteData.length];
        System.arraycopy(rfidByteData, 0, byteData, 0, rfidByteData.length);
        HashMap<String, Object> map = new HashMap<>(7);
        int i;
        int bytesUuidLength = 8;
        byte[] bytesUuid = new byte[bytesUuidLength];
        int jj = 0;
        // 7 - 3 = 4 is the offset of the first UUID byte, just past 55 55 0x1B and the length
        // byte.
        int hasRfidUuidEverLength = 7 - 3;
        for (i = hasRfidUuidEverLength; i < hasRfidUuidEverLength + 8; i++) {
            bytesUuid[jj] = byteData[i];
            jj++;
        }
        // The eight UUID bytes become a hex string through ByteUtil.toHex.
        String uuid = ByteUtil.toHex(bytesUuid);
        map.put("RfidUuid", uuid);
        // Lengths are read unsigned, so each text field can hold 0..255 bytes, and every later
        // offset shifts by that amount.
        int barCodeLength = ByteUtil.byte2int(byteData[hasRfidUuidEverLength + 8]);
        int hasRfidUuidLength = hasRfidUuidEverLength + 8 + 1 + barCodeLength;
        byte[] bytesBarCode = new byte[barCodeLength];
        jj = 0;
        for (i = hasRfidUuidLength - (barCodeLength); i < hasRfidUuidLength; i++) {
            bytesBarCode[jj] = byteData[i];
            jj++;
        }
        // Barcode and batch bytes are decoded with the platform default charset.
        String barCode = new String(bytesBarCode);
        map.put("RfidBarCode", barCode);
        int batchSerialNumberLength = ByteUtil.byte2int(byteData[hasRfidUuidLength]);
        int hasRfidBarCodeAndBatchSerialNumberHeadLength = hasRfidUuidLength + 1;
        int hasRfidBarCodeAndBatchSerialNumberTailLength = hasRfidUuidLength + 1 + batchSerialNumberLength;
        byte[] bytesBatchSerialNumber = new byte[batchSerialNumberLength];
        jj = 0;
        for (i = hasRfidBarCodeAndBatchSerialNumberHeadLength; i < hasRfidBarCodeAndBatchSerialNumberTailLength; i++) {
            bytesBatchSerialNumber[jj] = byteData[i];
            jj++;
        }
        String batchSerialNumber = new String(bytesBatchSerialNumber);
        map.put("RfidBatchSerialNumber", batchSerialNumber);
        // Big-endian, e.g. 0x01 0xF4 → 256 + 244 = 500.
        int allPaperMetres1 = ByteUtil.byte2int(byteData[hasRfidBarCodeAndBatchSerialNumberTailLength]) * 256;
        int allPaperMetres2 = ByteUtil.byte2int(byteData[hasRfidBarCodeAndBatchSerialNumberTailLength + 1]);
        map.put("RfidAllPaperMetres", allPaperMetres1 + allPaperMetres2);
        int usedPaperMetres1 = ByteUtil.byte2int(byteData[hasRfidBarCodeAndBatchSerialNumberTailLength + 2]) * 256;
        int usedPaperMetres2 = ByteUtil.byte2int(byteData[hasRfidBarCodeAndBatchSerialNumberTailLength + 3]);
        map.put("RfidUsedPaperMetres", usedPaperMetres1 + usedPaperMetres2);
        int printerType = ByteUtil.byte2int(byteData[hasRfidBarCodeAndBatchSerialNumberTailLength + 4]);
        map.put("RfidConsumablesType", printerType);
        // State 0 marks a successful parse, in contrast to the negative codes set on the other
        // paths.
        map.put("RfidDefaultState", 0);
        return map;
    }


    /**
     * 打印结束数据校验
     *
     * @param repeatRequestCounts 重发次数
     * @param type                1:页打印结束 其他:打印总结束
     */
    public static boolean checkResponseData(int repeatRequestCounts, int type, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack, boolean isCancelJob) {
        // Sends the page-end or job-end instruction through DataSend with the given retry count
        // and maps its result. 0 is success. -1 is reported through onAbnormalResponse(16) unless
        // the job is being cancelled. Any other result fails with no callback.
        int result;
        boolean isSuccess = true;
        if (type == END_PAGE_PRINT) {
            result = DataSend.printPageEndInstructionSend(repeatRequestCounts, outputStream, inputStream, printCallBack);
            switch (result) {
                case 0:
                    break;
                case -1:
                    //如果是取消打印状态返回-1，不回调异常，直接退出
                    if (isCancelJob) {
                        // On the page path the heartbeat flag is set for both the cancel and the
                        // non-cancel -1 result before returning false.
                        HeartBeatConstant.getInstance().setBeat(true);
                        isSuccess = false;
                    } else {
                        printCallBack.onAbnormalResponse(16);
                        HeartBeatConstant.getInstance().setBeat(true);
                        isSuccess = false;
                    }
                    break;
                default:
                    // Codes other than 0 and -1 fail without a callback or a heartbeat change.
                    isSuccess = false;
                    break;
            }
        } else {
            result = DataSend.printEndInstructionSend(repeatRequestCounts, outputStream, inputStream, printCallBack);
            LogFileUtils.e(TAG, "SDK-功能测试-完成总结束-结束状态：" + result);
            switch (result) {
                case 0:
                    break;
                case -1:
                    //如果是取消打印状态返回-1，不回调异常，直接退出
                    if (isCancelJob) {
                        isSuccess = false;
                    } else {
                        // On the job-end path, an exit flagged in Constant.isExceptionExitPrint
                        // also suppresses the callback, and the heartbeat flag is not touched on
                        // this path.
                        if (Constant.isExceptionExitPrint) {
                            isSuccess = false;
                        } else {
                            printCallBack.onAbnormalResponse(16);
                            isSuccess = false;
                        }
                    }
                    break;
                default:
                    isSuccess = false;
                    break;
            }
        }
        return isSuccess;
    }


    /**
     * 200行校验数据
     */
    public static boolean printCheckData200(OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack, int numberOfCheck200, boolean isCancelJob) {
        // Handshake for one 200-line block. It waits up to 500 ms for the printer's reply, reads
        // up to 20 bytes and looks for the allow, refuse or resend packets built by DataGenerator
        // for numberOfCheck200. Allow returns true, and abnormal replies found by DataProcess
        // return false. Otherwise the resend packet is written up to 50 times, each time followed
        // by a fresh 500 ms wait.
        try {
            boolean isReceivedDate = false;
            byte[] bytesCheckData200 = new byte[20];
            //每次发送200行之前，检测打印机是否有返回数据
            for (int kk = 0; kk < TIME_OUT; kk++) {
                if (inputStream.available() > 0) {
                    isReceivedDate = true;
                    break;
                }
                Thread.sleep(10);
            }
            //允许打印的200行校验数据
            byte[] bytesCheckData200Allow = DataGenerator.generateCheckData200(numberOfCheck200, 0);
            //拒绝打印的200行校验数据
            byte[] bytesCheckData200Refuse = DataGenerator.generateCheckData200(numberOfCheck200, 1);
            //重发200行校验数据
            byte[] bytesCheckData200Resend = DataGenerator.generateCheckData200(numberOfCheck200, 2);
            if (isReceivedDate) {
                // A single read fills at most 20 bytes; any later bytes stay in the stream for the
                // next read.
                inputStream.read(bytesCheckData200);
                LogFileUtils.e(TAG, "SDK-功能测试-200行校验—接受数据：" + ByteUtil.toHexLog(bytesCheckData200));
                boolean isContainAbnormal;
                // While a job is being cancelled, abnormal replies are detected without firing the
                // user callback.
                if (isCancelJob) {
                    isContainAbnormal = DataProcess.exceptionHanding(bytesCheckData200);
                } else {
                    isContainAbnormal = DataProcess.exceptionHandingWithCallback(bytesCheckData200, printCallBack);
                }
                if (isContainAbnormal) {
                    return false;
                }
                boolean answer = isContainData(bytesCheckData200, bytesCheckData200Allow);
                LogFileUtils.e(TAG, "SDK-功能测试-200行校验—第一次接收200行校验数据：" + ByteUtil.toHexLog(bytesCheckData200) + "\n校验是否通过:" + answer);
                if (answer) {
                    return true;
                } else {
                    // A refuse reply first waits 100 ms, and each resend that is refused again
                    // waits another 100 ms, so this branch can take about 50 × (500 + 100) ms ≈ 30
                    // s before giving up.
                    if (isContainData(bytesCheckData200, bytesCheckData200Refuse)) {
                        Thread.sleep(100);
                        for (int ii = 0; ii < 50; ii++) {
                            isReceivedDate = false;
                            // The buffer is renewed each round so bytes from an earlier reply
                            // cannot match the allow pattern again.
                            bytesCheckData200 = new byte[20];
                            outputStream.write(bytesCheckData200Resend);
                            LogFileUtils.e(TAG, "SDK-功能测试-200行第" + ii + "次拒绝重发：" + ByteUtil.toHexLog(bytesCheckData200Resend));
                            for (int kk = 0; kk < TIME_OUT; kk++) {
                                if (inputStream.available() > 0) {
                                    isReceivedDate = true;
                                    break;
                                }
                                Thread.sleep(10);
                            }
                            if (isReceivedDate) {
                                inputStream.read(bytesCheckData200);
                                LogFileUtils.e(TAG, "SDK-功能测试-200行校验拒绝重发后—接受：" + ByteUtil.toHexLog(bytesCheckData200));
                                if (isCancelJob) {
                                    isContainAbnormal = DataProcess.exceptionHanding(bytesCheckData200);
                                } else {
                                    isContainAbnormal = DataProcess.exceptionHandingWithCallback(bytesCheckData200, printCallBack);
                                }
                                if (isContainAbnormal) {
                                    // Unlike the other abnormal-reply exits in this method, this
                                    // one also sets the heartbeat flag.
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    return false;
                                }
                                answer = isContainData(bytesCheckData200, bytesCheckData200Allow);
                                LogFileUtils.e(TAG, "SDK-功能测试-200行校验拒绝重发后—接收数据：" + ByteUtil.toHexLog(bytesCheckData200) + "\n校验是否通过:" + answer);
                                if (answer) {
                                    return true;
                                } else {
                                    if (isContainData(bytesCheckData200, bytesCheckData200Refuse)) {
                                        LogFileUtils.e(TAG, "SDK-功能测试-200行校验拒绝-休眠100毫秒");
                                        Thread.sleep(100);
                                    }
                                }
                            }

                        }
                        //如果是取消打印状态下，不回调异常，直接退出
                        if (!isCancelJob) {
                            printCallBack.onAbnormalResponse(16);
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                        return false;
                    } else {
                        // The reply was neither allow nor refuse, so resending starts at once,
                        // without the initial 100 ms pause.
                        for (int ii = 0; ii < 50; ii++) {
                            isReceivedDate = false;
                            bytesCheckData200 = new byte[20];
                            outputStream.write(bytesCheckData200Resend);
                            for (int kk = 0; kk < TIME_OUT; kk++) {
                                if (inputStream.available() > 0) {
                                    isReceivedDate = true;
                                    break;
                                }
                                Thread.sleep(10);
                            }
                            if (isReceivedDate) {
                                inputStream.read(bytesCheckData200);
                                if (isCancelJob) {
                                    isContainAbnormal = DataProcess.exceptionHanding(bytesCheckData200);
                                } else {
                                    isContainAbnormal = DataProcess.exceptionHandingWithCallback(bytesCheckData200, printCallBack);
                                }
                                if (isContainAbnormal) {
                                    return false;
                                }
                                answer = isContainData(bytesCheckData200, bytesCheckData200Allow);
                                LogFileUtils.e(TAG, "SDK-功能测试-200行第" + ii + "次拒绝重发：" + ByteUtil.toHexLog(bytesCheckData200Resend));
                                if (answer) {
                                    return true;
                                } else {
                                    if (isContainData(bytesCheckData200, bytesCheckData200Refuse)) {
                                        Thread.sleep(100);
                                    }
                                }
                            }

                        }
                        if (!isCancelJob) {
                            HeartBeatConstant.getInstance().setBeat(true);
                            printCallBack.onAbnormalResponse(16);
                        }
                        return false;
                    }
                }
            } else {
                //超时未收到数据-发送200行校验数据
                for (int ii = 0; ii < 50; ii++) {
                    isReceivedDate = false;
                    bytesCheckData200 = new byte[20];
                    // Stale input is consumed before the resend so the next read sees the
                    // printer's answer to it; the read below reuses the same buffer.
                    clearCatchStream(inputStream, bytesCheckData200);
                    outputStream.write(bytesCheckData200Resend);
                    LogFileUtils.e(TAG, "SDK-功能测试-未收到数据超时重发200行校验数据：" + ByteUtil.toHexLog(bytesCheckData200Resend));
                    for (int kk = 0; kk < TIME_OUT; kk++) {
                        if (inputStream.available() > 0) {
                            isReceivedDate = true;
                            break;
                        }
                        Thread.sleep(10);
                    }
                    if (isReceivedDate) {
                        inputStream.read(bytesCheckData200);
                        LogFileUtils.e(TAG, "SDK-功能测试-未收到数据超时重发200行校验数据返回指令：" + ByteUtil.toHexLog(bytesCheckData200));
                        boolean isContainAbnormal;
                        if (isCancelJob) {
                            isContainAbnormal = DataProcess.exceptionHanding(bytesCheckData200);
                        } else {
                            isContainAbnormal = DataProcess.exceptionHandingWithCallback(bytesCheckData200, printCallBack);
                        }
                        if (isContainAbnormal) {
                            return false;
                        }
                        boolean answer = isContainData(bytesCheckData200, bytesCheckData200Allow);
                        Log.e(TAG, "SDK-功能测试-比较: " + ByteUtil.toHexLog(bytesCheckData200));
                        Log.e(TAG, "SDK-功能测试-被比较: " + ByteUtil.toHexLog(bytesCheckData200Allow));
                        Log.e(TAG, "SDK-功能测试-未收到数据超时重发200行校验数据校验是否通过: " + answer);
                        if (answer) {
                            return true;
                        } else {
                            if (isContainData(bytesCheckData200, bytesCheckData200Refuse)) {
                                Thread.sleep(100);
                            }
                        }
                    }
                }
                //取消打印时不回调异常，直接退出
                if (!isCancelJob) {
                    printCallBack.onAbnormalResponse(16);
                    HeartBeatConstant.getInstance().setBeat(true);
                }
                return false;
            }
        } catch (Exception e) {
            Log.e(TAG, "SDK-功能测试-200行校验进入io异常: ");
            if (!isCancelJob) {
                // Any exception, including an IO failure or an interrupted sleep, maps to failure
                // code 19, which is reported unless the job is being cancelled.
                printCallBack.onAbnormalResponse(19);
                HeartBeatConstant.getInstance().setBeat(true);
            }
            return false;
        }
    }

    /**
     * 获取打印机记录
     *
     * @param totalBytes 设备返回的消息单元
     * @param callback   回调参数
     * @return 记录列表
     */
    public static ArrayList<PrintingHistoryData> printingHistoryData(byte[] totalBytes, Callback callback) {
        // Not-supported and busy replies give a one-entry list whose fields hold -2 or -3.
        // Otherwise the method walks 0x62 record frames and parses each complete one through
        // getAnalyticalData. It stops at a valid 0x63 frame, whose first payload byte gives the
        // expected record count.
        ArrayList<PrintingHistoryData> printingHistoryData = new ArrayList<>();
        if (isContainData(totalBytes, Constant.PRINTER_NOT_SUPPORTED)) {
            PrintingHistoryData historyData = new PrintingHistoryData();
            historyData.setAlreadyUsedNumberl(-2);
            historyData.setLimitNumber(-2);
            historyData.setUuId("-2");
            printingHistoryData.add(historyData);
        } else if (isContainData(totalBytes, Constant.PRINTER_IS_BUSY)) {
            PrintingHistoryData historyData = new PrintingHistoryData();
            historyData.setAlreadyUsedNumberl(-3);
            historyData.setLimitNumber(-3);
            historyData.setUuId("-3");
            printingHistoryData.add(historyData);
        } else {
            int dataNumber = 0;

            int singleDataLength;
            int totalSize = totalBytes.length;

            for (int i = 0; i < totalSize; i++) {
                // The length byte at i + 3 must lie inside the buffer before a head is tested.
                if (i + 3 < totalSize) {
                    if (totalBytes[i] == (byte) 0x55 && totalBytes[i + 1] == (byte) 0x55 && totalBytes[i + 2] == (byte) 0x62) {
                        int parameterLength = ByteUtil.byte2int(totalBytes[i + 3]);
                        // Frame size is payload length + 4 (two 0x55, command, length) + 3 (check,
                        // two 0xAA).
                        singleDataLength = parameterLength + 4 + 3;
                        if (i + singleDataLength <= totalSize) {
                            byte[] singleData = new byte[singleDataLength];
                            System.arraycopy(totalBytes, i, singleData, 0, singleDataLength);
                            getAnalyticalData(callback, printingHistoryData, singleData);
                            // Jumps to the frame's last byte so that the loop's i++ lands on the
                            // next frame, e.g. a 31-byte frame at 0 resumes at 31.
                            i = singleDataLength + i - 1;
                        } else {
                            continue;
                        }
                    } else if (totalBytes[i] == (byte) 0x55 && totalBytes[i + 1] == (byte) 0x55 && totalBytes[i + 2] == (byte) 0x63) {
                        int parameterLength = ByteUtil.byte2int(totalBytes[i + 3]);
                        singleDataLength = parameterLength + 4 + 3;
                        if (i + singleDataLength <= totalSize) {
                            byte[] singleData = new byte[singleDataLength];
                            System.arraycopy(totalBytes, i, singleData, 0, singleDataLength);
                            // Only a 0x63 frame with its 0xAA 0xAA tail sets the count and ends
                            // the scan; one without the tail is stepped over.
                            if (singleData[0] == (byte) 0x55 && singleData[1] == (byte) 0x55 && singleData[2] == (byte) 0x63 && singleData[singleData.length - 1] == (byte) 0xaa && singleData[singleData.length - 2] == (byte) 0xaa) {
                                dataNumber = ByteUtil.byte2int(singleData[4]);
                                break;
                            }
                            i = singleDataLength + i - 1;
                        }
                    }
                }
            }
            // The parsed count may fall short of the announced count by 0, 1 or 2; e.g. 5
            // announced and 4 parsed gives 1, and the list is returned. More parsed than
            // announced, or 3 or more missing, appends a -1 entry after the records already
            // parsed. With no count frame the count stays 0, so any parsed record triggers the -1
            // entry.
            int errorRate = dataNumber - printingHistoryData.size();
            if (errorRate < 3 && errorRate >= 0) {
                return printingHistoryData;
            } else {
                PrintingHistoryData historyData = new PrintingHistoryData();
                historyData.setAlreadyUsedNumberl(-1);
                historyData.setLimitNumber(-1);
                historyData.setUuId("-1");
                printingHistoryData.add(historyData);
            }
        }
        return printingHistoryData;
    }

    //获取打印机rfid读取次数
    public static HashMap<String, Object> getPrinterRfidSuccessTimes(byte[] rfidReadNumberbyte) {
        // Busy is tested before not-supported here, the reverse of the other parsers. A valid
        // reply must carry exactly 4 payload bytes: two big-endian 16-bit counts, total reads and
        // then successful reads, e.g. 0x01 0x02 → 258.
        HashMap<String, Object> rfidReadNumber = new HashMap<>(3);
        if (isContainData(rfidReadNumberbyte, Constant.PRINTER_IS_BUSY)) {
            rfidReadNumber.put("RfidDefaultState", -3);
            rfidReadNumber.put("RfidReadTotalNumber", -1);
            rfidReadNumber.put("RfidReadSuccessNumber", -1);
        } else if (isContainData(rfidReadNumberbyte, Constant.PRINTER_NOT_SUPPORTED)) {
            rfidReadNumber.put("RfidDefaultState", -2);
            rfidReadNumber.put("RfidReadTotalNumber", -1);
            rfidReadNumber.put("RfidReadSuccessNumber", -1);
        } else {
            byte[] parseData = parseContainHeadData(rfidReadNumberbyte, Constant.GET_PRINTER_RFID_SUCCESS_TIMES_HEADER);
            // null covers no matching frame, a failed check and a zero length byte alike.
            if (parseData == null) {
                rfidReadNumber.put("RfidDefaultState", -1);
                rfidReadNumber.put("RfidReadTotalNumber", -1);
                rfidReadNumber.put("RfidReadSuccessNumber", -1);
            } else if (parseData.length != 4) {
                rfidReadNumber.put("RfidDefaultState", -1);
                rfidReadNumber.put("RfidReadTotalNumber", -1);
                rfidReadNumber.put("RfidReadSuccessNumber", -1);
            } else {
                rfidReadNumber.put("RfidDefaultState", 0);
                rfidReadNumber.put("RfidReadTotalNumber", (ByteUtil.byte2int(parseData[0]) * 256 + ByteUtil.byte2int(parseData[1])));
                rfidReadNumber.put("RfidReadSuccessNumber", (ByteUtil.byte2int(parseData[2]) * 256 + ByteUtil.byte2int(parseData[3])));
            }
        }
        return rfidReadNumber;
    }

    /**
     * 解析数据
     *
     * @param callback               回调参数
     * @param printingHistoryDatas   数据列表
     * @param singleStripingHeadData 数据块信息
     */
    private static void getAnalyticalData(Callback callback, ArrayList<PrintingHistoryData> printingHistoryDatas, byte[] singleStripingHeadData) {
        // Checks the 0x62 frame head, XORs command, length and every payload byte into dataCheck,
        // and cuts the payload into 12-byte records. Each record has 8 UUID bytes as hex, then two
        // big-endian 16-bit values for the limit and the amount used. Records are added to the
        // caller's list only when the XOR equals the check byte; any other block goes to
        // DataProcess.electricityChangeProcess.
        int singleStripingHeadLength = singleStripingHeadData.length;
        if (singleStripingHeadLength > 3 && singleStripingHeadData[0] == (byte) 0x55 && singleStripingHeadData[1] == (byte) 0x55 && singleStripingHeadData[2] == (byte) 0x62) {
            int datalength = ByteUtil.byte2int(singleStripingHeadData[3]);
            // Seeding with length ^ 0x62 puts the command and length bytes into the same XOR as
            // the payload.
            int dataCheck = datalength ^ 0x62;
            int count = 0;
            byte[] data = new byte[12];
            ArrayList<PrintingHistoryData> printingHistoryDataArrayList = new ArrayList<>();
            int allPaperMetres1;
            int allPaperMetres2;
            int usedPaperMetres1;
            int usedPaperMetres2;
            // Stops before the check byte and the two 0xAA, so a 24-byte payload (31-byte frame),
            // for example, gives two records; a trailing partial record is dropped.
            for (int j = 4; j < singleStripingHeadLength - 3; j++) {
                dataCheck ^= singleStripingHeadData[j];
                data[count] = singleStripingHeadData[j];
                // data is written again from index 0 after each full record, so at count 11 it
                // holds exactly the current record's bytes.
                if (count == 11) {
                    PrintingHistoryData printingHistoryData = new PrintingHistoryData();
                    byte[] bytesUuid = new byte[8];
                    System.arraycopy(data, 0, bytesUuid, 0, 8);
                    String uuid = ByteUtil.toHex(bytesUuid);
                    printingHistoryData.setUuId(uuid);
                    allPaperMetres1 = ByteUtil.byte2int(data[8]) * 256;
                    allPaperMetres2 = ByteUtil.byte2int(data[9]);
                    int allPaper = allPaperMetres1 + allPaperMetres2;
                    printingHistoryData.setLimitNumber(allPaper);
                    usedPaperMetres1 = ByteUtil.byte2int(data[10]) * 256;
                    usedPaperMetres2 = ByteUtil.byte2int(data[11]);
                    int userPaper = usedPaperMetres1 + usedPaperMetres2;
                    printingHistoryData.setAlreadyUsedNumberl(userPaper);
                    printingHistoryDataArrayList.add(printingHistoryData);
                    count = 0;
                } else {
                    count++;
                }
            }
            // dataCheck holds sign-extended bytes, and the cast back to byte compares only its low
            // eight bits.
            if ((byte) dataCheck == singleStripingHeadData[singleStripingHeadLength - 3]) {
                // One bad check byte discards every record of this frame and leaves the list
                // unchanged.
                printingHistoryDatas.addAll(printingHistoryDataArrayList);
            }
        } else {
            DataProcess.electricityChangeProcess(singleStripingHeadData, callback);
        }
    }

    /**
     * 获取打印机mac地址
     */
    public static String checkPrinterMacAddress(byte[] bytes) {
        // null and any length other than 6 give "-1".
        if (bytes == null) {
            return "-1";
        }
        int length = bytes.length;
        if (length == 6) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < length; i++) {
                stringBuffer.append(ByteUtil.toHex(bytes[i]).toUpperCase());
                // Breaking at the sixth byte leaves no trailing colon, giving six hex pairs joined
                // by five colons.
                if (i == 5) {
                    break;
                }
                stringBuffer.append(":");
            }
            return stringBuffer.toString();

        } else {
            return "-1";
        }
    }

    /**
     * 获取校验位
     *
     * @param bytes 数据包
     * @param i     索引值
     * @return 校验位
     */
    static int getCheckData(byte[] bytes, int i) {
        // XOR check for the frame at i: command ^ length, then the length bytes after the length
        // byte. For an 8-byte frame with length 1 it is bytes[i+2] ^ bytes[i+3] ^ bytes[i+4]. -1
        // signals that the declared length would run past the buffer.
        byte command = bytes[2 + i];
        byte commandLength = bytes[3 + i];
        int checkData = command ^ commandLength;
        // bytes.length - 3 - i counts the bytes from the length byte to the end, so requiring
        // commandLength below it keeps bytes[3 + i + commandLength] inside the array.
        if (commandLength < bytes.length - 3 - i) {
            for (int j = 1; j <= commandLength; j++) {
                checkData = checkData ^ bytes[3 + i + j];
            }
        } else {
            checkData = -1;
        }
        return checkData;
    }


    /**
     * 清空缓存中数据
     *
     * @param inputStream 输入流
     * @param dataBytes   读取缓冲区，数据不完整时清零
     */
    public static void clearCatchStream(InputStream inputStream, byte[] dataBytes) throws IOException {
        // Reads at most one buffer of waiting bytes. If nothing was waiting, or what was read
        // lacks either 0x55 0x55 or 0xAA 0xAA, the buffer is zeroed. Afterwards it holds either
        // bytes with both markers or zeros, and bytes beyond its length stay in the stream.
        int length = dataBytes.length;
        if (inputStream.available() > 0) {
            inputStream.read(dataBytes);
            if (!(isContainData(dataBytes, new byte[]{(byte) 0x55, (byte) 0x55}) && isContainData(dataBytes, new byte[]{(byte) 0xAA, (byte) 0xAA}))) {
                for (int i = 0; i < length; i++) {
                    dataBytes[i] = (byte) 0x00;
                }
            }
        } else {
            for (int i = 0; i < length; i++) {
                dataBytes[i] = (byte) 0x00;
            }
        }
    }

    /**
     * Extracts the information frame's payload and, when it has at least 10 bytes, fills
     * PrinterInfo. Bytes 0-1 give the hardware version and 2-3 the software version via
     * getWareVersion; 4-5 give head width, 6 accuracy and 7 alignment. Bytes 8 and 9 give the RFID
     * read and write support flags, each true when equal to 0x01. IsSupportGetPrinterInfo is 0 on
     * success and -1 when the frame is missing, fails its check or is too short.
     */
    public static PrinterInfo checkPrinterInformation(byte[] parseData, boolean parseType) {
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] printerInfoBytes = parseContainHeadData(parseData, Constant.GET_PRINTER_INFORMATION_SUCCESS_HEAD);
        if (printerInfoBytes != null && printerInfoBytes.length >= 10) {
            byte[] printerHardwareBytes = new byte[2];
            System.arraycopy(printerInfoBytes, 0, printerHardwareBytes, 0, 2);
            printerInfo.setPrinterHardwareVersion(getWareVersion(printerHardwareBytes, parseType));
            byte[] printerSoftwareBytes = new byte[2];
            System.arraycopy(printerInfoBytes, 2, printerSoftwareBytes, 0, 2);
            printerInfo.setPrinterSoftwareVersion(getWareVersion(printerSoftwareBytes, parseType));
            byte[] printerHeadWidthBytes = new byte[2];
            System.arraycopy(printerInfoBytes, 4, printerHeadWidthBytes, 0, 2);
            // Width is high byte × 256 + low byte, e.g. 0x01 0x80 → 384.
            printerInfo.setPrinterHeadWidth(printerHeadWidthBytes[0] * 256 + ByteUtil.byte2int(printerHeadWidthBytes[1]));
            printerInfo.setPrintingAccuracy(ByteUtil.byte2int(printerInfoBytes[6]));
            printerInfo.setPrintHeadAlignment(ByteUtil.byte2int(printerInfoBytes[7]));
            printerInfo.setSupportRfid(printerInfoBytes[8] == (byte) 0x01);
            printerInfo.setPrinterSupportrWriteRfid(printerInfoBytes[9] == 0x01);
            printerInfo.setIsSupportGetPrinterInfo(0);
        } else {
            printerInfo.setIsSupportGetPrinterInfo(-1);
        }
        return printerInfo;
    }

}
