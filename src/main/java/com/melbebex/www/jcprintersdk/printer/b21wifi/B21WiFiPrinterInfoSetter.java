/*
 * Implements the printer settings interface for a WiFi-connected printer by sending instructions
 * over the given output stream and reading replies from the given input stream. Each setter that
 * talks to the printer first asks whether it is busy, then sends one instruction, and maps the
 * outcome to an int code: 0 for success, -1 for a failed query or send, -2 for unsupported or
 * rejected input, and -3 for a busy printer. The firmware upgrade path runs as a chain: file
 * parsing, a CRC match, a version handshake, a CRC exchange, then a loop of data chunks driven by
 * the printer's replies. That chain reports its result through UpDateDeviceSoftWareCallback and
 * shares the static cancel flag with cancelUpdateFirmwareRequest. Each outcome it reports to the
 * callback is followed by HeartBeatConstant.setBeat(true).
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;
import com.melbebex.www.jcprintersdk.data.DataCheckWiFi;
import com.melbebex.www.jcprintersdk.data.DataGeneratorWifi;
import com.melbebex.www.jcprintersdk.data.DataSendWiFi;
import com.melbebex.www.jcprintersdk.data.InstructionSetWiFi;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.FirmwareFileParsingUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.List;

/**
 * <p>Description  : WiFi打印机信息设置类，对WiFi打印机的信息设置功能接口的分装实现类。</p>
 */
public class B21WiFiPrinterInfoSetter implements PrinterInfoSetter {
    /**
     * 设置超时时间
     */
    private static final int TIME_OUT = 100;
    /**
     * 标签类型最小值
     */
    private static final int MIN_LABEL_TYPE = 1;
    /**
     * 标签类型最大值
     */
    private static final int MAX_LABEL_TYPE = 5;
    /**
     * 不支持的标签类型
     */
    private static final int NO_SUPPORT_LABEL_TYPE = 4;
    /**
     * 打印浓度最小等级
     */
    private static final int MIN_PRINT_DENSITY_LEVEL = 1;
    /**
     * 打印浓度最大等级
     */
    private static final int MAX_PRINT_DENSITY_LEVEL = 5;
    /**
     * 关机时间最小等级
     */
    private static final int MIN_AUTO_SHUT_DOWN_TIME_LEVEL = 1;
    /**
     * 关机时间最大等级
     */
    private static final int MAX_AUTO_SHUT_DOWN_TIME_LEVEL = 4;
    /**
     * 该字段用于保存上次升级进度
     */
    private int mLastUpgradeProgress;
    /**
     * 是否已经取消升级请求的标志，默认值是未取消升级
     */
    private static volatile boolean isCancelUpdate = false;

    /**
     * Queries the busy state before clamping, so a busy printer returns -3 whatever level is
     * passed. Otherwise the level is clamped into 1..5 and sent, and 0 is returned only if the
     * send reports success.
     */
    @Override
    public int setPrinterDensity(String hardWareVersion, int printerDensityLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Stays -1 when the density instruction send returns false.
        int returnVal = -1;
        // 打印机此时状态只返回是忙或者不忙，故传入false
        int printerIdleStatus = DataSendWiFi.queryPrinterIsBusyInstructionSend(outputStream, inputStream, callBack, false);
        // 如果返回-3，则说明打印机正忙,不能发送通讯命令
        if (printerIdleStatus == -3) {
            return -3;
        }
        // Any idle status other than -3 or -1 lets the setter go ahead.
        if (printerIdleStatus == -1) {
            return -1;
        }
        // 设置输入的打印机浓度等级不能大于MAX_PRINT_DENSITY_LEVEL
        if (printerDensityLevel > MAX_PRINT_DENSITY_LEVEL) {
            // For example, a requested level of 9 is sent as 5, and a level of 0 or below is sent
            // as 1.
            printerDensityLevel = MAX_PRINT_DENSITY_LEVEL;
        }
        // 设置输入的打印机浓度等级不能小于MIN_PRINT_DENSITY_LEVEL
        if (printerDensityLevel < MIN_PRINT_DENSITY_LEVEL) {
            printerDensityLevel = MIN_PRINT_DENSITY_LEVEL;
        }
        // 打印机开始设置打印浓度
        boolean printerDensitySetterIsSuccess = DataSendWiFi.printerDensitySetterInstructionSend(printerDensityLevel, outputStream, inputStream, callBack, false);
        // A successful send is the only path that yields 0.
        if (printerDensitySetterIsSuccess) {
            returnVal = 0;
        }
        return returnVal;
    }

