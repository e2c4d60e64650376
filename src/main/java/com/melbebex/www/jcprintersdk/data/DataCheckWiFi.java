/*
 * Parses and validates the byte frames a Wi-Fi printer sends back, and drives the wait-and-resend
 * loop that follows each 200-line data block. Most parsers scan a received buffer for a frame laid
 * out as 'W', 'F', a command byte, a length byte, the data bytes, an XOR checksum over command,
 * length and data, and two 0xAA bytes. They then decode the payload into strings, maps, callbacks
 * or history records. Status parsing keeps the last seen cover, power, paper and RFID values in
 * static fields of Constant, so callbacks fire only on change. The send/receive methods use
 * streams supplied by the caller, re-enable the heartbeat through HeartBeatConstant when they give
 * up, and report failures through PrintCallback codes.
 */
package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Describe: 数据校验管理类
 */
public class DataCheckWiFi {
    private final static String TAG = "DataCheckWiFi";
    private static final int END_PAGE_PRINT = 1;
    /**
     * 等待回复的轮询次数
     */
    private static final int TIME_OUT = 50;
    /**
     * 数据重发次数
     */
    private static final int REPEAT_REQUEST_COUNTS = 10;
    public static boolean sAllowReportException = true;
    public static long count = 0;

    /**
     * 判断是否是完整数据
     *
     * @param sources 数据源
     * @param src     计划传送数据
     */
    public static boolean isContainData(byte[] sources, byte[] src) {
        // Plain substring search: returns true at the first offset where every byte of src
        // matches, and false when either array is empty or no offset fits. Example: with sources
        // {1,2,3,4} and src {3,4}, offsets 0 and 1 fail on the first byte and offset 2 matches.
        boolean isContainAll = false;
        int srcLenth = sources.length;
        int srcLength = src.length;
        if (srcLenth != 0 && srcLength != 0) {
            for (int i = 0; i < srcLenth; i++) {
                if (sources[i] != src[0]) continue;
                // A start too close to the end cannot hold all of src, so it is skipped instead of
                // being read past the array.
                if (i + srcLength > srcLenth) continue;
                int j = 1;
                for (; j < srcLength; j++) {
                    if (sources[i + j] != src[j]) break;
                }
                // j reaches srcLength only when the inner loop never broke, which means every byte
                // matched.
                if (j == srcLength) {
                    return true;
                }

            }
        }
        return isContainAll;
    }

    /**
     * 检查WIFI 打印数据是否完整-找起始头
     *
     * @param sources    数据源
     * @param srcHead    计划传送数据
     * @param srcLenth 计划传送数据长度
     */
    public static boolean isContainData(byte[] sources, byte[] srcHead, int srcLenth) {
        // Looks for a complete frame of total length srcLenth that starts with srcHead and passes
        // both the checksum and the 0xAA 0xAA tail test. The last byte of srcHead is where the XOR
        // begins.
        boolean isContainAll = false;
        int srcLength = sources.length;
        int srcHeadLength = srcHead.length;
        if (srcLength == 0 || srcLenth == 0) {
            return isContainAll;
        } else {
            boolean isContainHeadFlag = false;
            for (int i = 0; i < srcLength; i++) {
                if (sources[i] != srcHead[0]) continue;
                // The whole frame must fit after i, not just the head, because the checksum and
                // tail reads below index up to i + srcLenth - 1.
                if (i + srcLenth > srcLength) continue;
                int j = 1;
                for (; j < srcHeadLength; j++) {
                    if (sources[i + j] != srcHead[j]) break;
                    if (j == srcHeadLength - 1) {
                        isContainHeadFlag = true;
                    }
                }
                if (isContainHeadFlag) {
                    //找数据内容
                    int dataNumber = srcLenth - srcHeadLength - 2;
                    byte sum = sources[i + srcHeadLength - 1];
                    for (int k = 1; k < dataNumber; k++) {
                        sum ^= sources[i + srcHeadLength - 1 + k];
                    }
                    if (sum == sources[i + srcHeadLength + dataNumber - 1]) {
                        // A matching checksum is not enough; the frame must also end with the two
                        // 0xAA bytes.
                        if (sources[i + srcHeadLength + dataNumber] == (byte) 0xAA
                                && sources[i + srcHeadLength + dataNumber + 1] == (byte) 0xAA) {
                            isContainAll = true;
                            return isContainAll;
                        }
                    }
                }
            }
            return isContainAll;
        }

    }

    /**
     * 检查WIFI 打印数据是否是以特定入参的数据头开头
     *
     * @param sources     数据源
     * @param srcHead     计划传送数据头
     * @param srcHeadSize 计划传送数据长度
     * @return 是否是计划字段开头
     */
    public static boolean isContainDataHead(byte[] sources, byte[] srcHead, int srcHeadSize) {
        // Only the head bytes are compared, with no checksum or tail test, but a start must still
        // leave srcHeadSize bytes in the buffer. Returns true at the first full head match, and
        // false on an empty buffer or a zero size.
        boolean isContainAll = false;
        int srcLength = sources.length;
        int srcHeadLength = srcHead.length;
        if (srcLength == 0 || srcHeadSize == 0) {
            return isContainAll;
        } else {
            for (int i = 0; i < srcLength; i++) {
                if (sources[i] != srcHead[0]) continue;
                if (i + srcHeadSize > srcLength) continue;
                int j = 1;
                for (; j < srcHeadLength; j++) {
                    if (sources[i + j] != srcHead[j]) break;
                    if (j == srcHeadLength - 1) {
                        isContainAll = true;
                        return isContainAll;
                    }
                }

            }
            return isContainAll;
        }

    }

