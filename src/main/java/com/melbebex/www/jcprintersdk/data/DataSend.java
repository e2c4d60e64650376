/*
 * Sends command frames to a label printer over a pair of byte streams and waits for replies,
 * retrying each command a bounded number of times. Public ...Send and getter methods either build
 * a frame or take a constant one, allocate a reply buffer, and pass both to one of the
 * repeatRequestAndTimeout... loops. Those loops drain stale input with clearCatchStream, write the
 * frame, poll is.available() every 10 ms, and then match the reply against pass, refuse, busy or
 * not-supported codes from Constant through DataCheck. Results come back as status ints, booleans,
 * or the raw reply buffer for the caller to parse. The print-phase loops read the shared volatile
 * sCancelJob flag to decide whether DataProcess reports reply errors through the PrintCallback.
 */
package com.melbebex.www.jcprintersdk.data;

import android.text.TextUtils;
import android.util.Log;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Every member is static, and the only state kept between calls is in the two static fields below,
 * so the streams passed in decide which printer a call talks to.
 */
public class DataSend {

    private static final String TAG = "DataSend";

    /**
     * Attempt count for most retry loops. Each attempt writes the command once and waits up to
     * TIME_OUT polls, so ten attempts give roughly 10 × 500 ms = 5 s before a method gives up.
     * Several loops use their own count instead: 15, 10, 30, or one supplied by the caller.
     */
    private static int sRepeatRequestCounts = 10;

    /**
     * Number of 10 ms polls of is.available() after each write, so each attempt waits about 500
     * ms. Thread.sleep granularity can make the real wait slightly longer.
     */
    private static final int TIME_OUT = 50;

    /**
     * Read by the print-phase loops each time they inspect a reply. While it is true, replies are
     * checked with DataProcess.exceptionHanding without the PrintCallback, so errors during a
     * cancelled job are not reported to the callback. volatile makes a write from another thread
     * visible to a loop that is already running.
     */
    public static volatile boolean sCancelJob = false;