    /**
     * Returns at once without touching either stream, so no busy query is made.
     */
    @Override
    public int setPrinterSpeed(String softwareVersion, int printerSpeedLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // WiFi打印机请注意！！！ WiFi打印机不支持设置打印速度，发送不了设置命令，直接返回-2
        return -2;
    }

    /**
     * Valid label types are 1, 2, 3 and 5. Type 4 is rejected with -2 before any I/O. Other
     * out-of-range types are rejected only after the busy query, so a busy printer given type 9
     * returns -3, not -2.
     */
    @Override
    public int setLabelType(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Remains -1 if the busy query fails or the label instruction send returns false.
        int resultVal = -1;
        // 打印机此时状态只返回是忙或者不忙，故传入false
        int printerIdleStatus;
        boolean labelSetterIsSuccess;
        // The unsupported type is tested first, so it never costs a round trip to the printer.
        if (labelType == NO_SUPPORT_LABEL_TYPE) {
            // 不支持该标签类型，直接返回-2
            resultVal = -2;
        } else {
            // The query is made only for types other than 4.
            printerIdleStatus = DataSendWiFi.queryPrinterIsBusyInstructionSend(outputStream, inputStream, callBack, false);
            // 如果返回-3，则说明打印机正忙,不能发送通讯命令
            if (printerIdleStatus == -3) {
                resultVal = -3;
            } else if (printerIdleStatus == -1) {
                resultVal = -1;
            } else {
                // For example, type 6 and type 0 both end here with -2, and nothing is sent.
                if (labelType > MAX_LABEL_TYPE) {
                    resultVal = -2;
                } else if (labelType < MIN_LABEL_TYPE) {
                    resultVal = -2;
                } else {
                    // Only types 1, 2, 3 and 5 reach this send.
                    labelSetterIsSuccess = DataSendWiFi.printerLabelSetterInstructionSend(labelType, outputStream, inputStream, callBack, false);
                    if (labelSetterIsSuccess) {
                        resultVal = 0;
                    }
                }
            }
        }
        return resultVal;
    }

    /**
     * Unlike setLabelType, labelType is not range-checked here. It goes straight into the
     * calibration instruction once the printer is not busy.
     */
    @Override
    public int setPositioningCalibration(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        int resultVal = -1;
        // 打印机此时状态只返回是忙或者不忙，故传入false
        int printerIdleStatus = DataSendWiFi.queryPrinterIsBusyInstructionSend(outputStream, inputStream, callBack, false);
        // 如果返回-3，则说明打印机正忙,不能发送通讯命令
        if (printerIdleStatus == -3) {
            resultVal = -3;
        } else if (printerIdleStatus == -1) {
            resultVal = -1;
        } else {
            // This send takes no callback and no flag, unlike the other setter sends.
            boolean setterIsSuccess = DataSendWiFi.printerLabelPositioningCalibrationSetterInstructionSend(labelType, outputStream, inputStream);
            if (setterIsSuccess) {
                resultVal = 0;
            }
        }
        return resultVal;
    }

