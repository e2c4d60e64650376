/*
 * Sends request frames to a WiFi printer over a caller-supplied OutputStream and reads replies
 * from the paired InputStream, turning each reply into a status code, a boolean or the raw reply
 * bytes. The public *InstructionSend methods build or fetch a frame, mostly from
 * InstructionSetWiFi or DataGeneratorWifi, and hand it to one of the repeatRequest helpers. Each
 * helper follows the same cycle: drain or zero the reply buffer with clearCatchStream, write the
 * frame, poll available() every 10 ms, read, then match the reply against expected frames with
 * DataCheckWiFi. The order of those matches decides the result, and unmatched replies are zeroed
 * and the frame resent until attempts run out. Print-job helpers also pass each reply through
 * DataProcessWifi exception handling, and the static retry count and sCancelJob flag are shared by
 * every call, all of which block the calling thread.
 */
package com.melbebex.www.jcprintersdk.data;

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
 * WiFi 指令管理单元
 *
 */
public class DataSendWiFi {

    /**
     * Tag for every LogFileUtils line from this class. TIME_OUT below counts polls, not
     * milliseconds: 50 polls of 10 ms give about 500 ms before an attempt counts as silent, so
     * with 10 attempts a printer that never answers blocks most helpers for roughly 5 s.
     */
    private static final String TAG = "DataSendWiFi";
    //等待返回数据的轮询次数（每次间隔10毫秒）
    private static final int TIME_OUT = 50;
    //控制打印机循环次数
    private static int sRepeatRequestCounts = 10;
    /**
     * 中断任务
     */
    public static boolean sCancelJob = false;