    /**
     * 按照格式查找出数据中的可变核心数据并校验
     *
     * @param cmds 数据段
     * @param cmd  预期的数据头
     * @return 是否校验通过
     */
    static boolean isContainVariableData(byte[] cmds, byte[] cmd) {
        // Unlike the search methods, this one requires the expected prefix cmd at the very start
        // of cmds; no other offset is tried.
        int cmdsLength = cmds.length;
        int cmdLength = cmd.length;
        List<Byte> infoList;
        if (cmdsLength != 0) {
            boolean containFlag = true;
            for (int j = 0; j < cmdLength; j++) {
                if (cmds[j] != cmd[j]) {
                    containFlag = false;
                    break;
                }
            }
            if (containFlag) {
                infoList = new ArrayList<>();
                int i;
                // Starting at index 2 skips the two leading bytes. Collection stops before the
                // first pair of consecutive 0xAA bytes, so the list holds everything between those
                // two points.
                for (i = 2; i < cmdsLength; i++) {
                    //判断是否为结尾
                    if (i + 1 < cmdsLength && cmds[i] == cmds[i + 1] && cmds[i + 1] == (byte) 0xAA) {
                        break;
                    } else {
                        infoList.add(cmds[i]);
                    }
                }
                // The last collected byte is taken as the checksum and compared with the XOR of
                // all earlier ones. Example: the collected bytes {c, n, d, k} pass when c ^ n ^ d
                // equals k.
                int sum = 0;
                int size = infoList.size();
                for (i = 0; i < size - 1; i++) {
                    sum ^= infoList.get(i);
                }
                return sum == infoList.get(size - 1);
            }
            containFlag = false;
            return containFlag;
        }
        return false;
    }

    /**
     * 解析打印机状态
     *
     * @param type         打印方式
     * @param dataLength   开始查找的位置
     * @param advancedData 打印机高级设置查询数据
     */
    public static void parsePrinterAdvancedData(final int type, final int dataLength, byte[] advancedData, Callback callback) {
        // dataLength is the offset where the search starts, so earlier bytes in the buffer are
        // ignored. The status frame is fixed at 20 bytes: a 3-byte success head, then bytes
        // covered by the checksum, the checksum itself at offset 17 and 0xAA at offsets 18 and 19.
        int dataSize = advancedData.length;
        byte[] checkStateHead = InstructionSetWiFi.getInstance().getPrinterAdvancedParametersSuccessHead();
        int srcLength = 3;
        //打印信息字段总长度
        int dataLength2 = 20;
        if (dataSize != 0) {
            boolean isContainHeadFlag = false;
            for (int i = dataLength; i < dataSize; i++) {
                if (advancedData[i] != checkStateHead[0]) continue;
                // Only starts that leave room for all 20 frame bytes are tried.
                if (i + dataLength2 > dataSize) continue;
                int j = 1;
                for (; j < srcLength; j++) {
                    if (advancedData[i + j] != checkStateHead[j]) break;
                    if (j == 2) {
                        isContainHeadFlag = true;
                    }
                }
                if (isContainHeadFlag) {
                    //找数据内容
                    int dataNumber = dataLength2 - 3 - 2;
                    byte sum = advancedData[i + srcLength - 1];
                    for (int k = 1; k < dataNumber; k++) {
                        sum ^= advancedData[i + srcLength - 1 + k];
                    }
                    // When the frame passes, the four status bytes just before the checksum are
                    // decoded: cover at i+13, power at i+14, paper at i+15 and RFID read state at
                    // i+16.
                    if (sum == advancedData[i + srcLength + 15 - 1] && advancedData[i + srcLength + 15] == (byte) 0xAA
                            && advancedData[i + srcLength + 15 + 1] == (byte) 0xAA) {
                        // Any valid status frame sets the shared lastFreeOrBusy state to 1.
                        if (1 != Constant.lastFreeOrBusy) {
                            Constant.lastFreeOrBusy = 1;
                        }
                        //对按键是否合盖进行解析
                        parseClosingState(callback, advancedData[i + srcLength + 15 - 5], type);
                        //对电池电量进行解析
                        parsePowerLevel(callback, advancedData[i + srcLength + 15 - 4]);
                        //对纸张状态进行解析
                        parsePaperState(callback, advancedData[i + srcLength + 15 - 3]);
                        //解析 RFID 读取失败原因
                        parseRfidReadState(callback, advancedData[i + srcLength + 15 - 2]);
                        // Only the first valid frame is decoded; later frames in the same buffer
                        // are ignored.
                        return;
                    }
                }

            }
        }

    }


    /**
     * 设置纸张状态
     *
     * @param datum 纸张状态数据
     */
    private static void parsePaperState(Callback callback, byte datum) {
        // onPaperStatus fires only when the value differs from the one cached in Constant, so
        // repeated identical status frames produce no callback.
        int paperState = ByteUtil.byte2int(datum);
        if (Constant.lastPaperState != paperState) {
            Constant.lastPaperState = paperState;
            callback.onPaperStatus(Constant.lastPaperState);
        }
    }

    /**
     * 当前电量变化
     *
     * @param callback 回调接口
     * @param datum    当前电量状态数据
     */
    private static void parsePowerLevel(Callback callback, byte datum) {
        // Follows the same change-only rule as the paper state, using the cached power level.
        int powerLevel = ByteUtil.byte2int(datum);
        if (Constant.lastPowerLevel != powerLevel) {
            Constant.lastPowerLevel = powerLevel;
            callback.onElectricityChange(Constant.lastPowerLevel);
        }
    }