    /**
     * Follows the same shape as setPrinterDensity: busy check first, then the level is clamped
     * into 1..4, then one send. For example, 6 is sent as 4 and -1 is sent as 1.
     */
    @Override
    public int setPrinterAutoShutDownTime(String softwareVersion, int autoShutDownTimeLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        int returnVal = -1;
        // 打印机此时状态只返回是忙或者不忙，故传入false
        int printerIdleStatus = DataSendWiFi.queryPrinterIsBusyInstructionSend(outputStream, inputStream, callBack, false);
        // 如果返回-3，则说明打印机正忙,不能发送通讯命令
        if (printerIdleStatus == -3) {
            return -3;
        }
        if (printerIdleStatus == -1) {
            return -1;
        }
        // 设置输入的打印机自动关机等级不能大于四个等级
        if (autoShutDownTimeLevel > MAX_AUTO_SHUT_DOWN_TIME_LEVEL) {
            // Caps the level at MAX_AUTO_SHUT_DOWN_TIME_LEVEL, which is 4.
            autoShutDownTimeLevel = MAX_AUTO_SHUT_DOWN_TIME_LEVEL;
        }
        // 设置输入的打印机自动关机等级不能小于一个等级
        if (autoShutDownTimeLevel < MIN_AUTO_SHUT_DOWN_TIME_LEVEL) {
            // Raises the level to MIN_AUTO_SHUT_DOWN_TIME_LEVEL, which is 1.
            autoShutDownTimeLevel = MIN_AUTO_SHUT_DOWN_TIME_LEVEL;
        }
        // 打印机开始设置自动关机等级
        boolean printerAutoShutDownTimeSetterIsSuccess = DataSendWiFi.printerAutoShutDownTimeSetterInstructionSend(autoShutDownTimeLevel, outputStream, inputStream, callBack, false);
        // Only a successful send changes the result from -1 to 0.
        if (printerAutoShutDownTimeSetterIsSuccess) {
            returnVal = 0;
        }
        return returnVal;
    }

    /**
     * Returns -2 without any stream I/O.
     */
    @Override
    public int setPrintMode(String softwareVersion, int printMode, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // WiFi打印机不支持设置打印模式，直接返回-2
        return -2;
    }

    /**
     * Returns -2 without any stream I/O.
     */
    @Override
    public int setPrinterLanguage(String softwareVersion, int printerLanguageType, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // 该功能B21没有，所以直接返回-2
        return -2;
    }