    /**
     * 检测打印机是否忙碌
     *
     * @param os             输出流
     * @param is             输入流
     * @param callBack       回调
     * @param isCheckBattery 是否进行电量百分比校验
     * @return 返回 0 则空闲，返回 -3 则忙碌，否则返回 -1
     */
    public static int queryPrinterIsBusyInstructionSend(OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {
        // One is.read fills at most these twenty bytes, and a longer reply is left in the stream
        // for the next clearCatchStream to drain.
        byte[] catchData = new byte[20];
        try {
            // PRINTER_IS_FREE is passed as the pass code and PRINTER_IS_BUSY as the refuse code of
            // the eight-argument int overload. That overload turns a pass into 0 and a refuse into
            // -3. It returns -1 after ten silent or unrecognised attempts.
            return repeatRequestAndTimeoutProcessing(os, is, catchData, Constant.PRINTER_FREE, Constant.PRINTER_IS_FREE, Constant.PRINTER_IS_BUSY, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when a stream call throws, because the IOException is printed and not
        // rethrown.
        return -1;
    }

    /**
     * 连接打印机
     *
     * @param os 输出流
     * @param is 输入流
     * @return 打印机返回的数据
     */
    public static byte[] getConnectData(OutputStream os, InputStream is) {
        byte[] catchData = new byte[20];
        try {
            // The four-argument loop accepts the first reply of any content. The returned buffer
            // may therefore hold any frame, or all zeros when nothing came back within the
            // attempts.
            catchData = repeatRequestAndTimeoutProcessing(os, is, catchData, Constant.CONNECT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the write or read throws, the original buffer is returned holding whatever
        // clearCatchStream or a partial read left in it.
        return catchData;
    }

    /**
     * 连接打印机
     *
     * @param os             输出流
     * @param is             输入流
     * @param callBack       回调
     * @param isCheckBattery 是否进行电量百分比校验
     * @return 返回 0 则已连接
     */
    public static int printerConnectInstructionSend(OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // The connect loop checks the busy code before DISCONNECT, so a reply holding both
            // yields -3. A reply carrying Constant.FIRM_ERRORS also counts as connected and
            // returns 0.
            return repeatRequestAndTimeoutWithRefuseProcessingForConnect(os, is, catchData, Constant.CONNECT, Constant.CONNECTED,
                    Constant.DISCONNECT, Constant.PRINTER_IS_BUSY, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 打印机浓度设置
     *
     * @param densityLevel   浓度等级
     * @param os             输出流
     * @param is             输入流
     * @param callBack       回调
     * @param isCheckBattery 是否进行电量百分比校验
     */
    public static int printerDensitySetterInstructionSend(int densityLevel, OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {

        // Maps -1..-256 into 255..0; for example, -3 becomes 253 and is sent as the byte 0xFD.
        if (densityLevel < 0) {
            densityLevel = 256 + densityLevel;
        }

        // Fixed eight-byte frame: 0x55 0x55 header, command 0x21, payload length 0x01, one payload
        // byte, a check byte, and 0xAA 0xAA tail. The check constant 0x20 equals 0x21 ^ 0x01, so
        // the check byte is command ^ length ^ payload. Level 5 gives 0x20 ^ 0x05 = 0x25.
        byte[] instruct = new byte[8];
        instruct[0] = (byte) 0x55;
        instruct[1] = (byte) 0x55;
        instruct[2] = (byte) 0x21;
        instruct[3] = (byte) 0x01;
        // Index 5 is filled before index 4, but both values come from densityLevel alone, so the
        // order has no effect.
        instruct[5] = (byte) (0x20 ^ (byte) densityLevel);
        instruct[4] = (byte) densityLevel;
        instruct[6] = (byte) 0xAA;
        instruct[7] = (byte) 0xAA;

        byte[] catchData = new byte[20];
        try {
            // A refusal returns -1, PRINTER_NOT_SUPPORTED returns -2 and PRINTER_IS_BUSY returns
            // -3. With isCheckBattery set, every reply, matching or not, is first handed to
            // DataProcess.electricityChangeProcess with the callback.
            return repeatRequestAndTimeoutWithRefuseProcessing(os, is, catchData, instruct, Constant.SET_PRINT_DENSITY_SUCCESS, Constant.SET_PRINT_DENSITY_REFUSE, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 允许打印机处于清除状态
     */
    public static int allowPrintClearInstructionSend(OutputStream os, InputStream is, PrintCallback printCallback) {
        byte[] catchData = new byte[20];
        try {
            // Uses the PrintCallback loop, which first examines any unread reply before resending.
            // It returns -3 when DataProcess flags the reply as an error, 0 on
            // ALLOW_PRINT_CLEAR_SUCCESS, and -1 once the attempts run out.
            return repeatRequestAndTimeoutProcessing(os, is, printCallback, catchData, Constant.ALLOW_PRINT_CLEAR, Constant.ALLOW_PRINT_CLEAR_SUCCESS);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获得打印机浓度
     *
     * @param os             输出流
     * @param is             输入流
     * @param resultsBytes   正确返回结果
     * @param length         返回结果取得长度
     * @param callBack       回调
     * @param isCheckBattery 是否进行电量百分比校验
     */
    public static int printerDensityGetterInstructionSend(OutputStream os, InputStream is, byte[] resultsBytes, int length, Callback callBack, boolean isCheckBattery) {
        // Stays -1 when the exchange throws, because checkPrinterInfo is then never reached.
        int result = -1;
        byte[] catchData = new byte[20];
        try {
            // The request is built by DataGenerator for info type 0x01. The length-limited loop
            // makes up to 15 attempts. It returns the buffer on a pass, not-supported or busy
            // reply, or returns it zeroed after every attempt fails.
            byte[] bytes = repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x01), resultsBytes, length, callBack, isCheckBattery);
            // The first argument selects what DataCheck.checkPrinterInfo reads from the reply. The
            // speed and label getters pass 1 and 2 for info types 0x02 and 0x03.
            result = DataCheck.checkPrinterInfo(0, bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 打印机打印速度设置
     *
     * @param speedLevel     速度
     * @param os             输出流
     * @param is             输入流
     * @param callBack       回调
     * @param isCheckBattery 是否进行电量百分比校验
     * @return 返回0 则可以继续判断查询速度是否和设置一致
     */
    public static int printerSpeedSetterInstructionSend(int speedLevel, OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {
        // Same eight-byte layout as the density setter, with command 0x22 and check constant 0x23
        // = 0x22 ^ 0x01, so speed 2 gives check byte 0x21. Negative values are not remapped here;
        // the cast keeps their low eight bits.
        byte[] instruct = new byte[8];
        instruct[0] = (byte) 0x55;
        instruct[1] = (byte) 0x55;
        instruct[2] = (byte) 0x22;
        instruct[3] = (byte) 0x01;
        instruct[5] = (byte) (0x23 ^ (byte) speedLevel);
        instruct[4] = (byte) speedLevel;
        instruct[6] = (byte) 0xAA;
        instruct[7] = (byte) 0xAA;

        byte[] catchData = new byte[20];
        try {
            return repeatRequestAndTimeoutWithRefuseProcessing(os, is, catchData, instruct, Constant.SET_PRINT_SPEED_SUCCESS, Constant.SET_PRINT_SPEED_REFUSE, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Mirrors the density getter for info type 0x02. It returns checkPrinterInfo(1, reply), or -1
     * if the exchange throws.
     */
    public static int printerSpeedGetterInstructionSend(OutputStream os, InputStream is, byte[] resultBytes, int length, Callback callBack, boolean isCheckBattery) {
        int result = -1;

        byte[] catchData = new byte[20];
        try {
            byte[] bytes = repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x02), resultBytes, length, callBack, isCheckBattery);
            result = DataCheck.checkPrinterInfo(1, bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置打印机标签类型
     *
     * @param labelType      标签类型
     * @param os             输出流
     * @param is             输入流
     * @param callBack       回调
     * @param isCheckBattery 是否进行电量百分比校验
     */
    public static int printerLabelSetterInstructionSend(int labelType, OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {
        // Command 0x23 with check constant 0x22 = 0x23 ^ 0x01; label type 1 gives check byte 0x23.
        byte[] instruct = new byte[8];
        instruct[0] = (byte) 0x55;
        instruct[1] = (byte) 0x55;
        instruct[2] = (byte) 0x23;
        instruct[3] = (byte) 0x01;
        instruct[5] = (byte) (0x22 ^ (byte) labelType);
        instruct[4] = (byte) labelType;
        instruct[6] = (byte) 0xAA;
        instruct[7] = (byte) 0xAA;

        byte[] catchData = new byte[20];
        try {
            return repeatRequestAndTimeoutWithRefuseProcessing(os, is, catchData, instruct, Constant.SET_LABEL_TYPE_SUCCESS, Constant.SET_LABEL_TYPE_REFUSE, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置打印机定位校准
     *
     * @param labelType      标签类型
     * @param os             输出流
     * @param is             输入流
     * @param callBack       回调
     * @param isCheckBattery 是否进行电量百分比校验
     */
    public static int printerLabelPositioningCalibrationSetterInstructionSend(int labelType, OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {
        // Command 0x8E with check constant 0x8F = 0x8E ^ 0x01; type 3 gives check byte 0x8F ^ 0x03
        // = 0x8C.
        byte[] instruct = new byte[8];
        instruct[0] = (byte) 0x55;
        instruct[1] = (byte) 0x55;
        instruct[2] = (byte) 0x8E;
        instruct[3] = (byte) 0x01;
        instruct[5] = (byte) (0x8F ^ (byte) labelType);
        instruct[4] = (byte) labelType;
        instruct[6] = (byte) 0xAA;
        instruct[7] = (byte) 0xAA;

        // Thirty bytes lets up to 30 reply bytes be taken in one read. CALIBRATION_FAIL is passed
        // as the refuse code and maps to -1.
        byte[] catchData = new byte[30];
        try {
            return repeatRequestAndTimeoutWithRefuseProcessing(os, is, catchData, instruct, Constant.CALIBRATION_SUCCESS, Constant.CALIBRATION_FAIL, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 更新软件版本指令
     */
    public static byte[] updateDeviceSoftwareVersionInstructionSend(byte[] updateDeviceSoftWareVersionBytes, OutputStream os, InputStream is) {
        byte[] catchData = new byte[20];
        try {
            // The caller supplies the whole frame, and the first reply of any content is returned
            // unchecked for the caller to interpret.
            return repeatRequestAndTimeoutProcessing(os, is, catchData, updateDeviceSoftWareVersionBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * Label-type getter: info type 0x03 and checkPrinterInfo index 2, or -1 if the exchange
     * throws.
     */
    public static int printerLabelGetterInstructionSend(OutputStream os, InputStream is, byte[] resultsBytes, int length, Callback callBack, boolean isCheckBattery) {
        int result = -1;

        byte[] catchData = new byte[20];
        try {
            byte[] bytes = repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x03), resultsBytes, length, callBack, isCheckBattery);
            result = DataCheck.checkPrinterInfo(2, bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Command 0x27 with check constant 0x26 = 0x27 ^ 0x01; level 1 gives check byte 0x27.
     */
    public static int printerAutoShutDownTimeSetterInstructionSend(int timeLevel, OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {
        byte[] instruct = new byte[8];
        instruct[0] = (byte) 0x55;
        instruct[1] = (byte) 0x55;
        instruct[2] = (byte) 0x27;
        instruct[3] = (byte) 0x01;
        instruct[5] = (byte) (0x26 ^ (byte) timeLevel);
        instruct[4] = (byte) timeLevel;
        instruct[6] = (byte) 0xAA;
        instruct[7] = (byte) 0xAA;

        byte[] catchData = new byte[20];
        try {
            return repeatRequestAndTimeoutWithRefuseProcessing(os, is, catchData, instruct, Constant.SET_AUTO_SHUT_DOWN_TIME_SUCCESS, Constant.SET_AUTO_SHUT_DOWN_TIME_REFUSE, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static byte[] printerAutoShutDownTimeGetterInstructionSend(OutputStream os, InputStream is, byte[] resultsBytes, int length, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // Returns the raw reply for info type 0x07 instead of a parsed value. When every
            // attempt fails, the caller gets the zero-filled buffer.
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x07), resultsBytes, length, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 设置打印机语言切换
     *
     * @param languageType   语言的类型
     * @param os             输出流
     * @param is             输入流
     * @param callBack       回调方法
     * @param isCheckBattery 是否校验电量
     */
    public static boolean printerLanguageSetterInstructionSend(int languageType, OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {
        // Command 0x26 with check constant 0x27 = 0x26 ^ 0x01; language 2 gives check byte 0x25.
        byte[] instruct = new byte[8];
        instruct[0] = (byte) 0x55;
        instruct[1] = (byte) 0x55;
        instruct[2] = (byte) 0x26;
        instruct[3] = (byte) 0x01;
        instruct[5] = (byte) (0x27 ^ (byte) languageType);
        instruct[4] = (byte) languageType;
        instruct[6] = (byte) 0xAA;
        instruct[7] = (byte) 0xAA;

        byte[] catchData = new byte[20];
        try {
            // The boolean loop only looks for SET_LANGUAGE_TYPE_SUCCESS. Refuse, busy and
            // not-supported replies are zeroed and retried like noise until the attempts run out,
            // and then it returns false.
            return repeatRequestAndTimeoutProcessing(os, is, catchData, instruct, Constant.SET_LANGUAGE_TYPE_SUCCESS, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取打印机支持的语言类型
     */
    public static byte[] printerLanguageGetterInstructionSend(OutputStream os, InputStream is, byte[] resultsBytes, int length, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // Info type 0x06, returned as the raw reply for the caller to parse.
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x06), resultsBytes, length, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 打印机恢复出厂设置指令发送
     *
     * @param os             输出流
     * @param is             输入流
     * @param callBack       回调方法
     * @param isCheckBattery 是否验证电池电量
     */
    public static int printerResetSetterInstructionSend(OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // The reset frame is a fixed constant. Outcomes follow the refuse loop: 0 success, -1
            // refused or unanswered, -2 not supported, -3 busy.
            return repeatRequestAndTimeoutWithRefuseProcessing(os, is, catchData, Constant.SET_PRINTER_RESET, Constant.SET_RESET_SUCCESS, Constant.SET_RESET_REFUSE, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 打印机配网指令发送
     *
     * @param os             输出流
     * @param is             输入流
     * @param wifiName       wifi名称
     * @param wifiPsw        wifi密码
     * @param callBack       回调
     * @param isCheckBattery 是否校验电池
     * @return 0:成功、-1:失败、-2:不支持、-3:打印机工作中
     */
    public static int printerSetterWifiNameAndWifiPasswordSend(OutputStream os, InputStream is, String wifiName, String wifiPsw, Callback callBack, boolean isCheckBattery) {
        // Forty bytes so the setter's reply fits in one read. The later status query allocates its
        // own array sized to the bytes available.
        byte[] catchData = new byte[40];
        int result;

        // A null or empty name returns -1 without touching the streams. A null or empty password
        // is allowed and produces the shorter frame without password fields.
        if ((wifiName != null) && (!wifiName.isEmpty())) {
            // 命令头+包长+帧类型+ssid长度+ssid+密码长度+密码+校验位+帧尾
            try {
                // The ssid and password go through generateVariableInstructionData, which encodes
                // them with the platform default charset.
                byte[] data = generateVariableInstructionData(Constant.SET_PRINTER_WIFI_NAME_AND_PASSWORD_HEADER, wifiName, wifiPsw);
                LogFileUtils.e(TAG, "SDK-功能测试-生成发送打印机配网指令：" + data.length);
                int setResult = repeatRequestAndTimeoutWithRefuseProcessing(os, is, catchData, data, Constant.SET_PRINTER_WIFI_NAME_AND_PASSWORD_SUCCESS, Constant.SET_PRINTER_WIFI_NAME_AND_PASSWORD_FAIL, callBack, isCheckBattery);

                // The refuse loop's -2 and -3 are passed through below and any other failure
                // becomes -1. Only 0 goes on to the IP query.
                if (setResult == 0) {
                    // 设置成功
                    try {
                        // Gives the printer five seconds before the IP is polled. An interrupt
                        // during this wait abandons the call with -1.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return -1;
                    }
                    // isConfig = true raises the query to 30 attempts and keeps polling while the
                    // printer reports an unassigned address, so this step can block for about 30 s
                    // more.
                    boolean isConfig = repeatRequestAndTimeoutWithRefuseProcessingToWifi(os, is, true, catchData, Constant.GET_PRINTER_WIFI_IP, Constant.GET_PRINTER_WIFI_IP_RETURN_HEADER, callBack, isCheckBattery);

                    // True only when a reply carried a non-zero address after the IP header.
                    result = isConfig ? 0 : -1;
                } else if (setResult == -2) {
                    // 不支持
                    result = -2;
                } else if (setResult == -3) {
                    // 打印机工作中
                    result = -3;
                } else {
                    // 失败
                    result = -1;
                }
            } catch (IOException e) {
                e.printStackTrace();
                result = -1;
            }
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * 获得打印机软件版本
     */
    public static byte[] printerSoftWareVersionGetterInstructionSend(OutputStream os, InputStream is, byte[] resultsBytes, int length, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // Info type 0x09, returned as the raw reply.
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x09), resultsBytes, length, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 打印机电量发送指令
     *
     * @param os             输出流
     * @param is             输入流
     * @param resultsBytes   校验结果
     * @param length         校验长度
     * @param callBack       回调方法
     * @param isCheckBattery 是否校验电池
     */
    public static byte[] printerElectricityGetterInstructionSend(OutputStream os, InputStream is, byte[] resultsBytes, int length, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // Info type 0x0A, returned raw. With isCheckBattery set, the same reply is also handed
            // to the battery handler inside the loop.
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x0A), resultsBytes, length, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 打印机SN发送指令
     */
    public static byte[] printerSnGetterInstructionSend(OutputStream os, InputStream is, byte[] resultsBytes, int length, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // Info type 0x0B, returned raw, or zeroed after 15 failed attempts.
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x0B), resultsBytes, length, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 打印机硬件版本发送指令
     */
    public static byte[] printerHardWareVersionGetterInstructionSend(OutputStream os, InputStream is, byte[] resultsBytes, int length, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // Info type 0x0C, returned raw, or zeroed after 15 failed attempts.
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x0C), resultsBytes, length, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 打印机型号发送指令
     */
    public static byte[] printerTypeGetterInstructionSend(OutputStream os, InputStream is, byte[] resultsBytes, int length, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // Unlike the other info getters, this uses the overload without a length. That
            // overload gathers a complete 0x55 0x55 … 0xAA 0xAA frame across several reads and
            // allows sRepeatRequestCounts attempts instead of 15.
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x08), resultsBytes, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 检测打印机是否空闲
     *
     * @param os 输出流
     * @param is 输入流
     */
    public static boolean getPrinterQueryIsFree(OutputStream os, InputStream is) {
        // Thirty-byte buffer. The loop's return value is not used, because the loop fills this
        // same array.
        byte[] catchData = new byte[30];
        try {
            repeatRequestAndTimeoutProcessing(os, is, catchData, Constant.PRINTER_FREE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs after an IOException as well, testing whatever the buffer then holds.
        return DataCheck.isContainData(catchData, Constant.PRINTER_IS_FREE);
    }

    /**
     * 获取打印机RFID指令
     *
     * @param os             输出流
     * @param is             输入流
     * @param callBack       回调
     * @param isCheckBattery 检测电量
     */
    public static byte[] printerRFIDInfoGetterInstructionSend(OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {
        // Eighty bytes, because the frame-scanning loop only accepts data once a complete frame
        // fits inside the buffer.
        byte[] catchData = new byte[80];
        try {
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, Constant.QUERY_RFID_PARAMETER, Constant.QUERY_RFID_SUCCESS_HEAD, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 获取打印机RFID成功次数
     *
     * @param os             输出流
     * @param is             输入流
     * @param callBack       回调
     * @param isCheckBattery 检测电量
     */
    public static byte[] getPrinterRfidSuccessTimes(OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // Same frame-scanning loop as the RFID query, but with a 20-byte buffer, so any reply
            // frame longer than 20 bytes is never accepted.
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, Constant.GET_PRINTER_RFID_SUCCESS_TIMES, Constant.GET_PRINTER_RFID_SUCCESS_TIMES_HEADER, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 获得打印机历史记录
     *
     * @param os             输出流
     * @param is             输入流
     * @param callback       回调
     * @param isCheckBattery 检测电量
     */
    public static byte[] printerPrintingHistorySend(OutputStream os, InputStream is, Callback callback, boolean isCheckBattery) {
        // This empty array is returned only when the history exchange throws.
        byte[] catchData = new byte[0];
        try {
            // Returns every collected history record joined into one array; the paging loop
            // decides when to stop.
            return repeatRequestAndTimeoutProcessingHistory(os, is, callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 获取打印机MAC 蓝牙地址 指令
     *
     * @param os             输出流
     * @param is             输入流
     * @param resultsBytes   返回数据
     * @param length         长度
     * @param callBack       回调
     * @param isCheckBattery 检测电量
     */
    public static byte[] getPrinterBluetoothAddress(OutputStream os, InputStream is, byte[] resultsBytes, int length, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // Info type 0x0D, returned raw, or zeroed after 15 failed attempts.
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x0D), resultsBytes, length, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 获取打印机打印模式
     *
     * @param os           输出流
     * @param is           输入流
     * @param resultsBytes 返回数据
     * @param length       长度
     * @param callBack     回调
     */
    public static byte[] getPrinterPrintMode(OutputStream os, InputStream is, byte[] resultsBytes, int length, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[20];
        try {
            // Info type 0x0E, returned raw, or zeroed after 15 failed attempts.
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, DataGenerator.generateGetPrinterInfoType(0x0E), resultsBytes, length, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 获得打印机信息
     *
     * @param os             输出流
     * @param is             输入流
     * @param callBack       回调
     * @param isCheckBattery 检测电量
     */
    public static byte[] getPrinterInformation(OutputStream os, InputStream is, Callback callBack, boolean isCheckBattery) {
        byte[] catchData = new byte[80];
        try {
            // Eighty-byte buffer for the frame-scanning loop, accepted on
            // GET_PRINTER_INFORMATION_SUCCESS_HEAD, not-supported or busy.
            return repeatRequestAndTimeoutOrOtherProcessing(os, is, catchData, Constant.GET_PRINTER_INFORMATION, Constant.GET_PRINTER_INFORMATION_SUCCESS_HEAD, callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return catchData;
    }

    /**
     * 取消当前打印任务
     *
     * @param os 输出流
     * @param is 输入流
     */
    public static int cancelPrintInstructionSend(OutputStream os, InputStream is) {
        byte[] catchData = new byte[30];
        try {
            // Passes a null PrintCallback, so reply errors are judged by
            // DataProcess.exceptionHanding alone, and uses the default attempt count.
            return repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(sRepeatRequestCounts, os, is, null, catchData, Constant.CANCEL_PRINT_JOB,
                    Constant.ALLOW_CANCEL_PRINT_JOB, Constant.REFUSE_CANCEL_PRINT_JOB);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * print start instruction
     *
     * @param os            输出流
     * @param is            输入流
     * @param printCallback 回调
     */
    public static int printStartInstructionSend(OutputStream os, InputStream is, PrintCallback printCallback) {
        byte[] catchData = new byte[30];
        try {
            // Start of a print job: 0 when allowed, -2 on REFUSE_START_PRINT, -4 on
            // PRINTER_IS_BUSY, -3 when DataProcess flags the reply, and -1 after all attempts.
            return repeatRequestAndTimeoutWithExceptionProcessing(os, is, printCallback, catchData, Constant.START_PRINT, Constant.ALLOW_START_PRINT, Constant.REFUSE_START_PRINT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * print page start instruct
     *
     * @param os            输出流
     * @param is            输入流
     * @param printCallBack 回调
     */
    public static int printPageStartInstructionSend(OutputStream os, InputStream is, PrintCallback printCallBack) {
        byte[] catchData = new byte[30];
        try {
            // Page start uses the default attempt count, while page end and job end take theirs
            // from the caller.
            return repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(sRepeatRequestCounts, os, is, printCallBack, catchData, Constant.START_PAGE_PRINT
                    , Constant.ALLOW_PAGE_PRINT, Constant.REFUSE_PAGE_PRINT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * print page number
     *
     * @param printQuantity 页数
     * @param os            输出流
     * @param is            输入流
     * @param printCallback 回调
     */
    public static int printPageNumberInstructionSend(int printQuantity, OutputStream os, InputStream is, PrintCallback printCallback) {
        byte[] catchData = new byte[30];
        try {
            // Two-byte big-endian count. For 300, high is 1 and low is 44, and the check is 7 ^ 1
            // ^ 44 = 42, where 7 = 0x05 ^ 0x02 (command ^ length). Counts above 65535 lose their
            // upper bits in the byte cast.
            int high = printQuantity / 256;
            int low = printQuantity % 256;
            int check = 7 ^ (high ^ low);
            byte[] bytes = {0x55, 0x55, 0x05, 0x02, (byte) high, (byte) low, (byte) check, (byte) 0xAA, (byte) 0xAA};

            return repeatRequestAndTimeoutProcessing(os, is, printCallback, catchData, bytes, Constant.RECEIVED_PAGE_NUMBER);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * print page height
     *
     * @param pageHeight 页高
     * @param os         输出流
     * @param is         输入流
     * @param callback   回调
     */
    public static int printPageHeightInstructionSend(int pageHeight, OutputStream os, InputStream is, PrintCallback callback) {
        byte[] catchData = new byte[30];
        try {
            // Height 240 gives high 0, low 240 and check 0x11 ^ 0 ^ 240 = 0xE1, where 0x11 =
            // command 0x13 ^ length 0x02.
            int highGear = pageHeight / 256;
            int lowGear = pageHeight % 256;
            int check = 0x11 ^ (highGear ^ lowGear);
            byte[] instruct = {0x55, 0x55, 0x13, 0x02, (byte) highGear, (byte) lowGear, (byte) check, (byte) 0xAA, (byte) 0xAA};

            // Acknowledged with RECEIVED_PAGE_HEIGHT. sendPageHeightWidth reuses the same command
            // byte with length 4 and the same acknowledgement.
            return repeatRequestAndTimeoutProcessing(os, is, callback, catchData, instruct, Constant.RECEIVED_PAGE_HEIGHT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Sends height and width in one frame under command 0x13 with payload length 4. It returns the
     * PrintCallback loop's result: 0 on RECEIVED_PAGE_HEIGHT, -3 on a flagged error, and -1
     * otherwise.
     */
    public static int sendPageHeightWidth(int height, int width, OutputStream os, InputStream is, PrintCallback callback) {
        byte[] catchData = new byte[30];
        try {

            // 校验码
            // PACKET_TYPE ^ Length ^ 高度高位 ^ 高度低位 ^ 宽度高位 ^ 宽度低位
            int heightHigh = height / 256;
            int heightLow = height % 256;
            int widthHigh = width / 256;
            int widthLow = width % 256;
            // 0x17 = 0x13 ^ 0x04. Height 240 and width 384 give payload bytes 0, 240, 1 and 128,
            // and the check is 0 ^ 240 ^ 1 ^ 128 ^ 0x17 = 0x66.
            int check = heightHigh ^ heightLow ^ widthHigh ^ widthLow ^ 0x17;

            byte[] instruct = {0x55, 0x55, 0x13, 0x04, (byte) heightHigh, (byte) heightLow, (byte) widthHigh, (byte) widthLow, (byte) check, (byte) 0xAA, (byte) 0xAA};
            return repeatRequestAndTimeoutProcessing(os, is, callback, catchData, instruct, Constant.RECEIVED_PAGE_HEIGHT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * print margin top value
     *
     * @param top      上边距
     * @param os       输出流
     * @param is       输入流
     * @param callback 回调
     */
    public static int printMarginTopInstructionSend(int top, OutputStream os, InputStream is, PrintCallback callback) {
        byte[] catchData = new byte[30];
        try {
            // Top 8 gives high 0, low 8 and check 0x1C ^ 8 = 0x14, where 0x1C = command 0x1E ^
            // length 0x02.
            int highGear = top / 256;
            int lowGear = top % 256;
            int check = 0x1C ^ (highGear ^ lowGear);
            byte[] instruct = {0x55, 0x55, 0x1E, 0x02, (byte) highGear, (byte) lowGear, (byte) check, (byte) 0xAA, (byte) 0xAA};

            return repeatRequestAndTimeoutProcessing(os, is, callback, catchData, instruct, Constant.RECEIVED_MARGIN_TOP_HEIGHT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * print times
     *
     * @param printQuantity 打印份数
     * @param os            输出流
     * @param is            输入流
     * @param printCallback 回调
     */
    public static int printTimesInstructionSend(int printQuantity, OutputStream os, InputStream is, PrintCallback printCallback) {
        byte[] catchData = new byte[30];
        try {
            // The frame comes from DataGenerator.generateSendPrintQuantity, and success requires
            // RECEIVED_PRINT_QUANTITY in a reply.
            return repeatRequestAndTimeoutProcessing(os, is, printCallback, catchData, DataGenerator.generateSendPrintQuantity(printQuantity), Constant.RECEIVED_PRINT_QUANTITY);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * print page end
     */
    public static int printPageEndInstructionSend(int repeatRequestCounts, OutputStream os, InputStream is, PrintCallback printCallBack) {
        byte[] catchData = new byte[30];
        try {
            // The caller passes the attempt count, so the number of page-end tries can differ from
            // the default ten.
            return repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(repeatRequestCounts, os, is, printCallBack, catchData, Constant.END_PAGE_PRINT,
                    Constant.ALLOW_END_PAGE_PRINT, Constant.REFUSE_END_PAGE_PRINT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * print end
     *
     * @param printCallBack 回调
     */
    public static int printEndInstructionSend(final int repeatRequestCounts, OutputStream os, InputStream is, PrintCallback printCallBack) {
        byte[] catchData = new byte[30];
        try {
            // Same loop as page end with END_PRINT. Refusals wait 500 ms and resend until
            // repeatRequestCounts attempts are used.
            return repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(repeatRequestCounts, os, is, printCallBack, catchData, Constant.END_PRINT,
                    Constant.ALLOW_END_PRINT, Constant.REFUSE_END_PRINT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Simplest loop: it returns the first reply of any content, with no pass or refuse check and
     * no battery handling. After sRepeatRequestCounts silent attempts, it returns the buffer
     * zeroed.
     */
    public static byte[] repeatRequestAndTimeoutProcessing(OutputStream os, InputStream is, byte[] catchData, byte[] instruction) throws IOException {
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            boolean isAnswer = false;

            // A reply already waiting is consumed here, before this write, so it is not taken as
            // the answer to it.
            clearCatchStream(is, catchData);
            os.write(instruction);
            LogFileUtils.e(TAG, "SDK-功能测试-发送数据:" + ByteUtil.toHexLog(instruction));
            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                // A single read of up to catchData.length bytes. Bytes arriving later stay in the
                // stream until the next clearCatchStream.
                is.read(catchData);
                LogFileUtils.e(TAG, "SDK-功能测试-接受数据:" + ByteUtil.toHexLog(catchData));
                return catchData;
            } else {
                LogFileUtils.e(TAG, "SDK-功能测试-未接受数据:" + ByteUtil.toHexLog(catchData));
                // Zeroed so that, if every attempt times out, the caller sees zeros instead of
                // drained bytes.
                clearCatch(catchData);
            }


        }
        return catchData;
    }

    /**
     * 发送心跳的处理方法
     */
    public static byte[] repeatRequestAndTimeoutProcessingForHeart(OutputStream os, InputStream is, byte[] catchData, byte[] instruction) throws IOException {
        for (int i = 0; i < 1; i++) {
            boolean isAnswer = false;

            clearCatchStream(is, catchData);
            os.write(instruction);
            LogFileUtils.e(TAG, "SDK-功能测试-发送心跳：" + ByteUtil.toHexLog(instruction));
            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                is.read(catchData);
                LogFileUtils.d(TAG, "SDK-功能测试-接收心跳：" + ByteUtil.toHexLog(catchData));
                return catchData;
            } else {
                clearCatch(catchData);
            }

        }
        return catchData;
    }

    /**
     * Differs from the generic refuse loop in two ways: it checks a caller-supplied busy code, and
     * it treats FIRM_ERRORS as success. It logs through Log.i instead of LogFileUtils.
     */
    public static int repeatRequestAndTimeoutWithRefuseProcessingForConnect(OutputStream os, InputStream is, byte[] catchData, byte[] instruction,
                                                                            byte[] allowCode, byte[] refuseCode, byte[] busyCode, Callback callBack, boolean isCheckBattery) throws IOException {
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            boolean isAnswer = false;

            clearCatchStream(is, catchData);
            os.write(instruction);

            Log.i(TAG, "SDK-功能测试-发送链接指令: " + ByteUtil.toHexLog(instruction));

            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                is.read(catchData);
                Log.i(TAG, "SDK-功能测试-接收链接指令: " + ByteUtil.toHexLog(catchData));

                if (isCheckBattery) {
                    // Every reply reaches the battery handler before it is classified, including
                    // replies that are later discarded.
                    DataProcess.electricityChangeProcess(catchData, callBack);
                }

                boolean isPassResults = DataCheck.isContainData(catchData, allowCode);

                // Checked in order: allowCode, busyCode, refuseCode, then FIRM_ERRORS. The first
                // match decides; any other reply is zeroed and the command is resent.
                if (isPassResults) {
                    return 0;
                } else {
                    if (DataCheck.isContainData(catchData, busyCode)) {
                        return -3;
                    } else if (DataCheck.isContainData(catchData, refuseCode)) {
                        return -1;
                    } else if (DataCheck.isContainData(catchData, Constant.FIRM_ERRORS)) {
                        return 0;
                    } else {
                        clearCatch(catchData);
                    }
                }
            }

        }
        // Also returned when every attempt timed out with no reply.
        return -1;
    }

    /**
     * 处理数据不固定时的方法
     *
     * @param os             输出流
     * @param is             输入流
     * @param catchData      返回数据
     * @param instruction    发送命令
     * @param allowCode      校验结果
     * @param length         校验长度
     * @param callBack       回调方法
     * @param isCheckBattery 校验电池
     */
    public static byte[] repeatRequestAndTimeoutOrOtherProcessing(OutputStream os, InputStream is, byte[] catchData, byte[] instruction,
                                                                  byte[] allowCode, int length, Callback callBack, boolean isCheckBattery) throws IOException {
        // Fifteen attempts here, five more than the default, so these getters can wait about 7.5 s
        // before returning a zeroed buffer.
        for (int i = 0; i < 15; i++) {
            boolean isAnswer = false;

            clearCatchStream(is, catchData);

            os.write(instruction);
            LogFileUtils.e(TAG, "SDK-功能测试-发送数据:" + ByteUtil.toHexLog(instruction));

            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                is.read(catchData);

                if (isCheckBattery) {
                    DataProcess.electricityChangeProcess(catchData, callBack);
                }

                // The three-argument DataCheck.isContainData is given the caller's check length,
                // unlike the other loops, which compare whole codes.
                boolean isPassResults = DataCheck.isContainData(catchData, allowCode, length);

                // Not-supported and busy replies are returned exactly like a pass, so only the
                // buffer contents tell the three outcomes apart.
                if (isPassResults) {
                    LogFileUtils.e(TAG, "SDK-功能测试-接收正常数据:" + ByteUtil.toHexLog(catchData));
                    return catchData;
                } else if (DataCheck.isContainData(catchData, Constant.PRINTER_NOT_SUPPORTED)) {
                    // 不支持
                    LogFileUtils.e(TAG, "SDK-功能测试-接收不支持数据:" + ByteUtil.toHexLog(catchData));
                    return catchData;
                } else if (DataCheck.isContainData(catchData, Constant.PRINTER_IS_BUSY)) {
                    // 忙碌
                    LogFileUtils.e(TAG, "SDK-功能测试-接收忙碌:" + ByteUtil.toHexLog(catchData));
                    return catchData;
                } else {
                    clearCatch(catchData);
                }

            }
        }
        return catchData;
    }

    /**
     * repeat request and timeout processing
     * 当打印机接受到指令进行校验，当校验通过可以进行下一步操作时返回0
     * 当因为某个原因拒绝，返回-1（拒绝）、-2（不支持）、-3（忙碌）
     * 当超出发送指令次数时，返回-1
     *
     * @param os             输出流
     * @param is             输入流
     * @param catchData      返回数据
     * @param instruction    指令
     * @param allowCode      允许码
     * @param refuseCode     拒绝码
     * @param callBack       回调方法
     * @param isCheckBattery 是否校验电池
     */
    public static int repeatRequestAndTimeoutWithRefuseProcessing(OutputStream os, InputStream is, byte[] catchData, byte[] instruction,
                                                                  byte[] allowCode, byte[] refuseCode, Callback callBack, boolean isCheckBattery) throws IOException {
        // Each attempt drains input, writes, waits up to about 500 ms, and then classifies the
        // reply. A reply matching none of the four codes is zeroed and the command resent; silence
        // simply moves on to the next attempt.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            boolean isAnswer = false;

            clearCatchStream(is, catchData);

            os.write(instruction);
            LogFileUtils.e(TAG, "SDK-功能测试-发送打印机指令：" + ByteUtil.toHexLog(instruction));

            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                is.read(catchData);
                LogFileUtils.e(TAG, "SDK-功能测试-打印机指令发送后接收数据：" + ByteUtil.toHexLog(catchData));

                if (isCheckBattery) {
                    DataProcess.electricityChangeProcess(catchData, callBack);
                }

                boolean isPassResults = DataCheck.isContainData(catchData, allowCode);

                // Pass is tested before refuse, not-supported and busy, so a reply containing the
                // allow code together with another code counts as success.
                if (isPassResults) {
                    return 0;
                } else {
                    if (DataCheck.isContainData(catchData, refuseCode)) {
                        // 拒绝
                        return -1;
                    } else if (DataCheck.isContainData(catchData, Constant.PRINTER_NOT_SUPPORTED)) {
                        return -2;
                    } else if (DataCheck.isContainData(catchData, Constant.PRINTER_IS_BUSY)) {
                        // 忙碌
                        return -3;
                    } else {
                        clearCatch(catchData);
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Polls for the Wi-Fi IP frame and returns true on the first reply whose data after
     * resultCodeHeader is a non-zero address.
     */
    public static boolean repeatRequestAndTimeoutWithRefuseProcessingToWifi(OutputStream os, InputStream is, boolean isConfig, byte[] catchData, byte[] instruction,
                                                                            byte[] resultCodeHeader, Callback callBack, boolean isCheckBattery) throws IOException {

        // isConfig raises the attempt count to 30. It also turns an unassigned address into a
        // wait-and-retry instead of an immediate false.
        int repeatTimes = sRepeatRequestCounts;
        if (isConfig) {
            repeatTimes = 30;
        }

        for (int i = 0; i < repeatTimes; i++) {
            boolean isAnswer = false;

            clearCatchStream(is, catchData);

            Log.d(TAG, ByteUtil.toHexLog(instruction));
            os.write(instruction);
            LogFileUtils.e(TAG, "SDK-功能测试-查询打印机是否配网：" + ByteUtil.toHexLog(instruction));

            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    // The local buffer is reallocated to the byte count available at first sight,
                    // so the caller's array never receives the reply. Bytes still arriving after
                    // this point are left for the next drain.
                    catchData = new byte[is.available()];
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                is.read(catchData);
                LogFileUtils.e(TAG, "SDK-功能测试-接受打印机配网状态：" + ByteUtil.toHexLog(catchData));

                if (isCheckBattery) {
                    DataProcess.electricityChangeProcess(catchData, callBack);
                }

                // The reply must contain the variable-length header. A null from
                // parseContainHeadData drops the reply and resends the query.
                boolean isPassResults = DataCheck.isContainVariableData(catchData, resultCodeHeader);
                LogFileUtils.e(TAG, "SDK-功能测试-校验数据是否通过：" + isPassResults);

                if (isPassResults) {
                    // 去除命令头、命令尾，获取ip地址
                    byte[] ipData = DataCheck.parseContainHeadData(catchData, resultCodeHeader);
                    if (ipData != null) {
                        // Decoded with the platform default charset.
                        String ipAddress = new String(ipData);
                        LogFileUtils.e(TAG, "SDK-功能测试-获取的ip地址:" + ipAddress);
                        // The tests short-circuit in order, so ipData[0] is read only when the
                        // string is non-empty, which means ipData has at least one byte.
                        if (ipAddress.equals("0.0.0.0") || TextUtils.isEmpty(ipAddress) || ipData[0] == 0x00) {
                            LogFileUtils.e(TAG, "SDK-功能测试-是否配网状态:" + isConfig);
                            if (!isConfig) {
                                // 未处于配网状态，如果出现未连接这直接返回
                                return false;
                            }
                            try {
                                // Pause of 500 ms before the next query. Together with the reply
                                // wait of up to about 500 ms, thirty attempts can span about 30 s.
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            return true;
                        }
                    }
                }
                // Reached for a non-matching reply, a null parse result, or an unassigned address
                // in config mode. The local buffer is zeroed and the query resent.
                clearCatch(catchData);
            }
        }
        // Also false when no reply came within the attempts.
        return false;
    }

    /**
     * repeat request and timeOut processing
     *
     * @param os             输出流
     * @param is             输入流
     * @param catchData      数据结果集
     * @param instruction    数据指令
     * @param resultCode     结果数据集
     * @param isCheckBattery 是否校验电池电量
     */
    public static boolean repeatRequestAndTimeoutProcessing(OutputStream os, InputStream is, byte[] catchData, byte[] instruction,
                                                            byte[] resultCode, Callback callBack, boolean isCheckBattery) throws IOException {
        // Ten attempts of up to about 500 ms each. Neither the sent frame nor the reply is logged
        // by this overload.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            boolean isAnswer = false;

            clearCatchStream(is, catchData);
            os.write(instruction);

            // Returns true only when resultCode appears; any other reply is cleared and retried.
            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                is.read(catchData);

                // With isCheckBattery set, each reply goes to the battery handler before the
                // resultCode match.
                if (isCheckBattery) {
                    DataProcess.electricityChangeProcess(catchData, callBack);
                }

                boolean isPassResults = DataCheck.isContainData(catchData, resultCode);

                if (isPassResults) {
                    return true;
                } else {
                    clearCatch(catchData);
                }
            }
        }
        return false;
    }

    /**
     * Waits far longer per attempt than the other loops: 500 polls of 10 ms, about 5 s, for up to
     * 10 attempts, or roughly 50 s in total.
     */
    public static boolean repeatRequestAndTimeoutProcessing(OutputStream os, InputStream is, byte[] catchData, byte[] instruction,
                                                            byte[] resultCode, byte[] refuseCode) throws IOException {
        // pass is never changed, so a refuse reply and exhaustion both return false. Only a
        // resultCode match returns true.
        boolean pass = false;

        for (int i = 0; i < 10; i++) {
            boolean isAnswer = false;

            clearCatchStream(is, catchData);
            os.write(instruction);
            LogFileUtils.e(TAG, "SDK-功能测试-发送纸张标定数据：" + ByteUtil.toHexLog(instruction));
            for (int w = 0; w < 500; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                is.read(catchData);
                LogFileUtils.e(TAG, "SDK-功能测试-发送纸张标定数据_返回参数：" + ByteUtil.toHexLog(catchData));
                boolean isPassResults = DataCheck.isContainData(catchData, resultCode);

                if (isPassResults) {
                    return true;
                } else {
                    boolean isRefuse = DataCheck.isContainData(catchData, refuseCode);

                    if (isRefuse) {
                        return pass;
                    } else {
                        clearCatch(catchData);
                    }
                }
            }
        }
        return pass;
    }

    /**
     * Returns 0 on resultCode, -3 when refuseCode appears, and -1 after sRepeatRequestCounts
     * attempts. queryPrinterIsBusyInstructionSend relies on this mapping for its busy result.
     */
    public static int repeatRequestAndTimeoutProcessing(OutputStream os, InputStream is, byte[] catchData, byte[] instruction,
                                                        byte[] resultCode, byte[] refuseCode, Callback callBack, boolean isCheckBattery) throws IOException {
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            boolean isAnswer = false;

            clearCatchStream(is, catchData);
            os.write(instruction);

            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                is.read(catchData);

                if (isCheckBattery) {
                    DataProcess.electricityChangeProcess(catchData, callBack);
                }

                boolean isPassResults = DataCheck.isContainData(catchData, resultCode);

                if (isPassResults) {
                    return 0;
                } else {
                    boolean isRefuse = DataCheck.isContainData(catchData, refuseCode);

                    if (isRefuse) {
                        // 繁忙
                        return -3;
                    } else {
                        clearCatch(catchData);
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Loop for print-setup frames. Before each write it examines any reply already waiting, so an
     * acknowledgement that arrived late for the previous attempt ends the call with 0 without
     * sending the frame again.
     */
    public static int repeatRequestAndTimeoutProcessing(OutputStream os, InputStream is, PrintCallback printCallBack, byte[] catchData, byte[] instruction, byte[] resultCode) throws IOException {
        for (int i = 0; i < sRepeatRequestCounts; i++) {

            if (is.available() > 0) {
                is.read(catchData);

                // The error check comes before the pass check. With a callback and no
                // cancellation, exceptionHandingWithCallback informs the callback; after
                // cancellation, or without a callback, exceptionHanding decides alone. Either one
                // returning true ends the call with -3.
                if (printCallBack != null) {
                    if (sCancelJob) {
                        if (DataProcess.exceptionHanding(catchData)) {
                            // 繁忙、电量报警
                            return -3;
                        }
                    } else if (DataProcess.exceptionHandingWithCallback(catchData, printCallBack)) {
                        // 繁忙、电量报警
                        return -3;
                    }
                } else if (DataProcess.exceptionHanding(catchData)) {
                    // 繁忙、电量报警
                    return -3;
                }

                boolean isPassResults = DataCheck.isContainData(catchData, resultCode);

                if (isPassResults) {
                    return 0;
                }
            }

            // Drains the rest before resending. If nothing is waiting, this also zeroes the
            // buffer, so an earlier non-pass reply cannot linger.
            clearCatchStream(is, catchData);
            boolean isAnswer = false;
            os.write(instruction);
            LogFileUtils.e(TAG, "SDK-功能测试-发送页高-或者打印次数：" + ByteUtil.toHexLog(instruction));
            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                is.read(catchData);
                // Same error routing as the pre-read above, applied to the reply to this write.
                if (printCallBack != null) {
                    if (sCancelJob) {
                        if (DataProcess.exceptionHanding(catchData)) {
                            // 繁忙、电量报警
                            return -3;
                        }
                    } else if (DataProcess.exceptionHandingWithCallback(catchData, printCallBack)) {
                        // 繁忙、电量报警
                        return -3;
                    }
                } else if (DataProcess.exceptionHanding(catchData)) {
                    // 繁忙、电量报警
                    return -3;
                }
                LogFileUtils.e(TAG, "SDK-功能测试-发送页高-或者打印次数-接收数据：" + ByteUtil.toHexLog(catchData));
                boolean isPassResults = DataCheck.isContainData(catchData, resultCode);
                // A not-supported reply is only logged. It is zeroed below and the frame resent,
                // so a printer that keeps answering this way ends with -1.
                if (DataCheck.isContainData(catchData, Constant.PRINTER_NOT_SUPPORTED)) {
                    LogFileUtils.e(TAG, "SDK-功能测试接数据为不支持");
                }
                if (isPassResults) {
                    return 0;
                } else {
                    clearCatch(catchData);
                }
            }
        }
        return -1;
    }

    /**
     * Start-of-job loop. Unlike the page loops, it does not look at pending input before writing,
     * and it leaves unrecognised replies for the next attempt's clearCatchStream.
     */
    private static int repeatRequestAndTimeoutWithExceptionProcessing(OutputStream os, InputStream is, PrintCallback printCallBack, byte[] catchData, byte[] instruction, byte[] resultCode, byte[] refuseCode) throws IOException {

        for (int i = 0; i < sRepeatRequestCounts; i++) {
            clearCatchStream(is, catchData);
            boolean isAnswer = false;
            os.write(instruction);
            LogFileUtils.e(TAG, "SDK-功能测试-总开始：" + ByteUtil.toHexLog(instruction));
            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                is.read(catchData);
                LogFileUtils.e(TAG, "SDK-功能测试-总开始-接收数据：" + ByteUtil.toHexLog(catchData));

                // Error routing is the same as in the page loops, and -3 takes priority over the
                // allow and refuse checks below.
                if (printCallBack != null) {
                    if (sCancelJob) {
                        if (DataProcess.exceptionHanding(catchData)) {
                            // 繁忙、电量报警
                            return -3;
                        }
                    } else if (DataProcess.exceptionHandingWithCallback(catchData, printCallBack)) {
                        // 繁忙、电量报警
                        return -3;
                    }
                } else {
                    if (DataProcess.exceptionHanding(catchData)) {
                        // 繁忙、电量报警
                        return -3;
                    }
                }

                boolean isHasResult = DataCheck.isContainData(catchData, resultCode);
                if (isHasResult) {
                    return 0;
                } else {
                    // -2 for refuseCode and -4 for PRINTER_IS_BUSY, both checked after the error
                    // handling and the allow check. Other replies fall through to the next
                    // attempt.
                    if (DataCheck.isContainData(catchData, refuseCode)) {
                        return -2;
                    } else if (DataCheck.isContainData(catchData, Constant.PRINTER_IS_BUSY)) {
                        return -4;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Loop for page start, page end, job end and cancel, with the attempt count given by the
     * caller. The instruction is compared with those four constants only to choose log messages;
     * the behaviour is the same for all of them.
     */
    private static int repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(int repeatRequestCounts, OutputStream os, InputStream is, PrintCallback printCallBack, byte[] catchData, byte[] instruction, byte[] allowCode, byte[] refuseCode) throws IOException {
        for (int i = 0; i < repeatRequestCounts; i++) {
            // A reply left over from an earlier attempt is read first. If it holds allowCode, the
            // call succeeds without resending; if DataProcess flags it, the call returns -3.
            if (is.available() > 0) {
                is.read(catchData);
                if (DataCheck.isContainData(instruction, Constant.END_PAGE_PRINT)) {
                    LogFileUtils.e(TAG, "SDK-功能测试-清除缓存-页结束收到指令:" + ByteUtil.toHexLog(catchData));
                }
                if (DataCheck.isContainData(instruction, Constant.END_PRINT)) {
                    LogFileUtils.e(TAG, "SDK-功能测试--清除缓存-总结束收到指令:" + ByteUtil.toHexLog(catchData));
                }
                if (DataCheck.isContainData(instruction, Constant.START_PAGE_PRINT)) {
                    LogFileUtils.e(TAG, "SDK-功能测试-清除缓存-页开始收到指令:" + ByteUtil.toHexLog(catchData));
                }
                if (DataCheck.isContainData(instruction, Constant.CANCEL_PRINT_JOB)) {
                    LogFileUtils.e(TAG, "SDK-功能测试-清除缓存-取消打印任务收到指令:" + ByteUtil.toHexLog(catchData));
                }
                if (printCallBack != null) {
                    if (sCancelJob) {
                        if (DataProcess.exceptionHanding(catchData)) {
                            // 繁忙、电量报警
                            return -3;
                        }
                    } else if (DataProcess.exceptionHandingWithCallback(catchData, printCallBack)) {
                        // 繁忙、电量报警
                        return -3;
                    }
                } else if (DataProcess.exceptionHanding(catchData)) {
                    // 繁忙、电量报警
                    return -3;
                }
                boolean isHasResult = DataCheck.isContainData(catchData, allowCode);
                if (isHasResult) {
                    return 0;
                }
            }

            // Whatever the pre-read left is drained before the frame is written again.
            clearCatchStream(is, catchData);

            boolean isAnswer = false;
            os.write(instruction);
            if (DataCheck.isContainData(instruction, Constant.END_PRINT)) {
                LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次发送总结束指令:" + ByteUtil.toHexLog(instruction));
            }
            if (DataCheck.isContainData(instruction, Constant.START_PAGE_PRINT)) {
                LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次页开始发送指令:" + ByteUtil.toHexLog(instruction));
            }
            if (DataCheck.isContainData(instruction, Constant.END_PAGE_PRINT)) {
                LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次页结束发送指令:" + ByteUtil.toHexLog(instruction));
            }
            if (DataCheck.isContainData(instruction, Constant.CANCEL_PRINT_JOB)) {
                LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次取消任务发送指令:" + ByteUtil.toHexLog(instruction));
            }
            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                is.read(catchData);
                if (DataCheck.isContainData(instruction, Constant.END_PAGE_PRINT)) {
                    LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次-页结束收到指令:" + ByteUtil.toHexLog(catchData));
                }
                if (DataCheck.isContainData(instruction, Constant.END_PRINT)) {
                    LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次收到总结束指令:" + ByteUtil.toHexLog(catchData));
                }
                if (DataCheck.isContainData(instruction, Constant.START_PAGE_PRINT)) {
                    LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次收页开始指令:" + ByteUtil.toHexLog(catchData));
                }
                if (DataCheck.isContainData(instruction, Constant.CANCEL_PRINT_JOB)) {
                    LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次取消任务收到指令:" + ByteUtil.toHexLog(catchData));
                }
                if (printCallBack != null) {
                    if (sCancelJob) {
                        if (DataProcess.exceptionHanding(catchData)) {
                            // 繁忙、电量报警
                            return -3;
                        }
                    } else if (DataProcess.exceptionHandingWithCallback(catchData, printCallBack)) {
                        // 繁忙、电量报警
                        return -3;
                    }
                } else if (DataProcess.exceptionHanding(catchData)) {
                    // 繁忙、电量报警
                    return -3;
                }
                // Allow is tested after the error check, so a reply that DataProcess flags returns
                // -3 even if it also holds allowCode.
                boolean isHasResult = DataCheck.isContainData(catchData, allowCode);
                LogFileUtils.d(TAG, "SDK-功能测试-比对数据：\n收到的数据：" + ByteUtil.toHexLog(catchData)
                        + "\n比对数据：" + ByteUtil.toHexLog(allowCode) + "\n是否通过：" + isHasResult);

                if (isHasResult) {
                    return 0;
                } else {
                    // On refusal the call waits 500 ms, and then the outer loop checks pending
                    // input and resends. Each refusal therefore uses up one of the
                    // repeatRequestCounts attempts.
                    if (DataCheck.isContainData(catchData, refuseCode)) {
                        clearCatch(catchData);
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Neither allow nor refuse: the loop keeps listening for up to 50 more
                        // polls, about 500 ms, without resending, so an acknowledgement that
                        // follows an unrelated reply is still caught in this attempt.
                        clearCatch(catchData);
                        for (int w = 0; w < 50; w++) {
                            if (is.available() > 0) {
                                // Each read here overwrites the buffer from index 0. A
                                // non-matching reply only continues the same 50-poll window, and
                                // no sleep follows a read.
                                is.read(catchData);
                                if (DataCheck.isContainData(instruction, Constant.END_PAGE_PRINT)) {
                                    LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次-页结束收到指令:" + ByteUtil.toHexLog(catchData));
                                }
                                if (DataCheck.isContainData(instruction, Constant.END_PRINT)) {
                                    LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次收到总结束指令:" + ByteUtil.toHexLog(catchData));
                                }
                                if (DataCheck.isContainData(instruction, Constant.START_PAGE_PRINT)) {
                                    LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次收到页开始指令:" + ByteUtil.toHexLog(catchData));
                                }
                                if (DataCheck.isContainData(instruction, Constant.CANCEL_PRINT_JOB)) {
                                    LogFileUtils.e(TAG, "SDK-功能测试-第" + i + "次取消任务收到指令:" + ByteUtil.toHexLog(catchData));
                                }

                                if (printCallBack != null) {
                                    if (sCancelJob) {
                                        if (DataProcess.exceptionHanding(catchData)) {
                                            // 繁忙、电量报警
                                            return -3;
                                        }
                                    } else if (DataProcess.exceptionHandingWithCallback(catchData, printCallBack)) {
                                        // 繁忙、电量报警
                                        return -3;
                                    }
                                } else if (DataProcess.exceptionHanding(catchData)) {
                                    // 繁忙、电量报警
                                    return -3;
                                }

                                boolean isPassResults = DataCheck.isContainData(catchData, allowCode);
                                LogFileUtils.d(TAG, "SDK-功能测试-比对数据：\n收到的数据：" + ByteUtil.toHexLog(catchData)
                                        + "\n比对数据：" + ByteUtil.toHexLog(allowCode) + "\n是否通过：" + isPassResults);
                                if (isPassResults) {
                                    return 0;
                                }
                            } else {
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
        // After all attempts, whether they ended in refusals or silence, the result is -1.
        return -1;
    }

    /**
     * Gathers one complete frame across several reads before judging it. This suits replies whose
     * length is not known in advance.
     */
    public static byte[] repeatRequestAndTimeoutOrOtherProcessing(OutputStream os, InputStream is, byte[] catchData, byte[] instruction,
                                                                  byte[] allowCode, Callback callBack, boolean isCheckBattery) throws IOException {

        for (int i = 0; i < sRepeatRequestCounts; i++) {
            boolean isAnswer = false;

            clearCatchStream(is, catchData);

            os.write(instruction);
            LogFileUtils.e(TAG, "SDK-功能测试-返回不确定数据长度数据-打印机发送指令：" + ByteUtil.toHexLog(instruction));

            // 存储index
            int mIndex = 0;
            // 存储包长
            int length = 0;
            // 存储catchData的长度
            int catchDataLength = catchData.length;
            // Each poll appends what is available at offset mIndex and never writes past the
            // buffer end. The scan below then looks for a complete frame starting at some index j.
            for (int i2 = 0; i2 < TIME_OUT; i2++) {
                if (is.available() > 0) {
                    mIndex += is.read(catchData, mIndex, catchDataLength - mIndex);
                    for (int j = 0; j < catchDataLength; j++) {
                        // Reset at every j, so isAnswer ends true only when a complete frame is
                        // found.
                        isAnswer = false;
                        // j + 4 <= buffer length guarantees that bytes j..j+3 exist before the
                        // header and length byte are read.
                        if (j + 4 <= catchDataLength) {
                            if (catchData[j] == (byte) 0x55 && catchData[j + 1] == (byte) 0x55) {
                                // The byte after the command is the payload length. It keeps its
                                // value at later positions that are not a header, and is 0 before
                                // any header has been seen.
                                length = ByteUtil.byte2int(catchData[j + 3]);
                            }
                            // A frame is length + 7 bytes: two header bytes, command, length,
                            // payload, check and two tail bytes. With length 3 at j = 0 the frame
                            // spans bytes 0..9. If it would pass the buffer end, the scan stops
                            // and more data is awaited.
                            if (length + 7 + j > catchDataLength) {
                                break;
                            }
                            // These are the two tail positions, j + length + 5 and j + length + 6.
                            if (catchData[j + 4 + length + 1] == (byte) 0xAA && catchData[j + 4 + length + 2] == (byte) 0xAA) {
                                isAnswer = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (isAnswer) {
                        break;
                    }
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isAnswer) {
                LogFileUtils.e(TAG, "SDK-功能测试-返回不确定数据长度数据-获取数据：" + ByteUtil.toHexLog(catchData));
                if (isCheckBattery) {
                    DataProcess.electricityChangeProcess(catchData, callBack);
                }
                // After reassembly, the frame is accepted on allowCode, not-supported or busy
                // through isContainVariableData. Anything else is zeroed, and the next attempt
                // restarts gathering at offset 0.
                boolean isPassResults = DataCheck.isContainVariableData(catchData, allowCode);
                if (isPassResults
                        || DataCheck.isContainVariableData(catchData, Constant.PRINTER_NOT_SUPPORTED)
                        || DataCheck.isContainVariableData(catchData, Constant.PRINTER_IS_BUSY)) {
                    return catchData;
                } else {
                    clearCatch(catchData);
                }
            }
        }
        // A zeroed buffer after all attempts.
        return catchData;
    }

    /**
     * 批量生成打印机历史返回的库
     */
    public static byte[] repeatRequestAndTimeoutProcessingHistory(OutputStream os, InputStream is, Callback callback
            , boolean isCheckBattery) throws IOException {
        // Holds each kept reply, in arrival order, until paging ends.
        ArrayList<byte[]> arrayList = new ArrayList<>();
        int totalSize = 0;
        byte[] bytes = new byte[totalSize];

        // 空数据校验
        byte[] isEndHead = new byte[10];

        // Record indexes start at 1 and are sent as a single byte, so an index of 256 would go out
        // as 0.
        int index = 0 + 1;
        // 连续收到空数据的次数
        int repeatRequestCount = 0;
        // 连续无法识别的返回数量累计
        int otherCount = 0;
        // If the loop ends on two isEndHead matches or on sRepeatRequestCounts unrecognised replies,
        // the replies kept so far are still joined and returned, without a pass reply.
        while (repeatRequestCount < 2 && otherCount < sRepeatRequestCounts) {
            // 循环体内进行单条解析并进行拼接。
            byte[] bytes1 = {0x55, 0x55, 0x52, 0x01, (byte) index, (byte) (0x52 ^ 0x01 ^ index), (byte) 0xAA, (byte) 0xAA};
            // The request sent here is 0x55 0x55 0x52 0x01 index check 0xAA 0xAA, with check =
            // 0x52 ^ 0x01 ^ index. Index 1 gives 0x52 and index 2 gives 0x51.
            byte[] singleByte = repeatRequestAndTimeoutSingleStripProcessingHistory(os, is, bytes1, callback, isCheckBattery);
            // 当打印机不支持和忙碌的时候跳出循环，返回有效信息
            if (DataCheck.isContainData(singleByte, Constant.PRINTER_NOT_SUPPORTED) || DataCheck.isContainData(singleByte, Constant.PRINTER_IS_BUSY)) {
                // A busy or not-supported reply ends the whole history call with just that reply,
                // discarding any records gathered so far.
                return singleByte;
            }
            int singleLength = singleByte.length;
            // totalSize adds every reply's length. isEndHead matches are not stored, so their
            // length is taken off again below.
            totalSize += singleLength;
            // A well-formed record is kept, the next index is requested, and both counters are
            // reset.
            if (DataCheck.isContainVariableData(singleByte, Constant.GET_HISTORY_PRINTING_SINGLE_PRINT_DATA_ACQUISITION_HEADER)) {
                // 返回首尾正确
                arrayList.add(singleByte);
                index += 1;
                repeatRequestCount = 0;
                otherCount = 0;
            } else if (DataCheck.isContainData(singleByte, Constant.GET_HISTORY_PRINTING_RETURN_PASS_HEADER)) {
                arrayList.add(singleByte);
                break;
            } else if (DataCheck.isContainData(singleByte, isEndHead)) {
                // 当结束次数达到2次
                repeatRequestCount += 1;
                totalSize -= singleLength;
            } else {
                // 其他不在范围内的情况进行添加
                arrayList.add(singleByte);
                // Unrecognised replies are kept in the result too. sRepeatRequestCounts of them in
                // a row, with no good record in between, end the loop.
                otherCount++;
            }
        }
        // 循环结束后在外部生成bytes，未收到结束head时也保留已收到的记录
        bytes = new byte[totalSize];
        // 批量组建内存地址
        int mIndex = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            int size = arrayList.get(i).length;
            // Records are copied in arrival order, including the final pass reply if one came.
            System.arraycopy(arrayList.get(i), 0, bytes, mIndex, size);
            mIndex += size;
        }
        // An empty array when no reply was kept.
        return bytes;
    }

    /**
     * 获取打印机历史信息并处理单次拼接的情况
     */
    private static byte[] repeatRequestAndTimeoutSingleStripProcessingHistory(OutputStream os, InputStream is, byte[]
            instruction, Callback callback, boolean isCheckBattery) throws IOException {
        // isAnswer is not reset per attempt, but it only becomes true just before the method
        // returns.
        boolean isAnswer = false;
        int timeIndex = 0;
        byte[] catchData = new byte[20];
        // Unlike the other loops, there is no clearCatchStream before writing, so bytes already
        // waiting count as this record's reply.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            os.write(instruction);
            LogFileUtils.d(TAG, "SDK-功能测试-获取历史记录:" + ByteUtil.toHexLog(instruction));

            for (int w = 0; w < TIME_OUT; w++) {
                if (is.available() > 0) {
                    isAnswer = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (isAnswer) {
                // 准备获取数据流
                int hasReadNumber = 0;
                // 等待可读长度稳定后再读取
                do {
                    // Waits for the stream to stop growing: available() must stay unchanged
                    // through six consecutive 10 ms checks. If it reads 8, then 20, then 20 six
                    // times, the loop exits with hasReadNumber 20 about 80 ms after the first
                    // byte.
                    if (hasReadNumber == is.available()) {
                        timeIndex += 1;
                    } else {
                        timeIndex = 0;
                        hasReadNumber = is.available();
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } while (timeIndex <= 5);

                // The buffer is sized to the settled count and filled by one read call.
                catchData = new byte[hasReadNumber];
                is.read(catchData);
                LogFileUtils.e(TAG, "SDK-功能测试-获取历史记录: " + ByteUtil.toHexLog(catchData));
                if (isCheckBattery) {
                    DataProcess.electricityChangeProcess(catchData, callback);
                }
                return catchData;
            }
        }
        // A 20-byte zero buffer when no attempt got a reply. The history loop then tests it
        // against its ten-byte isEndHead.
        return catchData;
    }

    /**
     * 清除流方式
     */
    public static void clearCatchStream(InputStream is, byte[] catchData) throws IOException {
        // Reads at most catchData.length bytes, once; anything beyond that stays in the stream.
        int catchDataLegnth = catchData.length;
        if (is.available() > 0) {
            is.read(catchData);
            // The buffer is zeroed when the drained bytes lack 0x55 0x55 or 0xAA 0xAA. When both
            // are present, the drained frame stays in catchData, and a later is.read overwrites
            // only as many leading bytes as it returns.
            if (!DataCheck.isContainData(catchData, new byte[]{(byte) 0x55, (byte) 0x55}) || !DataCheck.isContainData(catchData, new byte[]{(byte) 0xAA, (byte) 0xAA})) {
                for (int i = 0; i < catchDataLegnth; i++) {
                    catchData[i] = 0x00;
                }
            }
        } else {
            // Nothing is waiting, so the buffer is zeroed and a later partial read does not sit on
            // old bytes.
            for (int i = 0; i < catchDataLegnth; i++) {
                catchData[i] = 0x00;
            }
        }
    }

    /**
     * 清除方式
     */
    private static void clearCatch(byte[] catchData) {
        // Zeroes in place, so callers keep using the same array.
        int catchDataLength = catchData.length;
        for (int i = 0; i < catchDataLength; i++) {
            catchData[i] = 0x00;
        }
    }

    /**
     * 生成可变数据的指令
     * 有密码：命令头+包长+帧类型+ssid长度+ssid+密码长度+密码+校验位+帧尾
     * 无密码：命令头+包长+帧类型+ssid长度+ssid+校验位+帧尾
     *
     * @param header   指令头
     * @param ssid     wifi名称
     * @param password wifi密码
     */
    private static byte[] generateVariableInstructionData(byte[] header, String ssid, String password) {
        // Encoded with the platform default charset, which is UTF-8 on Android. The byte length,
        // not the character count, goes into the frame.
        byte[] byteSsid = ssid.getBytes();
        boolean isHasPassword = password != null && !password.isEmpty();
        byte[] bytPassword = new byte[0];
        int lengthPassword = 0;

        // The header may be any length of at least three bytes, because header[2] seeds the check
        // byte.
        int lengthHeader = header.length;
        int lengthSsid = byteSsid.length;

        // 校验位之前的数据
        int parity = header[2];
        byte[] instruction;
        // Size = header + length byte + ssid length byte + ssid + (password length byte +
        // password) + check + two tail bytes. An 8-byte ssid and a 10-byte password with an h-byte
        // header give h + 24.
        if (isHasPassword) {
            bytPassword = password.getBytes();
            lengthPassword = bytPassword.length;
            // 命令头+包长+帧类型+ssid长度+ssid+密码长度+密码+校验位+帧尾
            instruction = new byte[lengthHeader + 1 + 1 + lengthSsid + 1 + lengthPassword + 1 + 2];
        } else {
            // 命令头+包长+帧类型+ssid长度+ssid+校验位+帧尾
            instruction = new byte[lengthHeader + 1 + 1 + lengthSsid + 1 + 2];
        }
        // 添加命令头
        System.arraycopy(header, 0, instruction, 0, header.length);
        // index表示数组的指针
        int index = lengthHeader;
        // 添加包长
        if (isHasPassword) {
            // 包长 = ssid长度 + ssid长度标识符 + 密码长度标志符 + 密码长度
            instruction[index] = ((byte) (lengthSsid + 1 + 1 + lengthPassword));
        } else {
            // Without a password, the length byte is the ssid length + 1, so a 5-byte ssid gives
            // 6. With one it is ssid + 2 + password, e.g. 5 + 2 + 8 = 15. Values above 255 wrap in
            // the byte cast.
            instruction[index] = ((byte) (lengthSsid + 1));
        }

        // 变量自增1
        index += 1;

        // 校验位生成
        parity = parity ^ instruction[index - 1];

        // 添加ssid长度和ssid
        instruction[index] = ((byte) lengthSsid);
        // 变量自增1
        index += 1;

        // 校验位生成
        parity = parity ^ instruction[index - 1];

        // Each ssid byte is copied and folded into the check byte. Bytes above 0x7F sign-extend to
        // negative ints, but their low eight bits XOR the same way, so the final (byte) cast is
        // exact.
        for (byte aByteSsid : byteSsid) {
            instruction[index] = aByteSsid;
            index += 1;

            // 校验位生成
            parity = parity ^ instruction[index - 1];
        }

        if (isHasPassword) {
            // 生成密码
            instruction[index] = ((byte) lengthPassword);
            index += 1;
            // 校验位生成
            parity = parity ^ instruction[index - 1];

            // Password bytes follow the same copy-and-XOR step; the password length byte was
            // already folded in just above.
            for (byte aBytPassword : bytPassword) {
                instruction[index] = aBytPassword;
                index += 1;
                parity = parity ^ instruction[index - 1];
            }
        }

        // 添加校验位
        instruction[index] = ((byte) parity);
        // 变量自增1
        index += 1;

        // 尾帧
        instruction[index] = ((byte) 0xAA);
        index += 1;
        // For ssid "ab" with no password, the bytes after the header are 3, 2, 0x61, 0x62, the
        // check, 0xAA and 0xAA. The check is header[2] ^ 3 ^ 2 ^ 0x61 ^ 0x62 = header[2] ^ 0x02,
        // and the tail is not part of it.
        instruction[index] = ((byte) 0xAA);
        return instruction;
    }
}