    /**
     * 解析合盖
     *
     * @param callback 回调接口
     * @param datum    按键数据
     */
    private static void parseClosingState(Callback callback, byte datum, int type) {
        int closingState = ByteUtil.byte2int(datum);
        int returnState;
        //打印方式为 2 时直接使用原值，其余取反
        if (type != 2) {
            if (closingState == 0) {
                returnState = 1;
            } else {
                returnState = 0;
            }
        } else {
            returnState = closingState;
        }
        // The callback fires only when the derived value differs from the cached one.
        if (Constant.lastClosingState != returnState) {
            Constant.lastClosingState = returnState;
            callback.onCoverStatus(Constant.lastClosingState);
        }
    }

    /**
     * 解析 RFID 读取失败原因
     *
     * @param callback callback
     * @param datum    RFID 读取失败原因
     */
    private static void parseRfidReadState(Callback callback, byte datum) {
        int rfidReadState = ByteUtil.byte2int(datum);
        // Only the cached value is updated; this field produces no callback.
        if (Constant.lastRfidReadState != rfidReadState) {
            Constant.lastRfidReadState = rfidReadState;
        }
    }

    /**
     * 检查打印机设备状态
     *
     * @param type     业务类型
     * @param response 设备回复的数据
     * @return 设备状态，-1:校验失败，-2:设备不支持
     */
    public static int checkPrinterInfo(final int type, byte[] response) {
        // The not-supported pattern is checked first and anywhere in the buffer, so it takes
        // precedence over any status frame in the same reply.
        if (isContainData(response, InstructionSetWiFi.getInstance().getprinterNotSupported())) {
            //设备不支持
            return -2;
        }
        // Scans for an 8-byte frame: 'W', 'F', command at i+2, length at i+3, one value byte at
        // i+4, checksum at i+5 and 0xAA at i+6 and i+7.
        for (int i = 0; i < response.length; i++) {
            if (i + 8 > response.length) {
                break;
            }
            if (('W' == response[i]
                    && response[i + 1] == 'F')
                    && (response[(i + 7) - 1] == (byte) 0xAA)
                    && response[(i + 7)] == (byte) 0xAA) {
                //获取校验数据字节
                int position = i;
                int byteData = getCheckData(response, position);
                boolean command = false;
                // Each type expects its own command byte; for example, type 0 expects 65 and type
                // 9 expects 74. Any type not listed leaves command false.
                switch (type) {
                    case 0:
                        command = ByteUtil.byte2int(response[position + 2]) == 65;
                        break;
                    case 1:
                        command = ByteUtil.byte2int(response[position + 2]) == 66;
                        break;
                    case 2:
                        command = ByteUtil.byte2int(response[position + 2]) == 67;
                        break;
                    case 5:
                        command = ByteUtil.byte2int(response[position + 2]) == 70;
                        break;
                    case 6:
                        command = ByteUtil.byte2int(response[position + 2]) == 71;
                        break;
                    case 7:
                        command = ByteUtil.byte2int(response[position + 2]) == 72;
                        break;
                    case 9:
                        command = ByteUtil.byte2int(response[position + 2]) == 74;
                        break;
                    default:
                        break;
                }
                // A wrong command byte returns -1 at once and ends the scan. A correct command
                // with a bad checksum lets the scan continue to a later frame. On success the
                // value byte at i+4 is returned.
                if (command) {
                    //判断校验数据的正确性
                    if (byteData == response[position + 5]) {
                        return response[position + 4];
                    }
                } else {
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * 检查打印机软件版本
     *
     * @param response 设备回复的数据
     * @return 设备软件版本
     */
    public static String checkPrinterSoftWareVersion(byte[] response) {
        // Exactly two bytes are expected; any other length returns "-1". The version is major plus
        // minor/100 with two decimals: {1, 5} gives "1.05" and {2, 10} gives "2.10". A minor of
        // 120 carries into the major part, so {1, 120} gives "2.20".
        String softWareVersion = "-1";
        if (response.length == 2) {
            double major = ByteUtil.byte2int(response[0]);
            double minor = ByteUtil.byte2int(response[1]) / 100D;
            softWareVersion = String.valueOf(major + minor);
            // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale is.
            // Setting both the minimum and maximum fraction digits fixes the output at two places.
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH);
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
            softWareVersion = numberFormat.format(Double.valueOf(softWareVersion));
        }
        return softWareVersion;
    }

    /**
     * 检查打印机硬件版本
     *
     * @param response 设备回复的数据
     * @return 设备硬件版本
     */
    public static String checkPrinterHardWareVersion(byte[] response) {
        // Uses the same two-byte major-plus-minor/100 rule and formatting as the software version;
        // for example, {3, 1} gives "3.01".
        String hardWareVersion = "-1";
        final int printerHardWareVersionBytesLength = 2;
        if (response.length == printerHardWareVersionBytesLength) {
            double major = ByteUtil.byte2int(response[0]);
            double minor = ByteUtil.byte2int(response[1]) / 100D;
            hardWareVersion = String.valueOf(major + minor);
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH);
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
            hardWareVersion = numberFormat.format(Double.valueOf(hardWareVersion));
        }
        return hardWareVersion;
    }

    /**
     * 检查设备SN号
     *
     * @param response 设备回复的数据
     * @return 设备SN号
     */
    public static String checkPrinterSn(byte[] response) {
        // Exactly five bytes are required, but only the first four form the serial; the fifth is
        // never read.
        String sn = "-1";
        if (response.length == 5) {
            //取前4个字节作为SN码
            sn = Integer.toHexString(response[0] & 0xff | 0xffffff00).substring(6) +
                    Integer.toHexString(response[1] & 0xff | 0xffffff00).substring(6) +
                    Integer.toHexString(response[2] & 0xff | 0xffffff00).substring(6) +
                    Integer.toHexString(response[3] & 0xff | 0xffffff00).substring(6);
            sn = sn.toUpperCase();
        }
        return sn;
    }

    /**
     * 检查设备MAC地址
     *
     * @param response 设备回复的数据
     * @return MAC地址
     */
    public static String checkPrinterMacAddress(byte[] response) {
        // Needs exactly 6 bytes, joined with ':' and no trailing separator. Null or any other
        // length gives "-1".
        String macAddress = "-1";
        final int printerMacBytesLength = 6;
        if (response != null && response.length == printerMacBytesLength) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < response.length; i++) {
                stringBuffer.append(ByteUtil.toHex(response[i]));
                if (i == response.length - 1) {
                    break;
                }
                stringBuffer.append(":");
            }
            macAddress = stringBuffer.toString();
        }
        return macAddress;
    }