    /**
     * Follows the busy-check pattern: -3 when busy, -1 on a failed query or a failed reset send,
     * and 0 on success.
     */
    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        int returnVal = -1;
        // 打印机此时状态只返回是忙或者不忙，故传入false
        int printerIdleStatus = DataSendWiFi.queryPrinterIsBusyInstructionSend(outputStream, inputStream, callBack, false);
        // 如果返回-3，则说明打印机正忙,不能发送通讯命令
        if (printerIdleStatus == -3) {
            returnVal = -3;
        } else if (printerIdleStatus == -1) {
            returnVal = -1;
        } else {
            // Reached only when the idle query returned neither -3 nor -1.
            boolean printerIsResetSuccess = DataSendWiFi.printerResetSetterInstructionSend(outputStream, inputStream, callBack, false);
            if (printerIsResetSuccess) {
                returnVal = 0;
            }
        }
        return returnVal;
    }

    /**
     * Returns -2 without any stream I/O, and the WiFi name and password are not used.
     */
    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassWord, String sPrinterSoftwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // WiFi打印机请注意！！！ WiFi打印机不支持通过蓝牙配置WiFi，发送不了设置命令，直接返回-2
        return -2;
    }

    /**
     * WiFi打印机请注意！！！ WiFi打印机不支持此更新，直接回调异常码2
     *
     * @param updateDeviceSoftWareVersion 需要更新的软件版本号
     * @param checkValue                  CRC校验值
     * @param outputStream                数据传输流
     * @param inputStream                 数据返回流
     * @param upDateDeviceSoftWareCallback UpDateDeviceSoftWareCallback
     */
    @Override
    public void setUpdateFirmwareRequest(String updateDeviceSoftWareVersion, String hardWareVersion, byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // 不支持升级，直接回调异常
        upDateDeviceSoftWareCallback.onUpdateAbnormal(2);
        // 设置蓝牙打印机允许发送数据
        HeartBeatConstant.getInstance().setBeat(true);
    }

    /**
     * 进入升级接口
     * @param updateDeviceSoftWareVersion 固件版本号
     * @param path 升级固件的路径
     * @param checkValue 蓝牙返回的校验值
     * @param outputStream 输出流
     * @param inputStream 输入流
     * @param upDateDeviceSoftWareCallback 回调
     */
    private void setUpdateFirmwareRequestSync(String updateDeviceSoftWareVersion,
                                              String path,
                                              String checkValue,
                                              OutputStream outputStream,
                                              InputStream inputStream,
                                              UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // The shared static flag is cleared at the start of every run, so a cancel issued before
        // this line is discarded. Only a cancel issued after it can stop this upgrade.
        isCancelUpdate = false;
        // A null result from parsing the file at path ends the upgrade with code 1 before anything
        // is sent.
        byte[] firmware = FirmwareFileParsingUtil.FileParsing(path);
        if (firmware == null) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(1);
            // 设置蓝牙打印机允许发送数据
            HeartBeatConstant.getInstance().setBeat(true);
        } else {
            // A null version instruction ends the upgrade with code 2, still before any I/O.
            byte[] updateDeviceSoftWareVersionBytes = DataGeneratorWifi.generateUpdateFirmwareInstruction(updateDeviceSoftWareVersion);
            if (updateDeviceSoftWareVersionBytes == null) {
                upDateDeviceSoftWareCallback.onUpdateAbnormal(2);
                // 设置蓝牙打印机允许发送数据
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                // Both the firmware bytes and the version instruction are handed on. From here on,
                // the printer conversation decides the outcome.
                setUpdateFirmwareRequestWithCyclicRedundancyCheck(checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, updateDeviceSoftWareVersionBytes);
            }
        }
    }

    /**
     * CRC
     * @param checkValue
     * @param outputStream
     * @param inputStream
     * @param upDateDeviceSoftWareCallback
     * @param firmware
     * @param updateDeviceSoftWareVersionBytes
     */
    private void setUpdateFirmwareRequestWithCyclicRedundancyCheck(String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, byte[] firmware, byte[] updateDeviceSoftWareVersionBytes) {
        // 已取消升级时回调取消
        if (isCancelUpdate) {
            // The cancel flag is checked here once before the handshake. After that it is checked
            // again only between chunk rounds in the send loop.
            upDateDeviceSoftWareCallback.onUpdateAbnormal(7);
            // 设置蓝牙打印机允许发送数据
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        // The caller's checkValue must equal the CRC computed over the parsed firmware, ignoring
        // case, or code 9 is reported. checkValue must be non-null, since equalsIgnoreCase is
        // called on it.
        if (!checkValue.equalsIgnoreCase(DataGeneratorWifi.generateCyclicRedundancyCheckValue(firmware))) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(9);//校验码错误
            // 设置蓝牙打印机允许发送数据
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        // Sends the version instruction. The returned reply array is later reused as the read
        // buffer for every reply, so each read fills at most its length.
        byte[] bytes = DataSendWiFi.updateDeviceSoftwareVersionInstructionSend(updateDeviceSoftWareVersionBytes, outputStream, inputStream);
        // Replies are tested in this order: accepted, version rejected, printer busy. The first
        // match wins, and an unmatched reply gives code 4.
        if (DataCheckWiFi.isContainData(bytes, DataGeneratorWifi.generateUpdateFirmwareInstructionCheck(0))) {
            // 发送升级数据
            sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, bytes);
        } else if (DataCheckWiFi.isContainData(bytes, DataGeneratorWifi.generateUpdateFirmwareInstructionCheck(1))) {
            // A version rejection reports code 5.
            upDateDeviceSoftWareCallback.onUpdateAbnormal(5);//版本号错误
            // 设置蓝牙打印机允许发送数据
            HeartBeatConstant.getInstance().setBeat(true);
        } else if (DataCheckWiFi.isContainData(bytes, InstructionSetWiFi.getInstance().getPrinterIsBusy())) {
            // A busy reply also reports code 5, so the callback cannot tell it apart from a
            // rejected version.
            upDateDeviceSoftWareCallback.onUpdateAbnormal(5);//打印机忙
            // 设置蓝牙打印机允许发送数据
            HeartBeatConstant.getInstance().setBeat(true);
        } else {
            // Any other reply, including an empty one, reports code 4.
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);//统一当升级前的异常为返回4
            // 设置蓝牙打印机允许发送数据
            HeartBeatConstant.getInstance().setBeat(true);
        }
    }

    /**
     * CRC：发送升级数据
     * @param checkValue
     * @param outputStream
     * @param inputStream
     * @param upDateDeviceSoftWareCallback
     * @param firmware
     * @param bytes
     */
    private void sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, byte[] firmware, byte[] bytes) {
        // 循环变量
        int loopNumber;
        // One flag serves every wait loop below. It is set to false again before each new wait so
        // that an earlier success does not carry over.
        boolean isSuccess = false;
        // The firmware length is the total that the printer's progress counter is compared
        // against.
        int firmwareLength = firmware.length;
        // The CRC is computed a second time here, and the same check as in the caller is repeated
        // before any data is sent.
        String fileCheckValue = DataGeneratorWifi.generateCyclicRedundancyCheckValue(firmware);
        if (!checkValue.equalsIgnoreCase(fileCheckValue)) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(9);//校验码错误
            // 设置蓝牙打印机允许发送数据
            HeartBeatConstant.getInstance().setBeat(true);
        } else {
            // 清理下当前的流信息
            try {
                // Drains stale bytes before polling, so the next available() reflects a fresh
                // reply from the printer.
                DataSendWiFi.clearCatchStream(inputStream, bytes);
                //判断是否收到打印机回应
                for (loopNumber = 0; loopNumber < TIME_OUT; loopNumber++) {
                    //睡眠50ms，等待打印机返回
                    if (inputStream.available() > 0) {
                        // Each wait polls available() up to TIME_OUT times, 100, with a 50 ms
                        // sleep between polls, so the printer has about 5 seconds to answer.
                        isSuccess = true;
                        break;
                    }
                    try {
                        Thread.sleep((long) 50);
                    } catch (InterruptedException e) {
                        // An interrupt is only printed, and polling goes on without restoring the
                        // interrupt status.
                        e.printStackTrace();
                    }
                }
                // No reply within the wait ends the upgrade with code 4.
                if (isSuccess) {
                    // 读取数据
                    inputStream.read(bytes);
                    // Reset so the next wait starts from false.
                    isSuccess = false;
                    // The first reply must contain the printer's CRC request frame. Anything else
                    // gives code 4.
                    if (DataCheckWiFi.isContainData(bytes, DataGeneratorWifi.generateCyclicRedundancyCheck(InstructionSetWiFi.getInstance().requestCrc()))) {
                        // 收到打印机的CRC请求
                        DataSendWiFi.clearCatchStream(inputStream, bytes);
                        //对打印机发送这个升级文件的Crc
                        byte[] crcCheckedValue = DataGeneratorWifi.generateCyclicRedundancyCheckSendInstruction(checkValue);
                        // Sends the caller's checkValue, not the locally computed one. By this
                        // point the two match, ignoring case.
                        outputStream.write(crcCheckedValue);
                        //等待打印机响应
                        DataSendWiFi.clearCatchStream(inputStream, bytes);
                        //判断是否收到打印机回应
                        for (loopNumber = 0; loopNumber < TIME_OUT; loopNumber++) {
                            //睡眠50ms，等待打印机返回
                            if (inputStream.available() > 0) {
                                // Any available byte counts as a reply. Its content is judged
                                // later.
                                isSuccess = true;
                                break;
                            }
                            try {
                                Thread.sleep((long) 50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // 收到
                        if (isSuccess) {
                            // This reply is the first one that the chunk loop parses.
                            inputStream.read(bytes);
                            // 设置状态码，0-进行中，1-成功，2-取消，3-失败，4-打印机校验失败
                            int tag = 0;
                            // Each round checks for cancel, parses the last reply, and sends
                            // either the next chunk or the completion instruction. It then waits
                            // for the reply that the next round parses.
                            while (true) {
                                // 判断是否取消传输
                                if (isCancelUpdate) {
                                    // Cancel is noticed only at the top of a round, so a round
                                    // already waiting finishes its wait first.
                                    tag = 2;
                                    break;
                                }
                                // 向打印机发送升级数据
                                switch (updateFirmwareRequestProcessingWithCrc(bytes, firmwareLength, upDateDeviceSoftWareCallback)){
                                    // A status of 0 means the printer's counter is below the
                                    // firmware length. The next chunk is built from the reply, the
                                    // firmware and its length.
                                    case 0:
                                        // 升级数据
                                        List<Byte> firmwareData = DataGeneratorWifi.generateSendInstructionWithCrc(bytes, 0, firmware, firmwareLength);
                                        int firmwareDataSize = firmwareData.size();
                                        // The boxed List<Byte> is copied into a primitive array
                                        // for the stream write.
                                        byte[] sendData = new byte[firmwareDataSize];
                                        for (int i = 0; i < firmwareDataSize; i++) {
                                            sendData[i] = firmwareData.get(i);
                                        }
                                        // Reset before this chunk's wait.
                                        isSuccess = false;

                                        // Clears leftovers so the reply read below belongs to this
                                        // chunk.
                                        DataSendWiFi.clearCatchStream(inputStream, bytes);
                                        // Writes one chunk. Its position and size are decided by
                                        // the generator from the printer's reply.
                                        outputStream.write(sendData);
                                        for (loopNumber = 0; loopNumber < TIME_OUT; loopNumber++) {
                                            //睡眠50ms，等待打印机返回
                                            if (inputStream.available() > 0) {
                                                isSuccess = true;
                                                break;
                                            }
                                            try {
                                                Thread.sleep((long) 50);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // The new reply overwrites the buffer and drives the next
                                        // round. A timeout sets tag 3.
                                        if (isSuccess){
                                            inputStream.read(bytes);
                                        }else {
                                            // 超时，升级失败
                                            tag = 3;
                                        }
                                        // This break leaves only the switch. Tag 0 keeps the while
                                        // loop running.
                                        break;
                                    // A status of 1 means the counter has reached the firmware
                                    // length, so the completion instruction is sent instead of
                                    // data.
                                    case 1:
                                        // 开始发送升级完成指令
                                        List<Byte> updateDone = DataGeneratorWifi.generateSendInstructionWithCrc(bytes, 1,firmware,firmwareLength);
                                        int updateDoneSize = updateDone.size();
                                        byte[] sendUpdateCompleteData = new byte[updateDoneSize];
                                        for (int i = 0; i < updateDoneSize; i++) {
                                            sendUpdateCompleteData[i] = updateDone.get(i);
                                        }
                                        // Reset before the completion reply wait.
                                        isSuccess = false;

                                        // Clears leftovers before the completion instruction goes
                                        // out.
                                        DataSendWiFi.clearCatchStream(inputStream, bytes);
                                        // The completion instruction is built with the same
                                        // generator, using mode 1.
                                        outputStream.write(sendUpdateCompleteData);

                                        // Same wait of about 5 seconds as the other waits.
                                        for (loopNumber = 0; loopNumber < TIME_OUT; loopNumber++) {
                                            //睡眠50ms，等待打印机返回
                                            if (inputStream.available() > 0) {
                                                isSuccess = true;
                                                break;
                                            }
                                            try {
                                                Thread.sleep((long) 50);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        if (isSuccess){
                                            inputStream.read(bytes);
                                            // 如果打印机已收到升级完毕
                                            if (DataCheckWiFi.isContainData(bytes, DataGeneratorWifi.generateCyclicRedundancyCheck(InstructionSetWiFi.getInstance().updateDataSendCompleteSuccessCrc()))){
                                                // On a success reply, the stream is cleared and a
                                                // confirmation frame is written back. No reply to
                                                // that confirmation is awaited.
                                                DataSendWiFi.clearCatchStream(inputStream, bytes);
                                                // 发送SUCCESS确认打印机
                                                outputStream.write(DataGeneratorWifi.generateCyclicRedundancyCheck(InstructionSetWiFi.getInstance().confirmReceiveDataSuccessCrc()));
                                                tag = 1;
                                                // Leaves the switch. Tag 1 then ends the loop at the
                                                // check below.
                                                break;
                                            }
                                            // 如果打印机收到发送完成的数据且校验失败
                                            else if (DataCheckWiFi.isContainData(bytes, DataGeneratorWifi.generateCyclicRedundancyCheck(InstructionSetWiFi.getInstance().updateDataSendCompleteFailCrc()))){
                                                // A reported checksum failure sets tag 4, which
                                                // later maps to callback code 5.
                                                tag = 4;
                                            }
                                            // If the reply matches neither frame, tag stays 0 and
                                            // the loop runs again on this reply. If it still
                                            // parses as complete, the completion instruction is
                                            // sent again.
                                            break;
                                        }else {
                                            // 如果超时，升级失败
                                            tag = 3;
                                        }
                                        break;
                                    // Parsing returned -1, meaning a bad frame or a CRC mismatch,
                                    // so the upgrade fails with tag 3.
                                    default:
                                        // 其他任意情况均定义升级失败
                                        tag = 3;
                                        break;
                                }
                                // 如果已经有了升级结论，则跳出循环
                                if (tag == 1 || tag == 3 || tag == 4) {
                                    // Tag 2 has already left through its own break, so only tag 0
                                    // loops again.
                                    break;
                                }
                            }
                            // Tag 1 reports success. Tag 2 reports code 7, tag 3 reports code 4,
                            // and tag 4 reports code 5.
                            switch (tag){
                                case 1:
                                    upDateDeviceSoftWareCallback.onUpgradeSuccess();
                                    // 设置蓝牙打印机允许发送数据
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    return;
                                case 2:
                                    upDateDeviceSoftWareCallback.onUpdateAbnormal(7);
                                    // 设置蓝牙打印机允许发送数据
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    return;
                                case 3:
                                    // 升级失败
                                    upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
                                    // 设置蓝牙打印机允许发送数据
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    return;
                                // Only tag 4 reaches here, because the loop exits only with tag 1,
                                // 2, 3 or 4.
                                default:
                                    // 打印机校验失败
                                    upDateDeviceSoftWareCallback.onUpdateAbnormal(5);
                                    // 设置蓝牙打印机允许发送数据
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    return;
                            }
                        } else {
                            // 升级请求处理失败
                            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
                            // 设置蓝牙打印机允许发送数据
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                    } else {
                        // 没有收到打印机发来的CRC请求报文，说明也是升级请求处理失败
                        upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
                        // 设置蓝牙打印机允许发送数据
                        HeartBeatConstant.getInstance().setBeat(true);
                    }
                } else {
                    // 没有收到打印机回应,说明也是升级请求处理失败
                    upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
                    // 设置蓝牙打印机允许发送数据
                    HeartBeatConstant.getInstance().setBeat(true);
                }
            } catch (IOException e) {
                // 如果发生IO异常，升级失败
                upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
                // 设置蓝牙打印机允许发送数据
                HeartBeatConstant.getInstance().setBeat(true);
            }
        }
    }

    /**
     * 对打印机返回的数据进行处理
     * @param bytes 打印机返回的数据
     * @param firmwareLength 固件长度
     * @param upDateDeviceSoftWareCallback 向UI线程回调的句柄
     * @return  int  对打印机返回的数据进行相应处理后的状态码,其释义如下：
     *   0:升级数据尚未发送完毕，需要继续发送
     *   1:升级数据已发送完毕
     *   -1:返回数据格式或CRC校验错误
     */
    private int updateFirmwareRequestProcessingWithCrc(byte[] bytes, int firmwareLength, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // Validates one reply frame, updates progress, and decides whether more data remains. The
        // caller relies on three results: 0 to send more, 1 to finish, and -1 to fail.
        int returnStatus;
        // The reply must be at least 13 bytes long, or these index reads throw
        // ArrayIndexOutOfBoundsException, which is not caught by the IOException handler.
        byte[] needCheckData = {bytes[2], bytes[3], bytes[4], bytes[5], bytes[6]};
        // A CRC is computed over bytes 2 to 6, and the frame must carry it in bytes 7 to 10.
        byte[] checkedData = DataGeneratorWifi.generateCyclicRedundancyCheckInstruction(needCheckData);
        // Crc校验
        if (bytes[0] == 87 && bytes[1] == 70 && bytes[2] == -102 && bytes[11] == -86
                && bytes[12] == -86 && bytes[7] == checkedData[0] && bytes[8] == checkedData[1]
                && bytes[9] == checkedData[2] && bytes[10] == checkedData[3]) {
            // 获取打印机已接收的数据
            int needReadBits = (ByteUtil.byte2int(bytes[3]) * 256) + ByteUtil.byte2int(bytes[4]);
            // The two counter bytes form a big-endian count, which is scaled by 200 to get the
            // received length. For example, bytes 1 and 44 give 300, then 60000, and with a
            // firmware length of 120000 that is 0.5.
            needReadBits = needReadBits * 200;
            // 获取当前已升级到百分之多少了
            double upgradeProgress = needReadBits / (double) firmwareLength;
            //保留2位小数
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            decimalFormat.format(upgradeProgress);
            // Truncates to a whole percent. For example, 0.5 becomes 50 and 0.999 becomes 99.
            int mCurrentUpgradeProgress = (int) (upgradeProgress * 100);
            // 判断当前升级进度，避免发重复的升级进度
            if (mLastUpgradeProgress != mCurrentUpgradeProgress) {
                // The instance field keeps the last value sent, so a repeated percent is not
                // reported twice. It is not reset between upgrades on the same instance.
                mLastUpgradeProgress = mCurrentUpgradeProgress;
                upDateDeviceSoftWareCallback.onUpgradeProgress(String.valueOf(mLastUpgradeProgress));
            }
            // The result is 0 while the scaled count is below the firmware length, and 1 once it
            // reaches or passes it.
            returnStatus = needReadBits < firmwareLength ? 0 : 1;
        } else {
            // Any mismatch in the fixed header bytes, the fixed trailer bytes or the CRC bytes
            // gives -1.
            returnStatus = -1;
        }
        return returnStatus;
    }

    /**
     * 提供给调用者使用，用来取消当前正在使用的升级固件接口
     */
    @Override
    public void cancelUpdateFirmwareRequest() {
        // The flag is static and volatile, so this reaches a running upgrade on any instance and
        // any thread. Heartbeats are re-enabled at once, before the upgrade loop notices the
        // cancel.
        isCancelUpdate = true;
        HeartBeatConstant.getInstance().setBeat(true);
    }

    /**
     * 更新固件线程
     */
    class UpgradeThread extends Thread {
        /**
         * The arguments are captured at construction and passed unchanged to
         * setUpdateFirmwareRequestSync when the thread runs.
         */
        private final String mUpdateDeviceSoftWareVersion;
        private final String mPath;
        private final String mCheckValue;
        private final OutputStream mOutputStream;
        private final InputStream mInputStream;
        private final UpDateDeviceSoftWareCallback mUpDateDeviceSoftWareCallback;

        /**
         * Only stores references. No I/O happens until run.
         */
        UpgradeThread(String updateDeviceSoftWareVersion,
                      String path,
                      String checkValue, OutputStream outputStream,
                      InputStream inputStream,
                      UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
            this.mUpdateDeviceSoftWareVersion = updateDeviceSoftWareVersion;
            this.mPath = path;
            this.mCheckValue = checkValue;
            this.mOutputStream = outputStream;
            this.mInputStream = inputStream;
            this.mUpDateDeviceSoftWareCallback = upDateDeviceSoftWareCallback;
        }

        /**
         * Runs the whole upgrade synchronously on this thread, so every callback fires from this
         * thread.
         */
        @Override
        public void run() {
            // The thread was built without a Runnable, so Thread.run does nothing here.
            super.run();
            // 开始进入升级方法
            setUpdateFirmwareRequestSync(mUpdateDeviceSoftWareVersion, mPath, mCheckValue, mOutputStream, mInputStream, mUpDateDeviceSoftWareCallback);
        }
    }
}