    /**
     * 获取连接信息（第一次获取）
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callBack      发送指令返回值
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 0-正常，-1-异常，-3-忙碌
     */
    public static int printerConnectInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callBack, boolean isCheckBattery) {
        // Twenty bytes hold the reply; a reply longer than this leaves its rest in the stream,
        // where the next clearCatchStream picks it up.
        byte[] receive = new byte[20];
        // Stays -1 when the helper throws IOException, so a broken stream gives the same code as a
        // timeout or a disconnect reply.
        int receiveFrame = -1;
        try {
            // Passes Disconnect() as the refuse frame and getPrinterIsBusy() as the busy frame;
            // the helper tests allow, then busy, then refuse, so a reply holding both the
            // connected frame and the busy frame still returns 0.
            receiveFrame = repeatRequestAndTimeoutWithRefuseProcessingForConnect(outputStream, inputStream, receive, InstructionSetWiFi.getInstance().connect(), InstructionSetWiFi.getInstance().connected(), InstructionSetWiFi.getInstance().Disconnect(), InstructionSetWiFi.getInstance().getPrinterIsBusy(),callBack, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receiveFrame;
    }

    /**
     * 发送打印机就绪查询指令
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @return 0-空闲，-1-超时或异常，-3-忙碌
     */
    public static int queryPrinterIsBusyInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isCheckBattery) {
        byte[] receive = new byte[20];
        int receiveFrame = -1;
        try {
            // The free frame is the allow frame and the busy frame is the refuse frame, so the
            // overload's -3 means busy and its -1 means every attempt timed out or went unmatched.
            receiveFrame = repeatRequestAndTimeoutProcessing(outputStream, inputStream, receive, InstructionSetWiFi.getInstance().getPrinterQueryFree(), InstructionSetWiFi.getInstance().getPrinterIsFree(), InstructionSetWiFi.getInstance().getPrinterIsBusy(), callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receiveFrame;
    }

    /**
     * 发送打印机就绪查询指令
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @return true为空闲，false为忙碌
     */
    public static boolean getPrinterQueryIsFree(OutputStream outputStream, InputStream inputStream) {
        byte[] receive = new byte[20];
        boolean receiveFrame = false;
        try {
            // The returned array is ignored because the helper fills receive in place and returns
            // that same array; after a full timeout the helper has zeroed it, so the check below
            // runs on a cleared buffer.
            repeatRequestAndTimeoutProcessing(outputStream, inputStream, receive, InstructionSetWiFi.getInstance().getPrinterQueryFree());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Free only when the reply contains the free frame as judged by isContainData; a busy
        // reply, an unrelated reply and a cleared buffer all give false.
        receiveFrame = DataCheckWiFi.isContainData(receive, InstructionSetWiFi.getInstance().getPrinterIsFree());
        return receiveFrame;
    }

    /**
     * 获取连接信息（第二次获取）
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @return 返回数据
     */
    public static byte[] getConnectData(OutputStream outputStream, InputStream inputStream) {
        byte[] receive = new byte[20];
        try {
            // Any reply ends the retries, whether or not it is a connect answer; the caller gets
            // the bytes as read, or a zeroed buffer if every attempt was silent.
            repeatRequestAndTimeoutProcessing(outputStream, inputStream, receive, InstructionSetWiFi.getInstance().connect());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 打印浓度设置
     *
     * @param density        浓度数值
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return true 为设置成功，false为设置失败
     */
    public static boolean printerDensitySetterInstructionSend(int density, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isCheckBattery) {
        // The frame is built from the raw density value; this method does no range check of its
        // own.
        byte[] setInstruction = InstructionSetWiFi.getInstance().setInstructions(density);
        byte[] receive = new byte[20];
        boolean result = false;
        try {
            // True on the success frame and false at once on the refuse frame; replies matching
            // neither are zeroed and the frame resent, so false also covers exhausted attempts.
            result = repeatRequestAndTimeoutWithRefuseProcessing(outputStream, inputStream, receive, setInstruction, InstructionSetWiFi.getInstance().setPrinterDensitySuccess(), InstructionSetWiFi.getInstance().setPrinterDensityRefuse(), callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 发送获取打印浓度指令
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 浓度档位
     */
    public static byte[] printerDensityGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] byteCode, int length, Callback callback, boolean isCheckBattery) {
        byte[] receive = new byte[20];
        // Info type 1 builds the density request; the other getters below differ only in this
        // number (3, 7, 9, 10, 11, 12, 8) and the caller supplies the expected reply header and
        // its length.
        byte[] instruction = DataGeneratorWifi.generateGetPrinterInfoType(1);
        try {
            // This overload makes a single attempt: it returns the buffer as read when it matches
            // the header, the not-supported frame or the busy frame, and zeroed otherwise, so
            // callers must tell these cases apart from the bytes.
            receive = repeatRequestAndTimeoutOrOtherProcessing(outputStream, inputStream, receive, instruction, byteCode, length, callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 标签设置
     *
     * @param type          标签类型
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return true 为设置成功，false为设置失败
     */
    public static boolean printerLabelSetterInstructionSend(int type, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isCheckBattery) {
        byte[] setInstruction = InstructionSetWiFi.getInstance().settingLabelType(type);
        byte[] receive = new byte[20];
        boolean result = false;
        try {
            // Same success and refuse handling as the density setter, with the label-type frames
            // in their places.
            result = repeatRequestAndTimeoutWithRefuseProcessing(outputStream, inputStream, receive, setInstruction, InstructionSetWiFi.getInstance().setLabelTypeSuccess(), InstructionSetWiFi.getInstance().setLabelTypeRefuse(), callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 标签定位校准指令
     *
     * @param label          标签类型
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @return true 为成功，false为失败
     */
    public static boolean printerLabelPositioningCalibrationSetterInstructionSend(int label, OutputStream outputStream, InputStream inputStream) {
        // Calibration frame layout: header 87, 70, the IP byte, this type byte, length 1, the
        // label byte, an XOR check byte, then the tail -86, -86 (0xAA 0xAA as signed bytes).
        byte checkFieldFrameType = (byte) 0x8E;
        byte checkFieldLenght = (byte) 0x01;
        // The cast keeps the low 8 bits of label, so 257 is sent as 1.
        byte checkFieldData = (byte) label;
        byte checkFieldIp = InstructionSetWiFi.getInstance().getIpByte();
        // XOR of type, length, data and IP. The bytes are sign-extended to int before XOR, and &
        // 0xFF drops those upper bits. Example: IP byte 0x10 and label 1 give 0x8E ^ 0x01 ^ 0x01 ^
        // 0x10 = 0x9E.
        int checkCode = (checkFieldFrameType ^ checkFieldLenght ^ checkFieldData ^ checkFieldIp) & 0xFF;
        byte[] setInstruction = new byte[]{87, 70, InstructionSetWiFi.getInstance().getIpByte(), checkFieldFrameType, checkFieldLenght, checkFieldData, (byte) checkCode, -86, -86};
        // Thirty bytes for the calibration reply, larger than the usual twenty.
        byte[] receive = new byte[30];
        boolean result = false;
        try {
            // Calls the calibration overload, which waits up to about 5 s per attempt for a fixed
            // 10 attempts and takes no callback, so no battery handling runs for this command.
            result = repeatRequestAndTimeoutProcessing(outputStream, inputStream, receive, setInstruction, InstructionSetWiFi.getInstance().calibrationSuccess(), InstructionSetWiFi.getInstance().calibrationFail());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 更新版本
     *
     * @param upgradeCode   更新包数据
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @return 返回数据
     */
    public static byte[] updateDeviceSoftwareVersionInstructionSend(byte[] upgradeCode, OutputStream outputStream, InputStream inputStream) {
        byte[] receive = new byte[20];
        try {
            // The package is written as a single frame and the first reply of any content is
            // returned; no success frame is checked here, so the caller must read the result
            // bytes.
            receive = repeatRequestAndTimeoutProcessing(outputStream, inputStream, receive, upgradeCode);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 发送获取标签指令
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 供纸方式
     */
    public static byte[] printerLabelGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] byteCode, int length, Callback callback, boolean isCheckBattery) {
        byte[] receive = new byte[20];
        // Info type 3 builds the label query; handling is the same single-attempt path as the
        // density getter.
        byte[] instruction = DataGeneratorWifi.generateGetPrinterInfoType(3);
        try {
            receive = repeatRequestAndTimeoutOrOtherProcessing(outputStream, inputStream, receive, instruction, byteCode, length, callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 自动关机时间设置
     *
     * @param shutDownTime   自动关机时间
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return true 为设置成功，false为设置失败
     */
    public static boolean printerAutoShutDownTimeSetterInstructionSend(int shutDownTime, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isCheckBattery) {
        byte[] setInstruction = InstructionSetWiFi.getInstance().setShutDownTime(shutDownTime);
        byte[] receive = new byte[20];
        boolean result = false;
        try {
            // This overload has no refuse frame, so only the success frame ends the retries early;
            // a refusal is zeroed and resent until every attempt is spent, then false is returned.
            result = repeatRequestAndTimeoutProcessing(outputStream, inputStream, receive, setInstruction, InstructionSetWiFi.getInstance().setAutoShutDownTimeSuccess(), callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 发送获取关机时间指令
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 关机时间档位
     */
    public static byte[] printerAutoShutDownTimeGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] byteCode, int length, Callback callback, boolean isCheckBattery) {
        byte[] receive = new byte[20];
        // Info type 7 builds the shutdown-time query, answered through the single-attempt path.
        byte[] instruction = DataGeneratorWifi.generateGetPrinterInfoType(7);
        try {
            receive = repeatRequestAndTimeoutOrOtherProcessing(outputStream, inputStream, receive, instruction, byteCode, length, callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 恢复出厂设置
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return true 为设置成功，false为设置失败
     */
    public static boolean printerResetSetterInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isCheckBattery) {
        byte[] setInstruction = InstructionSetWiFi.getInstance().setPrinterReset();
        byte[] receive = new byte[20];
        boolean result = false;
        try {
            // Reset uses the same success-or-refuse loop as the other setters, with the reset
            // frames.
            result = repeatRequestAndTimeoutWithRefuseProcessing(outputStream, inputStream, receive, setInstruction, InstructionSetWiFi.getInstance().setResetSuccess(), InstructionSetWiFi.getInstance().setResetRefuse(), callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 发送获取打印机系统版本指令
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 打印机系统版本
     */
    public static byte[] printerSoftWareVersionGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] byteCode, int length, Callback callback, boolean isCheckBattery) {
        byte[] receive = new byte[20];
        // Info type 9 builds the software version query.
        byte[] instruction = DataGeneratorWifi.generateGetPrinterInfoType(9);
        try {
            receive = repeatRequestAndTimeoutOrOtherProcessing(outputStream, inputStream, receive, instruction, byteCode, length, callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 发送获取充电状态指令
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 打印机电量值
     */
    public static byte[] printerElectricityGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] byteCode, int length, Callback callback, boolean isCheckBattery) {
        byte[] receive = new byte[20];
        // Info type 10 builds the charge query.
        byte[] instruction = DataGeneratorWifi.generateGetPrinterInfoType(10);
        try {
            receive = repeatRequestAndTimeoutOrOtherProcessing(outputStream, inputStream, receive, instruction, byteCode, length, callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 发送获取打印机SN指令
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     *
     */
    public static byte[] printerSnGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] byteCode, int length, Callback callback, boolean isCheckBattery) {
        byte[] receive = new byte[20];
        // Info type 11 builds the SN query.
        byte[] instruction = DataGeneratorWifi.generateGetPrinterInfoType(11);
        try {
            receive = repeatRequestAndTimeoutOrOtherProcessing(outputStream, inputStream, receive, instruction, byteCode, length, callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 发送获取打印机硬件版本指令
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     *
     */
    public static byte[] printerHardWareVersionGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] byteCode, int length, Callback callback, boolean isCheckBattery) {
        byte[] receive = new byte[20];
        // Info type 12 builds the hardware version query.
        byte[] instruction = DataGeneratorWifi.generateGetPrinterInfoType(12);
        try {
            receive = repeatRequestAndTimeoutOrOtherProcessing(outputStream, inputStream, receive, instruction, byteCode, length, callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 发送获取打印机类型指令
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     *
     */
    public static byte[] printerTypeGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] byteCode, Callback callback, boolean isCheckBattery) {
        byte[] receive = new byte[20];
        byte[] instruction = DataGeneratorWifi.generateGetPrinterInfoType(8);
        try {
            // Unlike the getters above, this overload takes no header length, matches with
            // isContainVariableData and retries up to sRepeatRequestCounts times instead of once.
            receive = repeatRequestAndTimeoutOrOtherProcessing(outputStream, inputStream, receive, instruction, byteCode, callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 发送获取RFID参数指令
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     *
     */
    public static byte[] printerRFIDInfoGetterInstructionSend(OutputStream outputStream, InputStream inputStream,Callback callback) {
        // Eighty bytes, four times the usual buffer, to hold the RFID parameter reply in one read.
        byte[] receive = new byte[80];
        try {
            // Battery handling is always on here because true is passed, whatever the caller
            // wants; success is a variable-data match on the RFID success header.
            receive = repeatRequestAndTimeoutOrOtherProcessing(outputStream, inputStream, receive, InstructionSetWiFi.getInstance().getQueryRfidParameter(), InstructionSetWiFi.getInstance().getQueryRfidSuccessHead(),callback,true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 获取打印历史
     *
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 返回值为空时为设置失败
     */
    public static byte[] printerPrintingHistorySend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isCheckBattery) {
        // Stays zero-length if the helper throws IOException, the same value the helper returns
        // when no reply was kept.
        byte[] result = new byte[0];
        try {
            result = repeatRequestAndTimeoutProcessingHistory(outputStream, inputStream, callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 发送获取已标签打印过的字节个数
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 返回数据
     */
    public static byte[] getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isCheckBattery) {
        byte[] receive = new byte[20];
        try {
            // Retries up to sRepeatRequestCounts times until a reply matches the success-times
            // header as variable data, zeroing each unmatched reply.
            receive = repeatRequestAndTimeoutOrOtherProcessing(outputStream, inputStream, receive, InstructionSetWiFi.getInstance().getPrinterRfidSuccessTimes(), InstructionSetWiFi.getInstance().getPrinterRfidSuccessTimesHeader(), callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 获取打印机蓝牙Mac地址
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param byteCode      正确头部
     * @param length        正确头部长度
     * @param callback      状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 打印机蓝牙Mac地址
     */
    public static byte[] getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, byte[] byteCode, int length, Callback callback, boolean isCheckBattery) {
        byte[] receive = new byte[20];
        // The request is built by DataGenerator.generateGetPrinterInfoType(13), while the other
        // getters in this class use DataGeneratorWifi.
        byte[] instruction = DataGenerator.generateGetPrinterInfoType(13);
        try {
            receive = repeatRequestAndTimeoutOrOtherProcessing(outputStream, inputStream, receive, instruction, byteCode, length, callback, isCheckBattery);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return receive;
    }

    /**
     * 发送总开始指令
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param printCallBack 状态返回集合
     * @return 0-正常，-1-超时或异常，-2-拒绝，-3-打印机异常，-4-忙碌
     */
    public static int printStartInstructionSend(OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        byte[] receive = new byte[30];
        // Codes: 0 allow, -2 refuse, -3 exception reported by DataProcessWifi, -4 busy frame, -1
        // timeout; -1 is also what remains when IOException is thrown.
        int result = -1;
        try {
            result = repeatRequestAndTimeoutWithExceptionProcessing(outputStream, inputStream, printCallBack, receive, InstructionSetWiFi.getInstance().startPrint(), InstructionSetWiFi.getInstance().allowStartPrint(), InstructionSetWiFi.getInstance().refuseStartPrint());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 发送页开始指令
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param printCallBack 状态返回集合
     * @return 0-正常，-1-超时或异常，-3-打印机异常
     */
    public static int printPageStartInstructionSend(OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        byte[] receive = new byte[30];
        int result;
        try {
            // A refusal of page start makes the helper wait 500 ms and resend rather than fail, so
            // only an exception reply or exhausted attempts end the call without success.
            result = repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(sRepeatRequestCounts, outputStream, inputStream, printCallBack, receive, InstructionSetWiFi.getInstance().startPagePrint(), InstructionSetWiFi.getInstance().allowPagePrint(), InstructionSetWiFi.getInstance().refusePagePrint());
        } catch (IOException e) {
            // IOException maps to -1, the same code as a timeout.
            result = -1;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 发送页高指令
     *
     * @param pageHeight    页高数据
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param printCallBack 状态返回集合
     * @return 0-正常，-1-超时或异常，-3-打印机异常
     */
    public static int printPageHeightInstructionSend(int pageHeight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        byte[] receive = new byte[30];
        int result = -1;
        try {
            // Splits the height into a high and a low byte: 600 gives 600 / 256 = 2 and 600 % 256
            // = 88. For heights above 65535 the cast keeps only the low 8 bits of pageHeight /
            // 256, so 70000 sends a high byte of 17.
            byte pageHigh = (byte) (pageHeight / 256);
            byte pageLow = (byte) (pageHeight % 256);
            byte[] pageHeightInstruction = InstructionSetWiFi.getInstance().setPageHeight(pageHigh, pageLow);
            // This overload first checks any reply already waiting in the stream, so a late
            // acknowledgement from an earlier attempt counts as success before the frame is sent
            // again.
            result = repeatRequestAndTimeoutProcessing(outputStream, inputStream, printCallBack, receive, pageHeightInstruction, InstructionSetWiFi.getInstance().receivedPageHeight());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 发送打印张数指令
     *
     * @param printTimes    打印张数
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param printCallBack 状态返回集合
     * @return 0-正常，-1-超时或异常，-3-打印机异常
     */
    public static int printTimesInstructionSend(int printTimes, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        byte[] receive = new byte[30];
        int result = -1;
        try {
            byte[] printTimesInstruction = DataGeneratorWifi.generateSendPrintQuantity(printTimes);
            // The quantity frame from DataGeneratorWifi goes through the same pre-drain overload
            // as page height.
            result = repeatRequestAndTimeoutProcessing(outputStream, inputStream, printCallBack, receive, printTimesInstruction, InstructionSetWiFi.getInstance().receivedPrintQuantity());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 发送页结束指令
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param printCallBack 状态返回集合
     * @return 0-正常，-1-超时或异常，-3-打印机异常
     */
    public static int printPageEndInstructionSend(OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        byte[] receive = new byte[30];
        int result;
        try {
            // Page end runs the same refuse-and-exception loop as page start with the shared retry
            // count.
            result = repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(sRepeatRequestCounts, outputStream, inputStream, printCallBack, receive, InstructionSetWiFi.getInstance().endPagePrint(), InstructionSetWiFi.getInstance().allowEndPagePrint(), InstructionSetWiFi.getInstance().refuseEndPagePrint());
        } catch (IOException e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * 发送打印总结束指令指令
     *
     * @param repeatRequestCounts 重发次数
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param printCallBack 状态返回集合
     * @return 0-正常，-1-超时或异常，-3-打印机异常
     */
    public static int printEndInstructionSend(int repeatRequestCounts, OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
        byte[] receive = new byte[30];
        int result;
        try {
            // Here the caller chooses the number of rounds; zero or a negative count means no
            // frame is written and -1 comes back.
            result = repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(repeatRequestCounts, outputStream, inputStream, printCallBack, receive, InstructionSetWiFi.getInstance().endPrint(), InstructionSetWiFi.getInstance().allowEndPrint(), InstructionSetWiFi.getInstance().refuseEndPrint());
        } catch (IOException e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * 发送指令，等待返回数据并进行重传处理
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param receive      容器
     * @param sendInstruction    发送指令
     * @return 容器数据
     */
    public static byte[] repeatRequestAndTimeoutProcessing(OutputStream outputStream, InputStream inputStream, byte[] receive, byte[] sendInstruction) throws IOException {
        // Each attempt begins from a drained buffer so a stale reply is not taken as the answer to
        // this write.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            //设置执行是否超时标志
            boolean isTimeOut = false;
            //清理缓存
            clearCatchStream(inputStream, receive);
            //发送指令
            outputStream.write(sendInstruction);
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                // available() reports only bytes already buffered, so this check never blocks and
                // the wait ends after at most 50 sleeps.
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        // An interrupt is printed and the poll carries on, so interrupting the
                        // thread does not cut the wait short.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                // Returns on any data without looking at it; one read may fill only part of the
                // buffer, and the bytes past it keep what clearCatchStream left.
                return receive;
            } else {
                // Zeroed on timeout so a caller never sees leftover bytes when every attempt is
                // silent.
                clearCatch(receive);
            }

        }
        // Reached only after every attempt timed out, with the buffer zeroed.
        return receive;
    }

    /**
     * 发送指令，等待返回数据(心跳指令专用，不重传)
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param receive      容器
     * @param sendInstruction    发送指令
     * @return 容器数据
     */
    public static byte[] repeatRequestAndTimeoutProcessingForHeart(OutputStream outputStream, InputStream inputStream, byte[] receive, byte[] sendInstruction) throws IOException {
        // The loop body runs once, so a heartbeat is never resent; on silence the buffer is zeroed
        // and returned.
        for (int i = 0; i < 1; i++) {
            //设置执行是否超时标志
            boolean isTimeOut = false;
            //清理缓存
            clearCatchStream(inputStream, receive);
            //发送指令
            outputStream.write(sendInstruction);
            // Logs the heartbeat frame in hex before waiting, so silence can be told from a write
            // that never happened.
            LogFileUtils.e(TAG, "SDK-功能测试-发送心跳：" + ByteUtil.toHexLog(sendInstruction));
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                LogFileUtils.d(TAG, "SDK-功能测试-接收心跳：" + ByteUtil.toHexLog(receive));
                // Any reply is returned unchecked; judging whether it is a valid heartbeat answer
                // is left to the caller.
                return receive;
            } else {
                clearCatch(receive);
            }

        }
        return receive;
    }

    /**
     * 按照优先级对数据返回进行处理，先比较允许，接着比较缓冲区忙碌，最后比较拒绝
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param receive       容器
     * @param sendInstruction     发送指令
     * @param allowInstruction    允许指令
     * @param refuseInstruction   拒绝指令
     * @param busyInstruction     缓冲区忙碌指令
     * @param callback       状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return int。0-正常，-1-异常，-3-忙碌
     */
    public static int repeatRequestAndTimeoutWithRefuseProcessingForConnect(OutputStream outputStream, InputStream inputStream, byte[] receive, byte[] sendInstruction, byte[] allowInstruction, byte[] refuseInstruction, byte[] busyInstruction, Callback callback, boolean isCheckBattery) throws IOException {
        // Up to sRepeatRequestCounts rounds; a silent round simply moves on, while an unmatched
        // reply is zeroed before the next round.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            //设置执行是否超时标志
            boolean isTimeOut = false;
            //清理缓存
            clearCatchStream(inputStream, receive);
            //发送指令
            outputStream.write(sendInstruction);
            LogFileUtils.e(TAG, "SDK-功能测试-发送打印机指令" + ByteUtil.toHexLog(sendInstruction));
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                LogFileUtils.e(TAG, "SDK-功能测试-接收打印机指令" + ByteUtil.toHexLog(receive));
                //数据处理
                if (isCheckBattery) {
                    // Battery handling sees every reply before matching, including replies that
                    // are later refused or retried.
                    DataProcessWifi.electricityChangeProcess(receive,callback);
                }
                boolean isAllow = DataCheckWiFi.isContainData(receive, allowInstruction);
                if (isAllow) {
                    // Allow is tested first, so a reply that also contains the busy or disconnect
                    // frame still counts as connected.
                    return 0;
                } else {
                    boolean isBusy = DataCheckWiFi.isContainData(receive, busyInstruction);
                    if (isBusy) {
                        // Busy outranks refuse: a reply holding both returns -3.
                        return -3;
                    } else {
                        boolean isRefuse = DataCheckWiFi.isContainData(receive, refuseInstruction);
                        if (isRefuse) {
                            // The refuse frame gives -1 at once, the same code as exhausted
                            // attempts, so the caller cannot tell the two apart from the code.
                            return -1;
                        } else {
                            // A reply matching none of the three frames is zeroed and the connect
                            // frame is sent again.
                            clearCatch(receive);
                        }
                    }
                }
            }
        }
        // Every round was silent or unmatched.
        return -1;
    }

    /**
     * 功能函数执行
     *
     * @param outputStream       输出流
     * @param inputStream        输入流
     * @param receive            容器
     * @param sendInstruction          发送指令
     * @param correctHead        正确头部数据
     * @param correctHeadLength  正确数据长度
     * @param callback             状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 容器数据
     */
    public static byte[] repeatRequestAndTimeoutOrOtherProcessing(OutputStream outputStream, InputStream inputStream, byte[] receive, byte[] sendInstruction, byte[] correctHead, int correctHeadLength, Callback callback, boolean isCheckBattery) throws IOException {
        // One attempt only, so a lost reply is not resent; retrying is up to the caller.
        for (int i = 0; i < 1; i++) {
            //设置执行是否超时标志
            boolean isTimeOut = false;
            //清理缓存
            clearCatchStream(inputStream, receive);
            //发送指令
            outputStream.write(sendInstruction);
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                //数据处理
                if (isCheckBattery) {
                    // Battery handling runs on every reply when enabled, before the reply is
                    // classified.
                    DataProcessWifi.electricityChangeProcess(receive,callback);
                }
                // The header length is passed through to isContainData, so DataCheckWiFi decides
                // how much of correctHead has to be found.
                boolean isCorrectWifi = DataCheckWiFi.isContainData(receive, correctHead, correctHeadLength);
                if (isCorrectWifi) {
                    LogFileUtils.e(TAG, "SDK-功能测试-接收正常数据:" + ByteUtil.toHexLog(receive));
                    return receive;
                } else {
                    //打印机返回无效
                    boolean isIncorrectData = DataCheckWiFi.isContainData(receive, Constant.PRINTER_NOT_SUPPORTED);
                    // Not-supported replies are returned unchanged just like a success, so callers
                    // must inspect the bytes to tell them apart.
                    if (isIncorrectData) {
                        LogFileUtils.e(TAG, "SDK-功能测试-接收不支持数据:" + ByteUtil.toHexLog(receive));
                        return receive;
                    } else {
                        //如果是缓冲区忙碌
                        boolean isBusy = DataCheckWiFi.isContainData(receive, Constant.PRINTER_IS_BUSY);
                        // Busy replies are also returned unchanged; the three early returns differ
                        // only in their log text.
                        if (isBusy) {
                            LogFileUtils.e(TAG, "SDK-功能测试-接收忙碌:" + ByteUtil.toHexLog(receive));
                            return receive;

                        }
                        else {
                            // Any other reply is zeroed, and since there is no retry the caller
                            // receives a zeroed buffer.
                            clearCatch(receive);

                        }

                    }
                }
            }
        }
        // On timeout no zeroing happens here, so the buffer holds whatever clearCatchStream left:
        // zeros, or a complete frame that was already waiting in the stream.
        return receive;
    }

    /**
     * 返回允许指令时成功，返回拒绝指令时失败，其余情况进行重传
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param receive       容器
     * @param sendInstruction     发送指令
     * @param allowInstruction    允许指令
     * @param refuseInstruction   拒绝指令
     * @param callback      状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return boolean
     */
    public static boolean repeatRequestAndTimeoutWithRefuseProcessing(OutputStream outputStream, InputStream inputStream, byte[] receive, byte[] sendInstruction, byte[] allowInstruction, byte[] refuseInstruction, Callback callback, boolean isCheckBattery) throws IOException {
        // Starts false and is returned unchanged on refusal or when attempts run out.
        boolean result = false;
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            //设置执行是否超时标志
            boolean isTimeOut = false;
            //清理缓存
            clearCatchStream(inputStream, receive);
            //发送指令
            outputStream.write(sendInstruction);
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                //数据处理
                if (isCheckBattery) {
                    // Battery handling runs before matching, so a setter call may trigger battery
                    // callbacks even when it fails.
                    DataProcessWifi.electricityChangeProcess(receive,callback);
                }
                boolean isAllow = DataCheckWiFi.isContainData(receive, allowInstruction);
                if (isAllow) {
                    // The success frame ends the call at once, even on the first attempt.
                    return true;
                } else {
                    boolean isRefuse = DataCheckWiFi.isContainData(receive, refuseInstruction);
                    if (isRefuse) {
                        // A refusal ends the call at once instead of retrying.
                        return result;
                    } else {
                        // Neither frame: zero the buffer and resend on the next round.
                        clearCatch(receive);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 返回正确指令时成功，否则进行重传
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param receive       容器
     * @param sendInstruction     发送指令
     * @param correctInstruction  正确返回
     * @param callback      状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return boolean
     */
    public static boolean repeatRequestAndTimeoutProcessing(OutputStream outputStream, InputStream inputStream, byte[] receive, byte[] sendInstruction, byte[] correctInstruction, Callback callback, boolean isCheckBattery) throws IOException {
        // Up to sRepeatRequestCounts rounds; only the correct frame ends them early.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            //设置执行是否超时标志
            boolean isTimeOut = false;
            //清理缓存
            clearCatchStream(inputStream, receive);
            //发送指令
            outputStream.write(sendInstruction);
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                //数据处理
                if (isCheckBattery) {
                    DataProcessWifi.electricityChangeProcess(receive,callback);
                }
                // There is no refuse check, so a rejection reply is handled like any other
                // mismatch and resent.
                boolean isCorrect = DataCheckWiFi.isContainData(receive, correctInstruction);
                if (isCorrect) {
                    return true;
                } else {
                    // Zeroed so that the next round's clearCatchStream starts from a clean buffer.
                    clearCatch(receive);
                }
            }
        }
        // Every round was silent or unmatched.
        return false;
    }

    /**
     * 返回正确指令时成功，返回拒绝指令时失败，其余情况进行重传(纸张校准专用)
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param receive       容器
     * @param sendInstruction     发送指令
     * @param correctInstruction  正确返回
     * @param refuseInstruction   拒绝返回
     * @return boolean
     */
    public static boolean repeatRequestAndTimeoutProcessing(OutputStream outputStream, InputStream inputStream, byte[] receive, byte[] sendInstruction, byte[] correctInstruction, byte[] refuseInstruction) throws IOException {
        // Fixed at 10 attempts, independent of sRepeatRequestCounts, because calibration has its
        // own timing.
        for (int i = 0; i < 10; i++) {
            //设置执行是否超时标志
            boolean isTimeOut = false;
            //清理缓存
            clearCatchStream(inputStream, receive);
            //发送指令
            outputStream.write(sendInstruction);
            // Logs each calibration frame in hex, one line per attempt.
            LogFileUtils.e(TAG, "SDK-功能测试-纸张校准测试发送数据：" + ByteUtil.toHexLog(sendInstruction));
            //等待返回数据，校准耗时较长
            for (int y = 0; y < 500; y++) {
                // This wait runs up to 500 polls of 10 ms, about 5 s per attempt, so a printer
                // that never answers blocks this call for around 50 s.
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                LogFileUtils.e(TAG, "SDK-功能测试-纸张校准测试接收数据：" + ByteUtil.toHexLog(receive));
                //数据处理
                boolean isCorrect = DataCheckWiFi.isContainData(receive, correctInstruction);
                if (isCorrect) {
                    // The correct frame ends the call with true.
                    return true;
                } else {
                    boolean isRefuse = DataCheckWiFi.isContainData(receive, refuseInstruction);
                    if (isRefuse) {
                        // The refuse frame ends the call with false at once.
                        return false;
                    } else {
                        // Any other reply is zeroed and the calibration frame resent.
                        clearCatch(receive);
                    }
                }
            }
        }
        return false;
    }

    /**
     * 返回允许指令时为0，返回拒绝指令时为-3，其余情况进行重传
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param receive       容器
     * @param sendInstruction     发送指令
     * @param allowInstruction    允许指令
     * @param refuseInstruction   拒绝指令
     * @param callback      状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 0-正常，-1-超时，-3-拒绝
     */
    public static int repeatRequestAndTimeoutProcessing(OutputStream outputStream, InputStream inputStream, byte[] receive, byte[] sendInstruction, byte[] allowInstruction, byte[] refuseInstruction, Callback callback, boolean isCheckBattery) throws IOException {
        // Up to sRepeatRequestCounts rounds; allow gives 0, refuse gives -3, anything else
        // retries.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            //设置执行是否超时标志
            boolean isTimeOut = false;
            //清理缓存
            clearCatchStream(inputStream, receive);
            //发送指令
            outputStream.write(sendInstruction);
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                //数据处理
                if (isCheckBattery) {
                    // Battery handling runs on each reply before matching when enabled.
                    DataProcessWifi.electricityChangeProcess(receive,callback);
                }
                boolean isAllow = DataCheckWiFi.isContainData(receive, allowInstruction);
                if (isAllow) {
                    // Allow is checked before refuse, so a reply containing both returns 0.
                    return 0;
                } else {
                    boolean isRefuse = DataCheckWiFi.isContainData(receive, refuseInstruction);
                    if (isRefuse) {
                        // -3 is the refuse code for this overload;
                        // queryPrinterIsBusyInstructionSend passes the busy frame as refuse, so
                        // there -3 means busy.
                        return -3;
                    } else {
                        // Unmatched replies are zeroed and the frame sent again.
                        clearCatch(receive);
                    }
                }
            }
        }
        // Silent or unmatched on every round.
        return -1;
    }

    /**
     * 打印过程中发送指令，先处理缓存数据，再发送指令并判断返回数据
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback      打印状态返回
     * @param receive       容器
     * @param sendInstruction     发送指令
     * @param allowInstruction    允许指令
     * @return 0-正常，-1-超时，-3-打印机异常
     */
    public static int repeatRequestAndTimeoutProcessing(OutputStream outputStream, InputStream inputStream, PrintCallback callback, byte[] receive, byte[] sendInstruction, byte[] allowInstruction) throws IOException {
        // Each round first checks data already waiting, then drains, sends and waits;
        // sRepeatRequestCounts bounds the rounds.
        for (int mCount = 0; mCount < sRepeatRequestCounts; mCount++) {
            //先处理缓存中已有的数据
            if (inputStream.available() > 0) {
                // A reply that is already waiting, such as a late answer to the previous round's
                // frame, is read before anything is sent.
                inputStream.read(receive);
                //进行异常处理
                if (callback != null) {
                    // While sCancelJob is set, exceptionHanding is used and callback is not
                    // passed, instead of exceptionHandingWithCallback; an exception reply still
                    // ends the call with -3.
                    if (sCancelJob) {
                        boolean isException = DataProcessWifi.exceptionHanding(receive);
                        if (isException) {
                            return -3;
                        }
                    } else {
                        boolean isException = DataProcessWifi.exceptionHandingWithCallback(receive, callback);
                        if (isException) {
                            return -3;
                        }
                    }
                } else {
                    // A null callback takes the same callback-free path.
                    boolean isException = DataProcessWifi.exceptionHanding(receive);
                    if (isException) {
                        return -3;
                    }
                }
                boolean result = DataCheckWiFi.isContainData(receive, allowInstruction);
                // Logs the waiting reply in hex with the round number and the match result.
                LogFileUtils.e(TAG, "SDK-缓存清理-页高第" + mCount + "次接受数据：" + ByteUtil.toHexLog(receive) + "是否成功：" + result);
                if (result) {
                    // A waiting reply with the allow frame counts as success without sending this
                    // round's frame.
                    return 0;
                }
            }
            //清理缓存
            clearCatchStream(inputStream, receive);
            //设置执行是否超时标志
            boolean isTimeOut = false;
            //发送指令
            outputStream.write(sendInstruction);
            // Logs the frame with the round number so that resends show in the log.
            LogFileUtils.e(TAG, "SDK-页高第" + mCount + "次-发送数据：" + ByteUtil.toHexLog(sendInstruction));
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                // Logs the fresh reply before exception handling so error replies are recorded
                // too.
                LogFileUtils.e(TAG, "SDK-页高第" + mCount + "次接受数据：" + ByteUtil.toHexLog(receive));
                //进行异常处理
                if (callback != null) {
                    if (sCancelJob) {
                        boolean isException = DataProcessWifi.exceptionHanding(receive);
                        if (isException) {
                            return -3;
                        }
                    } else {
                        boolean isException = DataProcessWifi.exceptionHandingWithCallback(receive, callback);
                        if (isException) {
                            return -3;
                        }
                    }
                } else {
                    boolean isException = DataProcessWifi.exceptionHanding(receive);
                    if (isException) {
                        return -3;
                    }
                }
                // Exception handling runs before the allow check, so an exception reply is never
                // counted as success.
                boolean isAllow = DataCheckWiFi.isContainData(receive, allowInstruction);
                LogFileUtils.e(TAG, "SDK-页高第" + mCount + "次接受数据-是否校验成功：" + isAllow);
                if (isAllow) {
                    return 0;
                }
                // An unmatched reply is zeroed; the next round again checks waiting data first,
                // then resends.
                clearCatch(receive);
            }
        }
        // No allow frame in any round.
        return -1;
    }

    /**
     * 发送总开始指令并判断返回数据
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback      打印状态返回
     * @param receive       容器
     * @param sendInstruction     发送指令
     * @param allowInstruction    允许指令
     * @param refuseInstruction   拒绝指令
     * @return 0-正常，-1-超时，-2-拒绝，-3-打印机异常，-4-忙碌
     */
    private static int repeatRequestAndTimeoutWithExceptionProcessing(OutputStream outputStream, InputStream inputStream, PrintCallback callback, byte[] receive, byte[] sendInstruction, byte[] allowInstruction, byte[] refuseInstruction) throws IOException {
        // Unlike the page-level loops there is no check of waiting data before the write;
        // clearCatchStream drains it instead.
        for (int mCount = 0; mCount < sRepeatRequestCounts; mCount++) {
            //清理缓存
            clearCatchStream(inputStream, receive);
            //设置执行是否超时标志
            boolean isTimeOut = false;
            //发送指令
            outputStream.write(sendInstruction);
            // Logs the start frame in hex for each attempt.
            LogFileUtils.e(TAG, "SDK-功能测试-总开始发送：" + ByteUtil.toHexLog(sendInstruction));
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                //进行异常处理
                if (callback != null) {
                    // During cancellation the callback-free exceptionHanding is used; otherwise
                    // the callback version runs, and either way an exception reply gives -3.
                    if (sCancelJob) {
                        boolean isException = DataProcessWifi.exceptionHanding(receive);
                        if (isException) {
                            return -3;
                        }
                    } else {
                        boolean isException = DataProcessWifi.exceptionHandingWithCallback(receive, callback);
                        if (isException) {
                            return -3;
                        }
                    }
                } else {
                    // A null callback takes the callback-free path.
                    boolean isException = DataProcessWifi.exceptionHanding(receive);
                    if (isException) {
                        return -3;
                    }
                }
                boolean isAllow = DataCheckWiFi.isContainData(receive, allowInstruction);
                // Logs the reply with the allow result before refuse and busy are checked.
                LogFileUtils.e(TAG, "SDK-功能测试-总开始接受：" + ByteUtil.toHexLog(receive) + "--是否成功：" + isAllow);
                if (isAllow) {
                    // Allow ranks first after exception handling.
                    return 0;
                }
                // Refuse and busy are tested only after exception handling and allow, so an
                // exception reply outranks both.
                if (DataCheckWiFi.isContainData(receive, refuseInstruction)) {
                    // Refusal gives -2 at once, with no wait and no resend.
                    return -2;
                }
                // The busy frame comes straight from InstructionSetWiFi rather than from a
                // parameter, so it is the same for every call.
                if (DataCheckWiFi.isContainData(receive, InstructionSetWiFi.getInstance().getPrinterIsBusy())) {
                    // -4 for busy, so callers can wait and try the start again.
                    return -4;
                }
            }
        }
        // Every round was silent or unmatched; an unmatched reply is left in the buffer for the
        // next clearCatchStream to overwrite or zero.
        return -1;
    }

    /**
     * 获取打印历史
     *
     * @param outputStream       输出流
     * @param inputStream        输入流
     * @param callback           状态返回集合
     * @param isCheckBattery     用于判断是否需要电池异常提示处理
     * @return 容器数据
     */
    public static byte[] repeatRequestAndTimeoutProcessingHistory(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isCheckBattery) throws IOException {
        // Requests numbered slices starting at 1 until a reply carries the pass header. Kept
        // replies are joined into returnPass when the loop ends. If two replies match empty with
        // no data slice between them, the loop ends without the pass header. Each slice request
        // is retried by the single-strip helper.
        ArrayList<byte[]> bufSteam = new ArrayList<>();

        // Replaced after the loop by the joined result.
        byte[] returnPass = new byte[0];
        int length = 0;
        // Ten-byte array that replies are matched against; a reply that contains it is counted
        // toward emptyCount and is not kept.
        byte[] empty = new byte[10];
        // Slice numbers start at 1 and advance only after a data slice, so an empty or
        // unrecognised reply asks for the same slice again.
        int sliceIndex = 1;
        //设置连续空指令数量累计
        int emptyCount = 0;
        //连续无法识别的返回数量累计
        int otherCount = 0;
        // Read once; every slice frame carries this IP byte and folds it into the check byte.
        byte ipByte = InstructionSetWiFi.getInstance().getIpByte();

        // Besides the pass header and the empty rule, the loop also ends after
        // sRepeatRequestCounts unrecognised replies with no data slice between them, because only
        // a data slice resets otherCount.
        while (emptyCount < 2 && otherCount < sRepeatRequestCounts) {
            byte checkCode;
            // The cast keeps the low 8 bits of the slice number, so slice 300 is sent as 300 &
            // 0xFF = 44.
            byte sliceIndexByte = (byte) sliceIndex;
            // Check byte is the XOR of IP, type 0x52, slice byte and length 1. Example: IP 0x10
            // and slice 1 give 0x10 ^ 0x52 ^ 0x01 ^ 0x01 = 0x42.
            checkCode = (byte) (ipByte ^ 0x52 ^ sliceIndexByte ^ 1);
            // Frame layout follows the calibration frame: header 87, 70, IP, type 0x52, length 1,
            // slice byte, check byte, tail -86, -86.
            byte[] sendInstruction = new byte[]{87, 70, ipByte, 0x52, 1, sliceIndexByte, checkCode, -86, -86};
            // Each reply is a fresh array sized to the bytes available, so kept replies keep their
            // true lengths in the joined result.
            byte[] receive = repeatRequestAndTimeoutSingleStripProcessingHistory(outputStream, inputStream, sendInstruction, callback, isCheckBattery);
            // Logs every reply the single-strip helper returns, including empty and unrecognised
            // ones.
            LogFileUtils.e(TAG, "SDK-功能测试-获取打印机历史记录-获取完成后返回数据：" + ByteUtil.toHexLog(receive));
            //记录为空，需要在此处做次数累计，累计超过两次则退出
            //获取全部信息的最后一条
            length += receive.length;

            // length counts the kept replies only, so returnPass matches the kept replies together.
            if (DataCheckWiFi.isContainVariableData(receive, InstructionSetWiFi.GET_HISTORY_PRINTING_SINGLE_PRINT_DATA_ACQUISITION_HEADER)) {
                // Data slices are kept in arrival order and both streak counters reset.
                bufSteam.add(receive);
                // Only a data slice moves the request on to the next slice number.
                sliceIndex++;
                emptyCount = 0;
                otherCount = 0;
            }
            else if (DataCheckWiFi.isContainData(receive, InstructionSetWiFi.GET_HISTORY_PRINTING_RETURN_PASS_HEADER)) {
                // The pass-header reply is kept too, so it ends up as the last part of the joined
                // result.
                bufSteam.add(receive);
                // The pass header ends the request loop right away.
                break;
            }

            else if (DataCheckWiFi.isContainData(receive, empty)) {
                // Counts one more empty reply; an empty streak is broken only by a data slice.
                emptyCount++;
                // Undoes the addition made above, because empty replies are not kept.
                length -= receive.length;
            } else {
                // Unrecognised replies are kept and counted in length, so they appear in the
                // joined result among the data slices.
                bufSteam.add(receive);
                // otherCount grows until a data slice resets it or it reaches the retry limit.
                otherCount++;
            }

        }
        // Joined after the loop, so the slices kept before the printer fell silent are returned
        // even without the pass header; zero length only if nothing was kept.
        returnPass = new byte[length];
        // Write position in returnPass; it ends equal to length because both sum the lengths of
        // the same kept arrays.
        int srcPos = 0;
        // Copies the kept replies in arrival order.
        for (int j = 0; j < bufSteam.size(); j++) {
            int temp = bufSteam.get(j).length;
            System.arraycopy(bufSteam.get(j), 0, returnPass, srcPos, temp);
            srcPos += temp;
        }
        // Zero length only when no reply was kept.
        return returnPass;
    }

    /**
     * 获取打印历史单次
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback      状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 容器数据
     */
    public static byte[] repeatRequestAndTimeoutSingleStripProcessingHistory(OutputStream outputStream, InputStream inputStream, byte[] sendInstruction, Callback callback, boolean isCheckBattery) throws IOException {
        // Returned unchanged, twenty zero bytes by Java default, if every attempt is silent.
        byte[] receive = new byte[20];
        //设置执行是否超时标志
        boolean isTimeOut;
        // There is no clearCatchStream before the write, unlike the other helpers, so bytes
        // already waiting count as the reply to this frame.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            isTimeOut = false;
            // The same slice frame is resent each round until any data arrives.
            outputStream.write(sendInstruction);
            // Logs each send, so resends of one slice show as repeated lines.
            LogFileUtils.e(TAG, "SDK-功能测试-获取打印机历史记录-发送数据：" + ByteUtil.toHexLog(sendInstruction));
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                receive = new byte[inputStream.available()];
                // The buffer was sized to available(), so everything waiting is read at once;
                // bytes that arrive after that call stay in the stream.
                inputStream.read(receive);
                LogFileUtils.e(TAG, "SDK-功能测试-获取打印机历史记录-获取数据：" + ByteUtil.toHexLog(receive));
                //进行电池异常提示
                if (isCheckBattery) {
                    // Battery handling runs on every history reply when enabled.
                    DataProcessWifi.electricityChangeProcess(receive,callback);
                }
                // Any reply ends the retries; classifying it is left to the slice loop.
                return receive;
            }
        }
        // Reached only when every round was silent.
        return receive;
    }

    /**
     * 清理数据流缓存
     *
     * @param inputStream 输入流
     * @param receive     数组
     */
    public static void clearCatchStream(InputStream inputStream, byte[] receive) throws IOException {
        //清理缓存，读到的数据不是完整帧时清零
        int length = receive.length;
        // Pending bytes are read into receive, at most its length; any remainder stays in the
        // stream.
        if (inputStream.available() > 0) {
            inputStream.read(receive);
            // A read is kept only when it contains both the WiFi frame header pair and the tail
            // pair -86, -86; otherwise the buffer is zeroed.
            byte[] frameHeard = {Constant.FRAME_HEADER_WIFI, Constant.FRAME_HEADER_TAIL_WIFI};
            byte[] frameEnd = {-86, -86};
            // A complete leftover frame is kept, not discarded; it stays in receive until the next
            // read overwrites its leading bytes.
            if (!DataCheckWiFi.isContainData(receive, frameHeard) || !DataCheckWiFi.isContainData(receive, frameEnd)) {
                // Zeros the whole buffer, not just the bytes read, so no earlier content survives
                // a partial frame.
                for (int i = 0; i < length; i++) {
                    receive[i] = 0;
                }
            }
        } else {
            // Nothing pending: the buffer is zeroed so the next read starts clean.
            for (int i = 0; i < length; i++) {
                receive[i] = 0;
            }
        }
    }

    /**
     * 清理缓存
     *
     * @param receive 数组
     */
    private static void clearCatch(byte[] receive) {
        //清理缓存
        int length = receive.length;
        // Zeros the array in place; callers keep using the same array, so whoever passed it in
        // sees the zeroing.
        for (int i = 0; i < length; i++) {
            receive[i] = 0;
        }
    }

    /*=========================================总过程分割线================================================*/

    /**
     * 进行轮询，发送指令，接收过程后，返回打印机状态
     *
     * @param cycleCount     重发次数
     * @param outputStream   输出流
     * @param inputStream    输入流
     * @param callback       打印状态返回
     * @param receive        容器
     * @param sendInstruction      发送指令
     * @param allowInstruction     允许指令
     * @param refuseInstruction    拒绝指令
     * @return 0-正常，-1-超时，-3-打印机异常
     */
    private static int repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(int cycleCount, OutputStream outputStream, InputStream inputStream, PrintCallback callback, byte[] receive, byte[] sendInstruction, byte[] allowInstruction, byte[] refuseInstruction) throws IOException {
        // cycleCount bounds the rounds; each round checks waiting data, drains, sends, waits, then
        // classifies the reply.
        for (int mCount = 0; mCount < cycleCount; mCount++) {

            //先处理缓存中已有的数据
            if (inputStream.available() > 0) {
                // A reply already waiting, for example a late answer to the previous round, is
                // read first and can end the call before this round's frame is sent.
                inputStream.read(receive);
                //进行异常处理
                if (callback != null) {
                    // When cancelling, the callback-free exceptionHanding is used and callback is
                    // not passed; otherwise exceptionHandingWithCallback runs, and either way an
                    // exception reply gives -3.
                    if (sCancelJob) {
                        boolean isException = DataProcessWifi.exceptionHanding(receive);
                        if (isException) {
                            return -3;
                        }
                    } else {
                        //进行异常处理，若result为true，提前返回异常
                        boolean isException = DataProcessWifi.exceptionHandingWithCallback(receive, callback);
                        if (isException) {
                            return -3;
                        }
                    }
                } else {
                    // A null callback takes the callback-free path.
                    boolean isException = DataProcessWifi.exceptionHanding(receive);
                    if (isException) {
                        return -3;
                    }
                }
                // Allow is checked only after exception handling, so an exception reply is never
                // counted as success.
                boolean result = DataCheckWiFi.isContainData(receive, allowInstruction);
                // Logs the waiting reply with the allow result before it is drained.
                LogFileUtils.e(TAG, "SDK-缓存数据-页开始,页结束,总结束接受数据：" + ByteUtil.toHexLog(receive) + "是否成功：" + result);
                if (result) {
                    // A waiting allow frame gives success without resending.
                    return 0;
                }
            }
            //清空缓存等待接收指令过程
            clearCatchStream(inputStream, receive);
            //发送指令
            outputStream.write(sendInstruction);
            //判断打印指令类型
            if (DataCheckWiFi.isContainData(sendInstruction, InstructionSetWiFi.getInstance().startPagePrint())) {
                // These three logs only label which frame was sent, by matching it against the
                // start-page, end-page and end-print frames; they do not change the flow.
                LogFileUtils.e(TAG, "SDK-功能测试-第" + mCount + "次-发送-页开始-数据:" + ByteUtil.toHexLog(sendInstruction));
            }
            if (DataCheckWiFi.isContainData(sendInstruction, InstructionSetWiFi.getInstance().endPagePrint())) {
                LogFileUtils.e(TAG, "SDK-功能测试-第" + mCount + "次-发送-页结束-数据:" + ByteUtil.toHexLog(sendInstruction));
            }
            if (DataCheckWiFi.isContainData(sendInstruction, InstructionSetWiFi.getInstance().endPrint())) {
                LogFileUtils.e(TAG, "SDK-功能测试-第" + mCount + "次-发送-总结束-数据:" + ByteUtil.toHexLog(sendInstruction));
            }
            //设置执行是否超时标志
            boolean isTimeOut = false;
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                //打印机返回成功数据接收
                if (DataCheckWiFi.isContainData(receive, InstructionSetWiFi.getInstance().allowPagePrint())) {
                    // Reply logs are labelled by the allow frame they contain, again only for the
                    // log.
                    LogFileUtils.e(TAG, "SDK-功能测试-第" + mCount + "次-接收-页开始-数据:" + ByteUtil.toHexLog(receive));
                }
                if (DataCheckWiFi.isContainData(receive, InstructionSetWiFi.getInstance().allowEndPagePrint())) {
                    LogFileUtils.e(TAG, "SDK-功能测试-第" + mCount + "次-接收-页结束-数据:" + ByteUtil.toHexLog(receive));
                }
                if (DataCheckWiFi.isContainData(receive, InstructionSetWiFi.getInstance().allowEndPrint())) {
                    LogFileUtils.e(TAG, "SDK-功能测试-第" + mCount + "次-接收-总结束-数据:" + ByteUtil.toHexLog(receive));
                }
                //判断是否是错误帧（打印机返回的数据）
                if (DataCheckWiFi.isContainVariableData(receive, InstructionSetWiFi.ISERROR_HEAD)) {
                    // Error frames are only logged here; whether they end the call is decided by
                    // the exception handling below.
                    LogFileUtils.e(TAG, "SDK-打印出错：" + ByteUtil.toHexLog(receive));
                }
                //进行异常处理
                if (callback != null) {
                    if (sCancelJob) {
                        // Same exception rules as for the waiting reply: callback-free while
                        // cancelling or with a null callback, otherwise with the callback.
                        boolean isException = DataProcessWifi.exceptionHanding(receive);
                        if (isException) {
                            return -3;
                        }
                    } else {
                        //进行异常处理，若result为true，提前返回异常
                        boolean result = DataProcessWifi.exceptionHandingWithCallback(receive, callback);
                        if (result) {
                            return -3;
                        }
                    }
                } else {
                    boolean isException = DataProcessWifi.exceptionHanding(receive);
                    if (isException) {
                        return -3;
                    }
                }
                //判断是否为正确结果
                boolean isAllow = DataCheckWiFi.isContainData(receive, allowInstruction);
                if (isAllow) {
                    // The allow frame ends the call with 0.
                    return 0;
                } else {
                    //判断是否被拒绝
                    boolean isRefuse = DataCheckWiFi.isContainData(receive, refuseInstruction);
                    if (isRefuse) {
                        //等待一段时间再次进行循环
                        clearCatch(receive);
                        try {
                            // After a refusal the zeroed buffer waits 500 ms and the next round
                            // resends the same frame, so refusals use up rounds without failing
                            // the call.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        //清空数据缓存
                        clearCatch(receive);
                        //等待返回数据
                        for (int y = 0; y < TIME_OUT; y++) {
                            // When the reply was neither allow nor refuse, a second wait of up to
                            // about 500 ms reads each arrival and checks it for exceptions and the
                            // allow frame, so an allow frame arriving after an unrelated reply is
                            // still caught in this round.
                            if (inputStream.available() > 0) {
                                inputStream.read(receive);
                                // Each extra arrival goes through the same exception rules as the
                                // first reply.
                                if (callback != null) {
                                    if (sCancelJob) {
                                        boolean isException = DataProcessWifi.exceptionHanding(receive);
                                        if (isException) {
                                            return -3;
                                        }
                                    } else {
                                        boolean isException = DataProcessWifi.exceptionHandingWithCallback(receive, callback);
                                        if (isException) {
                                            return -3;
                                        }
                                    }
                                } else {
                                    boolean s = DataProcessWifi.exceptionHanding(receive);
                                    if (s) {
                                        return -3;
                                    }
                                }
                                boolean result1 = DataCheckWiFi.isContainData(receive, allowInstruction);
                                // Logs each extra arrival with the round number and the allow
                                // result.
                                LogFileUtils.e(TAG, "SDK-完成后清理缓存-页开始,页结束,总结束第" + mCount + "次接受数据：" + ByteUtil.toHexLog(receive) + "是否成功：" + result1);
                                if (result1) {
                                    // A late allow frame ends the call with 0.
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
            } else {
                // On timeout only the frame type is logged; the next round resends.
                if (DataCheckWiFi.isContainData(sendInstruction, InstructionSetWiFi.getInstance().startPagePrint())) {
                    LogFileUtils.e(TAG, "SDK-功能测试-第" + mCount + "次-发送-页开始-超时退出");
                }
                if (DataCheckWiFi.isContainData(sendInstruction, InstructionSetWiFi.getInstance().endPagePrint())) {
                    LogFileUtils.e(TAG, "SDK-功能测试-第" + mCount + "次-发送-页结束-超时退出");
                }
                if (DataCheckWiFi.isContainData(sendInstruction, InstructionSetWiFi.getInstance().endPrint())) {
                    LogFileUtils.e(TAG, "SDK-功能测试-第" + mCount + "次-发送-总结束-超时退出");
                }
            }
        }
        // Logged once when every round has failed to see an allow frame.
        LogFileUtils.e(TAG, "SDK-功能测试-获取超时退出");
        // -1 covers silent rounds, repeated refusals and unmatched replies alike.
        return -1;
    }

    /**
     * 功能函数执行
     *
     * @param outputStream       输出流
     * @param inputStream        输入流
     * @param receive            容器
     * @param sendInstruction         发送指令
     * @param correctData        正确数据
     * @param callback             状态返回集合
     * @param isCheckBattery 用于判断是否需要电池异常提示处理
     * @return 容器数据
     */
    public static byte[] repeatRequestAndTimeoutOrOtherProcessing(OutputStream outputStream, InputStream inputStream, byte[] receive, byte[] sendInstruction, byte[] correctData, Callback callback, boolean isCheckBattery) throws IOException {
        // Up to sRepeatRequestCounts rounds; a reply without the correct data is zeroed and the
        // frame resent.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            boolean isTimeOut = false;
            clearCatchStream(inputStream, receive);
            // Writes the full frame each round, after the drain above.
            outputStream.write(sendInstruction);
            //等待返回数据
            for (int y = 0; y < TIME_OUT; y++) {
                if (inputStream.available() > 0) {
                    isTimeOut = true;
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            //判断数据接收
            if (isTimeOut) {
                //有返回则接收
                inputStream.read(receive);
                //进行电池异常提示
                if (isCheckBattery) {
                    // Battery handling runs on every reply when enabled, before the data check.
                    DataProcessWifi.electricityChangeProcess(receive,callback);
                }
                //数据筛选
                boolean result = DataCheckWiFi.isContainVariableData(receive, correctData);
                // Matching here uses isContainVariableData rather than isContainData, unlike the
                // fixed-frame helpers.
                if (result) {
                    return receive;
                } else {
                    // Zeroed so that a failed match never reaches the caller as data.
                    clearCatch(receive);
                }
            }
        }
        // After all rounds the buffer is either zeroed or holds what the last clearCatchStream
        // left.
        return receive;
    }

}