    /**
     * 检查设备RFID参数
     *
     * @param response 设备回复的数据
     * @return RFID信息
     */
    public static HashMap<String, Object> checkPrinterRfidParameter(byte[] response) {
        // The result is a seven-key map in every case. The fail defaults are used when the success
        // head is missing or the illegal-parameter pattern appears anywhere in the reply. Callers
        // can tell the outcomes apart by RfidDefaultState, which is 0 only after a full parse.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>(7);
        if (isContainData(response, InstructionSetWiFi.getInstance().getQueryRfidSuccessHead())) {
            if (isContainData(response, InstructionSetWiFi.getInstance().illegalRfidParameter())) {
                setFailData(stringObjectHashMap);
            } else {
                stringObjectHashMap = parseContainRfidHeadData(response);
            }
        } else {
            setFailData(stringObjectHashMap);
        }
        return stringObjectHashMap;
    }

    /**
     * Fills the map in place with failure defaults: empty strings for the text keys and -1 for the
     * numeric ones. All seven keys are overwritten, so a partly filled map ends up holding no
     * partial values.
     */
    public static void setFailData(HashMap<String, Object> stringObjectHashMap) {
        stringObjectHashMap.put("RfidUuid", "");
        stringObjectHashMap.put("RfidBarCode", "");
        stringObjectHashMap.put("RfidBatchSerialNumber", "");
        stringObjectHashMap.put("RfidAllPaperMetres", -1);
        stringObjectHashMap.put("RfidUsedPaperMetres", -1);
        stringObjectHashMap.put("RfidConsumablesType", -1);
        stringObjectHashMap.put("RfidDefaultState", -1);
    }

    /**
     * 查找数据中含此规则头且符合规则的数据并将其返回
     *
     * @param data   设备有用数据
     * @param header 规则头
     * @return 符合规则的数据内容
     */
    public static byte[] parseContainHeadData(byte[] data, byte[] header) {
        // Returns only the payload bytes of the first valid frame whose command byte equals
        // header[2], or null if no frame passes. The offsets assume a three-byte header of 'W',
        // 'F' and command, so the length is at i+3 and the payload starts at i+4.
        int dataSize = data.length;
        int headLength = header.length;
        int dataLength;
        byte[] bytesData = null;
        for (int i = 0; i < dataSize; i++) {
            if (data[i] != 0x57
                    || (i + headLength + 1) > dataSize
                    || data[i + 1] != 0x46
                    || data[i + 2] != header[2]) {
                continue;
            }
            dataLength = ByteUtil.byte2int(data[i + 3]);
            // A matched frame with length 0 ends the whole search with null, even if a later frame
            // would pass.
            if (dataLength == 0) {
                return null;
            }
            //数据段总长度
            int dataTotalLength = dataLength + 2 + 5;
            if (data[i] != 0x57
                    || (i + dataTotalLength) > dataSize) {
                continue;
            }
            byte sum = data[i + headLength - 1];
            //补全数据长度
            int dataNumber = dataTotalLength - headLength - 2;
            for (int k = 1; k < dataNumber; k++) {
                sum ^= data[i + headLength - 1 + k];
            }
            if (sum == data[i + headLength + dataNumber - 1]) {
                if (data[i + headLength + dataNumber] == (byte) 0xAA
                        && data[i + headLength + dataNumber + 1] == (byte) 0xAA) {
                    bytesData = new byte[dataLength];
                    for (int j = 0; j < dataLength; j++) {
                        bytesData[j] = data[i + headLength + 1 + j];
                    }
                    //找到有用数据后直接跳出
                    break;
                }
            }
        }
        return bytesData;
    }

    /**
     * Validates an RFID reply frame with command 0x1B, then hands the whole buffer to getRfidData.
     * In practice the frame must start at index 0: if the first byte does not open a matching
     * frame, dataLength is still 0 on the first pass and the fail defaults are returned at once.
     */
    private static HashMap<String, Object> parseContainRfidHeadData(byte[] data) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>(7);
        int dataSize = data.length;
        final int headLength = 3;
        int dataLength = 0;
        for (int i = 0; i < dataSize; i++) {
            if (data[i] == 0x57
                    && (i + headLength + 1) <= dataSize
                    && data[i + 1] == 0x46
                    && data[i + 2] == 0x1B) {
                dataLength = ByteUtil.byte2int(data[i + 3]);
            }
            if (dataLength == 0) {
                setFailData(stringObjectHashMap);
                return stringObjectHashMap;
            }
            //数据段总长度
            int demo1Length = dataLength + 2 + 5;
            if (data[i] == 0x57 && (i + demo1Length) <= dataSize) {
                byte sum = data[i + headLength - 1];
                //补全数据长度
                int demo2Length = demo1Length - headLength - 2;
                for (int k = 1; k < demo2Length; k++) {
                    sum ^= data[i + headLength - 1 + k];
                }
                if ((sum == data[i + headLength + demo2Length - 1]) && data[i + headLength + demo2Length] == (byte) 0xAA && data[i + headLength + demo2Length + 1] == (byte) 0xAA) {
                    // The raw buffer is passed on, not the extracted payload, so getRfidData reads
                    // from fixed offsets counted from the frame start.
                    stringObjectHashMap = getRfidData(data);
                    return stringObjectHashMap;
                }
            }
        }
        setFailData(stringObjectHashMap);
        return stringObjectHashMap;
    }

    /**
     * Decodes the RFID payload from a buffer whose frame starts at index 0. From offset 4 the
     * layout is an 8-byte UUID shown as hex, a length-prefixed barcode and a length-prefixed batch
     * serial. Then come two bytes of total metres, two of used metres and one consumable-type
     * byte. Each section checks its bounds first and falls back to the fail defaults, which
     * overwrite anything already stored.
     */
    private static HashMap<String, Object> getRfidData(byte[] byteData) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>(7);
        String uuid;
        String barCode;
        String batchSerialNumber;
        int usedPaperMetres;
        int allPaperMetres;
        int consumablesType;
        byte[] dataB;
        // This local count is the read cursor and hides the static field of the same name.
        int count = 4;
        int temp;
        { //获取uuid
            if (count + 8 > byteData.length) {
                setFailData(stringObjectHashMap);
                return stringObjectHashMap;
            }
            int i = count;
            int j = 0;
            dataB = new byte[8];
            while (i < count + 8) {
                dataB[j] = byteData[i];
                i++;
                j++;
            }
            uuid = ByteUtil.toHex(dataB);
            stringObjectHashMap.put("RfidUuid", uuid);
            count = count + 8;
        }
        { //获取条形码
            if (count >= byteData.length) {
                setFailData(stringObjectHashMap);
                return stringObjectHashMap;
            }
            // Length-prefixed field: the byte at count gives n, and the next n bytes are the text.
            // Example with count 12 and n 3: the bytes at 13, 14 and 15 are copied and count ends
            // at 16. new String uses the platform default charset.
            temp = ByteUtil.byte2int(byteData[count]);
            int i = count + temp + 1;
            if (i > byteData.length) {
                setFailData(stringObjectHashMap);
                return stringObjectHashMap;
            }
            dataB = new byte[temp];
            temp = 0;
            count = count + 1;
            while (count < i) {
                dataB[temp] = byteData[count];
                count++;
                temp++;
            }
            barCode = new String(dataB);
            stringObjectHashMap.put("RfidBarCode", barCode);
        }
        { //获取批次序列号
            if (count >= byteData.length) {
                setFailData(stringObjectHashMap);
                return stringObjectHashMap;
            }
            temp = ByteUtil.byte2int(byteData[count]);
            int i = count + temp + 1;
            if (i > byteData.length) {
                setFailData(stringObjectHashMap);
                return stringObjectHashMap;
            }
            dataB = new byte[temp];
            temp = 0;
            count = count + 1;
            while (count < i) {
                dataB[temp] = byteData[count];
                count++;
                temp++;
            }
            batchSerialNumber = new String(dataB);
            stringObjectHashMap.put("RfidBatchSerialNumber", batchSerialNumber);
        }
        {
            //纸总米数
            if (count + 5 > byteData.length) {
                setFailData(stringObjectHashMap);
                return stringObjectHashMap;
            }
            // The five remaining bytes are two two-byte counts, each with the high byte first,
            // followed by one type byte. For example, 1 then 44 gives 1 * 256 + 44 = 300.
            int h = ByteUtil.byte2int(byteData[count]);
            count++;
            int l = ByteUtil.byte2int(byteData[count]);
            allPaperMetres = h * 256 + l;
            stringObjectHashMap.put("RfidAllPaperMetres", allPaperMetres);
            //已用米数
            count++;
            h = ByteUtil.byte2int(byteData[count]);
            count++;
            l = ByteUtil.byte2int(byteData[count]);
            usedPaperMetres = h * 256 + l;
            stringObjectHashMap.put("RfidUsedPaperMetres", usedPaperMetres);
            //耗材种类
            count++;
            consumablesType = ByteUtil.byte2int(byteData[count]);

            stringObjectHashMap.put("RfidConsumablesType", consumablesType);
            // RfidDefaultState 0 marks a complete parse; every failure path sets it to -1.
            stringObjectHashMap.put("RfidDefaultState", 0);
            return stringObjectHashMap;
        }
    }

    /**
     * Sends the end-of-page instruction when type is 1 and the end-of-print instruction otherwise,
     * and returns true only when that call reports 0. A result of -1 triggers abnormal callback 16
     * unless the job is being cancelled. Any other result returns false without a callback.
     */
    public static boolean checkResponseData(int repeatCounts, int type, OutputStream os, InputStream is, PrintCallback callback, boolean isCancelJob) {
        boolean isCheckSuc = false;
        if (type == 1) {
            LogFileUtils.e(TAG, "SDK-功能测试-进入到页结束状态");
            //发送页结束指令
            int printPageEnd = DataSendWiFi.printPageEndInstructionSend(os, is, callback);
            LogFileUtils.e(TAG, "SDK-功能测试-进入到页结束状态-页结束返回参数：" + printPageEnd);
            switch (printPageEnd) {
                case 0:
                    isCheckSuc = true;
                    break;
                case -1:
                    //设置心跳允许
                    if (isCancelJob) {
                        HeartBeatConstant.getInstance().setBeat(true);
                    } else {
                        HeartBeatConstant.getInstance().setBeat(true);
                        //停止打印回调
                        callback.onAbnormalResponse(16);
                    }
                    break;
                default:
            }
        } else {
            int printEnd = DataSendWiFi.printEndInstructionSend(repeatCounts, os, is, callback);
            LogFileUtils.e(TAG, "SDK-功能测试-进入到总结束状态-页结束返回参数：" + printEnd);
            switch (printEnd) {
                case 0:
                    isCheckSuc = true;
                    break;
                case -1:
                    if (!isCancelJob) {
                        //停止打印回调
                        callback.onAbnormalResponse(16);
                    }
                    break;
                default:
            }
        }
        return isCheckSuc;
    }


    /**
     * 检查-200行校验结果
     *
     * @param os               输出流
     * @param is               输入流
     * @param callback         拒绝数据及异常回调
     * @param numberOfCheck200 200行总数
     * @param isCancelJob      是否取消任务
     * @return 是否接收
     */
    public static boolean printCheckData200(OutputStream os, InputStream is, PrintCallback callback, final int numberOfCheck200, boolean isCancelJob) {
        // Waits for the printer's answer to a 200-line block and returns true only when a reply
        // contains the allow frame. Each reply is first passed to the exception handler, and an
        // abnormal reply returns false at once. Cancelled jobs use the handler variant without
        // callbacks and skip the final failure callbacks.
        try {
            boolean dataFlag = false;
            byte[] dataByte = new byte[20];
            //等待打印机回复
            for (int i = 0; i < TIME_OUT; i++) {
                if (is.available() > 0) {
                    dataFlag = true;
                    break;
                }
                Thread.sleep(10);
            }
            // Builds three frames from the same block number with flags 0, 1 and 2. The first two
            // are matched against replies, and the third is the frame written to ask again.
            byte[] isAllowByte = DataGeneratorWifi.generateCheckData200(numberOfCheck200, 0);
            byte[] isRefuseByte = DataGeneratorWifi.generateCheckData200(numberOfCheck200, 1);
            byte[] resentByte = DataGeneratorWifi.generateCheckData200(numberOfCheck200, 2);
            boolean isContainAbnormal;
            boolean isAllowPrint;
            if (dataFlag) {
                // A single read fills at most 20 bytes. Matching uses substring search, so a frame
                // anywhere in those bytes counts.
                is.read(dataByte);
                LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-第一次接受数据：" + ByteUtil.toHexLog(dataByte));
                if (isCancelJob) {
                    //取消任务时不回调异常
                    isContainAbnormal = DataProcessWifi.exceptionHanding(dataByte);
                } else {
                    isContainAbnormal = DataProcessWifi.exceptionHandingWithCallback(dataByte, callback);
                }
                LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-第一次接受数是否据异常:" + isContainAbnormal);
                if (isContainAbnormal) {
                    return false;
                }

                isAllowPrint = isContainData(dataByte, isAllowByte);
                LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-第一次接受数据是否校验通过：" + isAllowPrint);
                if (isAllowPrint) {
                    return true;
                }
                // Refusal path: after 100 ms the request frame is resent for up to TIME_OUT (50)
                // rounds. Each round waits about 500 ms and adds another 100 ms whenever the
                // refusal repeats, so this path can run for roughly 30 seconds before giving up.
                if (isContainData(dataByte, isRefuseByte)) {
                    //拒绝：延时后重发
                    Thread.sleep(100);
                    for (int i = 0; i < TIME_OUT; i++) {
                        // A fresh buffer each round stops bytes from an earlier reply from
                        // matching again.
                        dataByte = new byte[20];
                        os.write(resentByte);
                        LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验拒绝第" + i + "次重发：" + ByteUtil.toHexLog(resentByte) + "是否取消任务：" + isCancelJob);
                        dataFlag = false;
                        for (int j = 0; j < TIME_OUT; j++) {
                            if (is.available() > 0) {
                                dataFlag = true;
                                break;
                            }
                            Thread.sleep(10);
                        }
                        if (dataFlag) {
                            is.read(dataByte);
                            LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验拒绝第" + i + "收到数据：" + ByteUtil.toHexLog(dataByte));
                            if (isCancelJob) {
                                isContainAbnormal = DataProcessWifi.exceptionHanding(dataByte);
                            } else {
                                isContainAbnormal = DataProcessWifi.exceptionHandingWithCallback(dataByte, callback);
                            }
                            LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验拒绝第" + i + "收到数据-是否异常；" + isContainAbnormal);
                            if (isContainAbnormal) {
                                return false;
                            }

                            isAllowPrint = isContainData(dataByte, isAllowByte);
                            LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验拒绝第" + i + "收到数据-校验结果；" + isAllowPrint);
                            if (isAllowPrint) {
                                return true;
                            }
                            if (isContainData(dataByte, isRefuseByte)) {
                                Thread.sleep(100);
                            }
                        } else {
                            //未读取到数据
                            LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验拒绝第" + i + "次收到数据进行下次循环");
                        }
                    }
                    LogFileUtils.e(TAG, "SDK-功能测试-数据重发完成未能校验通过+是否取消任务：" + isCancelJob);
                    // When the rounds run out, the heartbeat is re-enabled and code 16 is
                    // reported, but only for a job that is not being cancelled.
                    if (!isCancelJob) {
                        LogFileUtils.e(TAG, "200行拒绝-开启回调");
                        HeartBeatConstant.getInstance().setBeat(true);
                        callback.onAbnormalResponse(16);
                    }
                    return false;
                }
                //非拒绝：重发询问
                for (int i = 0; i < REPEAT_REQUEST_COUNTS; i++) {
                    dataByte = new byte[20];
                    os.write(resentByte);
                    LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-非拒绝第" + i + "次重发：" + ByteUtil.toHexLog(resentByte));
                    dataFlag = false;
                    for (int j = 0; j < TIME_OUT; j++) {
                        if (is.available() > 0) {
                            dataFlag = true;
                            break;
                        }
                        Thread.sleep(10);
                    }
                    if (dataFlag) {
                        is.read(dataByte);
                        LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-非拒绝第" + i + "次收到数据：" + ByteUtil.toHexLog(dataByte) + "是否退出打印；" + isCancelJob);
                        if (isCancelJob) {
                            isContainAbnormal = DataProcessWifi.exceptionHanding(dataByte);
                        } else {
                            isContainAbnormal = DataProcessWifi.exceptionHandingWithCallback(dataByte, callback);
                        }
                        LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-非拒绝第" + i + "次收到数据-是否异常" + isContainAbnormal);
                        if (isContainAbnormal) {
                            return false;
                        }

                        isAllowPrint = isContainData(dataByte, isAllowByte);
                        LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-非拒绝第" + i + "次收到数据-校验结果；" + isAllowPrint);
                        if (isAllowPrint) {
                            return true;
                        }
                        if (isContainData(dataByte, isRefuseByte)) {
                            Thread.sleep(100);
                        }
                    } else {
                        LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-非拒绝-进行下次询问");
                    }
                }
                if (!isCancelJob) {
                    LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-非拒绝-超时-开启回调");
                    HeartBeatConstant.getInstance().setBeat(true);
                    callback.onAbnormalResponse(16);
                }
                return false;
            }
            //未接收到数据：超时重发
            for (int i = 0; i < TIME_OUT; i++) {
                dataByte = new byte[20];
                os.write(resentByte);
                LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-超时第" + i + "次重发：" + ByteUtil.toHexLog(resentByte));
                dataFlag = false;
                for (int j = 0; j < TIME_OUT; j++) {
                    if (is.available() > 0) {
                        dataFlag = true;
                        break;
                    }
                    Thread.sleep(10);
                }
                if (dataFlag) {
                    is.read(dataByte);
                    LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-超时第" + i + "收到数据：" + ByteUtil.toHexLog(dataByte));
                    if (isCancelJob) {
                        isContainAbnormal = DataProcessWifi.exceptionHanding(dataByte);
                    } else {
                        isContainAbnormal = DataProcessWifi.exceptionHandingWithCallback(dataByte, callback);
                    }
                    LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-超时第" + i + "收到数据-异常退出；" + isContainAbnormal);
                    if (isContainAbnormal) {
                        return false;
                    }

                    isAllowPrint = isContainData(dataByte, isAllowByte);
                    LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-超时第" + i + "收到数据-校验结果；" + isAllowPrint);
                    if (isAllowPrint) {
                        return true;
                    }
                    if (isContainData(dataByte, isRefuseByte)) {
                        Thread.sleep(100);
                    }
                } else {
                    LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-超时第" + i + "次超时进行下次询问");
                }
            }
            if (!isCancelJob) {
                LogFileUtils.e(TAG, "SDk-功能测试发送完包数据-检查200行校验-未接收到数据—超时重发-询问失败调用回调");
                HeartBeatConstant.getInstance().setBeat(true);
                callback.onAbnormalResponse(16);
            }
            return false;
        } catch (Exception e) {
            // Any exception from the streams or the sleeps ends up here and is reported as code 19
            // instead of 16, again only when the job is not being cancelled.
            if (!isCancelJob) {
                //异常回调
                HeartBeatConstant.getInstance().setBeat(true);
                callback.onAbnormalResponse(19);
            }
            return false;
        }
    }

    /**
     * 解析获取打印历史纸数量
     *
     * @param data     数据
     * @param callback 回调
     * @return 返回已使用历史纸数量
     */
    public static ArrayList<PrintingHistoryData> printingHistoryData(byte[] data, Callback callback) {
        // Collects history records from 'W','F','b' frames and takes the expected record count
        // from the first valid 'W','F','c' frame, which also stops the scan. Each frame spans
        // length plus 7 bytes.
        int historicalDataNumber = 0;
        //存储打印纸历史信息
        ArrayList<PrintingHistoryData> printingHistoryDatas = new ArrayList<>();
        int size = data.length;
        for (int i = 0; i < size; i++) {
            byte[] dataByte;
            if (i + 3 < size) {
                if (data[i] == 'W' && data[i + 1] == 'F' && data[i + 2] == 'b') {
                    int length = ByteUtil.byte2int(data[i + 3]);
                    int oneSendDateLength = 4 + length + 3;
                    if (oneSendDateLength < size && i + oneSendDateLength <= size) {
                        dataByte = new byte[oneSendDateLength];
                        System.arraycopy(data, i, dataByte, 0, oneSendDateLength);
                        //校验解析数据
                        getAnalyticalData(callback, printingHistoryDatas, dataByte);
                        // Jumps past the copied frame, minus one for the loop's own increment, so
                        // its bytes are not scanned again.
                        i += (dataByte.length - 1);
                    }
                } else if (data[i] == 'W' && data[i + 1] == 'F' && data[i + 2] == 'c') {
                    int length = ByteUtil.byte2int(data[i + 3]);
                    int oneSendDateLength = 4 + length + 3;
                    if (oneSendDateLength < size && i + oneSendDateLength <= size) {
                        dataByte = new byte[oneSendDateLength];
                        System.arraycopy(data, i, dataByte, 0, oneSendDateLength);
                        if (dataByte[0] == 'W' && dataByte[1] == 'F' && dataByte[2] == 'c'
                                && dataByte[dataByte.length - 1] == (byte) 0xAA
                                && dataByte[dataByte.length - 2] == (byte) 0xAA) {
                            //历史数据条数
                            historicalDataNumber = ByteUtil.byte2int(dataByte[4]);
                            break;
                        }
                        i += (dataByte.length - 1);
                    }
                }

            }
        }
        // A sentinel record with -1 values is appended when the parsed records fall short of the
        // count by 3 or more, or exceed it. Example: count 5 with 3 records gives 2, so no
        // sentinel; 2 records gives 3, so a sentinel is added; 6 records gives -1, so a sentinel
        // is added. Without a 'c' frame the count stays 0, so any parsed record triggers the
        // sentinel.
        int differenceNumber = historicalDataNumber - printingHistoryDatas.size();
        if (differenceNumber >= 3 || differenceNumber < 0) {
            PrintingHistoryData printingHistoryData = new PrintingHistoryData();
            printingHistoryData.setAlreadyUsedNumberl(-1);
            printingHistoryData.setLimitNumber(-1);
            printingHistoryData.setUuId("-1");
            printingHistoryDatas.add(printingHistoryData);
        }
        return printingHistoryDatas;
    }

    /**
     * 获取RFID闲时读取成功次数
     *
     * @param rfidReadNumberbyte 获取数据
     */
    public static HashMap<String, Object> getPrinterRfidSuccessTimes(byte[] rfidReadNumberbyte) {
        // Expects a payload of exactly four bytes: total reads, then successful reads, each with
        // the high byte first, so {0, 10, 0, 7} gives 10 and 7. A missing frame or any other
        // length sets all three keys to -1.
        HashMap<String, Object> rfidReadNumber = new HashMap<>(3);
        byte[] parseData = parseContainHeadData(rfidReadNumberbyte, InstructionSetWiFi.getInstance().getPrinterRfidSuccessTimesHeader());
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
            //读取总数
            int h = ByteUtil.byte2int(parseData[0]);
            int l = ByteUtil.byte2int(parseData[1]);
            int rfidReadTotalNumber = h * 256 + l;
            rfidReadNumber.put("RfidReadTotalNumber", rfidReadTotalNumber);
            //读取成功数
            h = ByteUtil.byte2int(parseData[2]);
            l = ByteUtil.byte2int(parseData[3]);
            int rfidReadSuccessNumber = h * 256 + l;
            rfidReadNumber.put("RfidReadSuccessNumber", rfidReadSuccessNumber);
        }
        return rfidReadNumber;
    }

    /**
     * 解析获取打印历史纸数量
     *
     * @param callback                回调
     * @param byteData                数据
     * @param printingHistoryDatas    存储打印纸历史信息
     */
    private static void getAnalyticalData(Callback callback, ArrayList<PrintingHistoryData> printingHistoryDatas, byte[] byteData) {
        // Decodes one 'W','F','b' frame whose payload is a run of 12-byte records. Each record is
        // an 8-byte UUID shown as hex, then a total count and a used count, each two bytes with
        // the high byte first.
        int l = byteData.length;
        if (l > 3 && byteData[0] == 'W' && byteData[1] == 'F' && byteData[2] == 'b') {
            int datalength = ByteUtil.byte2int(byteData[3]);
            // The checksum starts as 0x62, the 'b' command byte checked above, XOR the length
            // byte. It then takes in every payload byte, following the same command-length-data
            // rule as the other frames.
            int dataCheck = 0x62 ^ datalength;
            int count = 0;
            PrintingHistoryData printingHistoryData;
            byte[] data = new byte[12];
            //存储打印纸历史信息
            ArrayList<PrintingHistoryData> printingHistoryDataArrayList = new ArrayList<>();
            // The payload runs from offset 4 up to the checksum at l - 3. count walks from 0 to
            // 11, and a record is built when the twelfth byte arrives. Leftover bytes after the
            // last full record still enter the checksum but form no record.
            for (int j = 4; j < l - 3; j++) {
                dataCheck ^= byteData[j];
                data[count] = byteData[j];
                if (count == 11) {
                    printingHistoryData = new PrintingHistoryData();
                    byte[] bytesUuid = new byte[8];
                    System.arraycopy(data, 0, bytesUuid, 0, 8);
                    String uuid = ByteUtil.toHex(bytesUuid);
                    printingHistoryData.setUuId(uuid);
                    //总张数
                    int h = ByteUtil.byte2int(data[8]);
                    int l2 = ByteUtil.byte2int(data[9]);
                    int allLimitNumbers = h * 256 + l2;
                    printingHistoryData.setLimitNumber(allLimitNumbers);
                    //已使用张数
                    h = ByteUtil.byte2int(data[10]);
                    l2 = ByteUtil.byte2int(data[11]);
                    int usedPaperMetres = h * 256 + l2;
                    printingHistoryData.setAlreadyUsedNumberl(usedPaperMetres);
                    //数据捆绑
                    printingHistoryDataArrayList.add(printingHistoryData);
                    count = 0;
                    continue;
                }
                count++;
            }
            // Records reach the caller's list only if the checksum matches, so a bad frame adds
            // nothing.
            if ((byte) dataCheck == byteData[l - 3]) {
                printingHistoryDatas.addAll(printingHistoryDataArrayList);
            }
        } else {
            // Buffers that are not 'b' frames go to the power-level handler instead.
            DataProcessWifi.electricityChangeProcess(byteData,callback);
        }
    }

    /**
     * 计算命令、命令长度及数据的异或校验值
     *
     * @param data 数据
     * @param i    当前索引值
     * @return 异或结果
     */
    public static int getCheckData(byte[] data, int i) {
        // Starts with command XOR length, then XORs in as many data bytes as the length byte says,
        // taken after the length byte. If the length is not below the bytes remaining after i
        // minus three, -1 is returned instead. Example with i = 0, an 8-byte frame and length 1: 1
        // < 5, so the result is data[2] ^ data[3] ^ data[4].
        int byteData = data[i + 2] ^ data[i + 3];
        if (data[i + 3] < (data.length - 3) - i) { //校验命令长度，超出则为异常断包数据
            for (int j = 1; j <= data[i + 3]; j++) {
                byteData ^= data[i + 3 + j];
            }
        } else {
            byteData = -1;
        }
        return byteData;
    }

}
