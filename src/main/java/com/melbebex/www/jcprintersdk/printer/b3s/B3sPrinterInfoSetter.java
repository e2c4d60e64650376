/*
 * Implements printer settings and firmware upgrade for the B3s model over a pair of byte streams.
 * The setters return -2 without touching the streams when an argument is out of range or the
 * feature is not offered here; otherwise they hand the value to a DataSend helper and return its
 * result, and the language setter maps that helper's boolean to 0 or -1. A firmware upgrade runs
 * on a new UpgradeThread, which validates the inputs and picks a block-XOR or CRC protocol from
 * the hardware version. It then asks the printer to enter upgrade mode and loops, sending
 * whichever chunk each printer reply asks for, until the printer reports completion, a reply times
 * out, or cancelUpdateFirmwareRequest sets the shared static cancel flag. Upgrade results reach
 * the caller only through UpDateDeviceSoftWareCallback, called on the worker thread.
 */
package com.melbebex.www.jcprintersdk.printer.b3s;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.List;

/**
 * B3s打印机信息设置
 *
 */

public class B3sPrinterInfoSetter implements PrinterInfoSetter {
    private static final String TAG = "B3sPrinterInfoSetter";
    /**
     * Last percentage reported through onUpgradeProgress. It is reset to 0 on the caller's thread
     * before each upgrade thread starts and then updated from the worker, so a value is reported
     * only when it differs from the previous one.
     */
    private int mLastUpgradeProgress;
    /**
     * Static, so one cancel call stops the upgrade loop of every instance. Volatile, so the worker
     * thread sees a write made on the caller's thread. Each upgrade run clears it at its start.
     */
    private static volatile boolean isCancelUpdate = false;
    private static final int MIN_PRINT_DENSITY_LEVEL = 1;
    private static final int MAX_PRINT_DENSITY_LEVEL = 5;
    private static final int MIN_AUTO_SHUT_DOWN_TIME_LEVEL = 1;
    private static final int MAX_AUTO_SHUT_DOWN_TIME_LEVEL = 4;
    private static final int MIN_LABEL_TYPE = 1;
    private static final int MAX_LABEL_TYPE = 5;
    /**
     * Label type 4 lies inside [MIN_LABEL_TYPE, MAX_LABEL_TYPE] but setLabelType rejects it, so
     * the accepted values are 1, 2, 3 and 5.
     */
    private static final int NO_SUPPORT_LABEL_TYPE = 4;
    private static final int MIN_LANGUAGE_TYPE = 1;
    private static final int MAX_LANGUAGE_TYPE = 2;
    /**
     * Number of 50 ms polls of inputStream.available() before a reply counts as missing, about 5
     * seconds per wait.
     */
    private static final int TIME_OUT = 100;

    //从多少号打印机固件开始支持标签校正定位，透明纸
    private static final double ALLOW_SET_TRANSPARENT_PAPER_SOFTWARE_VERSION = 2.01;

    /**
     * 设置打印密度
     *
     * @param hardWareVersion         打印机硬件版本号
     * @param printerDensityLevel     打印机密度等级[1,5]
     * @param outputStream            发送指令数据流
     * @param inputStream             接收指令数据流
     * @param callBack                设置回调
     * @return int 返回信息
     */
    @Override
    public int setPrinterDensity(String hardWareVersion, int printerDensityLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        int returnInfo;
        // Both bounds are inclusive: levels 1 to 5 are sent, while 0 or 6 returns -2 without
        // writing to the stream. hardWareVersion plays no part in the check.
        if (printerDensityLevel > MAX_PRINT_DENSITY_LEVEL || printerDensityLevel < MIN_PRINT_DENSITY_LEVEL) {
            returnInfo = -2;
        } else {
            // The helper's return value is passed back unchanged as this method's result.
            returnInfo = DataSend.printerDensitySetterInstructionSend(printerDensityLevel, outputStream, inputStream, callBack, false);
        }
        return returnInfo;
    }

    /**
     * 设置打印速度
     *
     * @param printerSoftwareVersion    打印机软件版本号
     * @param printerSpeedLevel         打印机速度等级
     * @param outputStream              发送指令数据流
     * @param inputStream               接收指令数据流
     * @param callBack                  设置回调
     * @return int 返回信息
     */
    @Override
    public int setPrinterSpeed(String printerSoftwareVersion, int printerSpeedLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Speed is not set on this model. -2, the same code the other setters here use for
        // rejected arguments, is returned for any level, and nothing is written to the streams.
        return -2;
    }

    /**
     * 设置标签类型
     *
     * @param labelType                   标签类型
     * @param softwareVersion             打印机软件版本号
     * @param outputStream                发送指令数据流
     * @param inputStream                 接收指令数据流
     * @param callBack                    设置回调
     * @return int                        返回信息
     */
    @Override
    public int setLabelType(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        int returnInfo;
        // Rejects 4 and anything outside 1..5; for example, labelType 3 goes on to the next check,
        // while 4 or 6 returns -2.
        if (labelType == NO_SUPPORT_LABEL_TYPE || labelType > MAX_LABEL_TYPE || labelType < MIN_LABEL_TYPE) {
            returnInfo = -2;
        } else if (labelType == 5 && Double.parseDouble(softwareVersion) < ALLOW_SET_TRANSPARENT_PAPER_SOFTWARE_VERSION) {
            returnInfo = -2;
        } else {
            returnInfo = DataSend.printerLabelSetterInstructionSend(labelType, outputStream, inputStream, callBack, false);
        }
        return returnInfo;
    }

    /**
     * 设置标签定位校正
     *
     * @param labelType               标签纸参数
     * @param softwareVersion         当前打印机软件版本
     * @param outputStream            发送指令数据流
     * @param inputStream             接收指令数据流
     * @param callBack                标签定位校正回调
     * @return int                      返回信息
     */
    @Override
    public int setPositioningCalibration(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Only the version gates this call; labelType is passed on without a range check. A
        // version below 2.01 returns -2, and a non-numeric one throws NumberFormatException from
        // Double.parseDouble.
        return Double.parseDouble(softwareVersion) < ALLOW_SET_TRANSPARENT_PAPER_SOFTWARE_VERSION ? -2 : DataSend.printerLabelPositioningCalibrationSetterInstructionSend(labelType, outputStream, inputStream, callBack, false);
    }

    /**
     * 设置打印模式
     *
     * @param softwareVersion            打印机软件版本号
     * @param printMode                  打印机模式
     * @param outputStream               发送指令数据流
     * @param inputStream                接收指令数据流
     * @param callBack                   设置回调
     * @return int                       返回信息
     */
    @Override
    public int setPrintMode(String softwareVersion, int printMode, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Print mode cannot be set on this model; -2 is returned for every input and no
        // instruction is sent.
        return -2;
    }

    /**
     * 设置自动关机时间
     *
     * @param printerSoftwareVersion       打印机软件版本号
     * @param autoShutDownTimeLevel        自动关机时间等级[1,4]
     * @param outputStream                 发送指令数据流
     * @param inputStream                  接收指令数据流
     * @return int 返回信息
     */
    @Override
    public int setPrinterAutoShutDownTime(String printerSoftwareVersion, int autoShutDownTimeLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        int returnInfo;
        // Accepts levels 1 to 4 inclusive; printerSoftwareVersion is not consulted.
        if (autoShutDownTimeLevel > MAX_AUTO_SHUT_DOWN_TIME_LEVEL || autoShutDownTimeLevel < MIN_AUTO_SHUT_DOWN_TIME_LEVEL) {
            returnInfo = -2;
        } else {
            returnInfo = DataSend.printerAutoShutDownTimeSetterInstructionSend(autoShutDownTimeLevel, outputStream, inputStream, callBack, false);
        }
        return returnInfo;
    }

    /**
     * 设置打印机语言
     *
     * @param softwareVersion           打印机软件版本号
     * @param printerLanguageType       语言类型[1,2]
     * @param outputStream              发送指令数据流
     * @param inputStream               接收指令数据流
     * @param callBack                  设置回调
     * @return int 返回信息
     */
    @Override
    public int setPrinterLanguage(String softwareVersion, int printerLanguageType, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        int returnInfo;
        // The two bounds are checked separately, but both give -2, so only 1 and 2 reach the
        // printer.
        if (printerLanguageType > MAX_LANGUAGE_TYPE) {
            returnInfo = -2;
        } else if (printerLanguageType < MIN_LANGUAGE_TYPE) {
            returnInfo = -2;
        } else {
            // Unlike the other setters here, this helper returns a boolean, mapped to 0 on true
            // and -1 on false.
            returnInfo = DataSend.printerLanguageSetterInstructionSend(printerLanguageType, outputStream, inputStream, callBack, false) ? 0 : -1;
        }
        return returnInfo;
    }

    /**
     * 设置打印机重置
     *
     * @param outputStream 发送指令数据流
     * @param inputStream  接收指令数据流
     * @param callBack     设置回调
     * @return int 返回信息
     */
    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // There is no argument to validate; the reset instruction is always sent and the helper's
        // result is returned as is.
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream, callBack, false);
    }

    /**
     * 不支持蓝牙配网
     *
     * @param wifiName                    Wifi名称
     * @param wifiPassWord                Wifi密码
     * @param sPrinterSoftwareVersion     打印机软件版本号
     * @param outputStream                发送指令数据流
     * @param inputStream                 接收指令数据流
     * @param callBack                    设置回调
     * @return int error
     */
    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassWord, String sPrinterSoftwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Network setup over Bluetooth is not offered here; every call returns -2, and the Wi-Fi
        // name and password are ignored.
        return -2;
    }

    /**
     * Inner (non-static) class, so that run can call the outer instance's private
     * setUpdateFirmwareRequestSync. Because of this, the outer mLastUpgradeProgress and the static
     * cancel flag are shared with the caller's thread. It holds the arguments of one upgrade
     * request until the thread runs.
     */
    class UpgradeThread extends Thread {
        private final String mUpdateDeviceSoftWareVersion;
        private final String mHardWareVersion;
        private final String mCheckValue;
        private final OutputStream mOutputStream;
        private final InputStream mInputStream;
        private final UpDateDeviceSoftWareCallback mUpDateDeviceSoftWareCallback;
        private byte[] mFirmware;

        UpgradeThread(String updateDeviceSoftWareVersion, String hardWareVersion, byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
            this.mUpdateDeviceSoftWareVersion = updateDeviceSoftWareVersion;
            this.mHardWareVersion = hardWareVersion;
            this.mFirmware = firmware;
            this.mCheckValue = checkValue;
            this.mOutputStream = outputStream;
            this.mInputStream = inputStream;
            this.mUpDateDeviceSoftWareCallback = upDateDeviceSoftWareCallback;
        }

        @Override
        public void run() {
            // No Runnable was passed to the Thread constructor, so super.run() does nothing. All
            // the work happens in the synchronous call below, on this thread.
            super.run();
            setUpdateFirmwareRequestSync(mUpdateDeviceSoftWareVersion, mHardWareVersion, mFirmware, mCheckValue, mOutputStream, mInputStream, mUpDateDeviceSoftWareCallback);
        }
    }

    /**
     * 固件升级请求
     *
     * @param updateDeviceSoftWareVersion  需要更新的固件版本号
     * @param hardWareVersion              当前打印机硬件版本
     * @param firmware                     固件数据
     * @param checkValue                   校验值数据
     * @param outputStream                 发送指令数据流
     * @param inputStream                  接收指令数据流
     * @param upDateDeviceSoftWareCallback 回调监听
     */
    @Override
    public void setUpdateFirmwareRequest(String updateDeviceSoftWareVersion, String hardWareVersion, byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // Progress is reset before the thread starts so that the first report of the new run is
        // not suppressed by a value left over from an earlier upgrade.
        mLastUpgradeProgress = 0;
        UpgradeThread upgradeThread = new UpgradeThread(
                updateDeviceSoftWareVersion,
                hardWareVersion,
                firmware,
                checkValue,
                outputStream,
                inputStream,
                upDateDeviceSoftWareCallback);
        // Returns at once. The outcome arrives later through the callback on the new thread, and
        // each call starts a separate thread.
        upgradeThread.start();
    }

    private void setUpdateFirmwareRequestSync(String updateDeviceSoftWareVersion, String hardWareVersion, byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        /* 重置取消标志 */
        isCancelUpdate = false;

        // Because the cancel flag is cleared just above, a cancel issued before the worker reaches
        // that point has no effect on this run. A null firmware is reported as code 4 without
        // contacting the printer.
        if (firmware == null) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            return;
        }

        //获取需要发送的指令数据
        byte[] updateDeviceSoftWareVersionBytes = DataGenerator.generateUpdateFirmwareInstruction(updateDeviceSoftWareVersion);

        // A version string the generator cannot turn into an instruction is also reported as code
        // 4, before anything is written.
        if (updateDeviceSoftWareVersionBytes == null) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            return;
        }

        //升级固件
        if (Double.parseDouble(hardWareVersion) >= 2) {
            /* 升级方式->校验数据 */
            if (checkValue == null || checkValue.isEmpty()) {
                // The CRC path needs a check value to compare against; null or empty ends the run
                // with code 4.
                upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
                return;
            }

            // Hardware version 2 or above takes the CRC protocol, e.g. "2.0" or "3.1", while "1.5"
            // falls through to the XOR branch below. A non-numeric hardWareVersion throws
            // NumberFormatException on the worker thread. Nothing here catches it, so no callback
            // is made.
            setUpdateFirmwareRequestWithCyclicRedundancyCheck(checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, updateDeviceSoftWareVersionBytes);
        } else {
            /* 升级方式->异或校验块 */
            LogFileUtils.e(TAG, "SDK-功能测试-进入异或校验升级");
            // Versions below 2 use the protocol whose replies carry a one-byte XOR of bytes 2 to
            // 6; no check value is used on this path.
            setUpdateFirmwareRequestWithBlockCheckCharacter(outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, updateDeviceSoftWareVersionBytes);
        }
    }

    /** 使用异或校验升级处理流程 */
    private void setUpdateFirmwareRequestWithBlockCheckCharacter(OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, byte[] firmware, byte[] updateDeviceSoftWareVersionBytes) {
        // A cancel that lands between the flag reset in setUpdateFirmwareRequestSync and this
        // check ends the run silently, with no callback.
        if (isCancelUpdate) {
            return;
        }
        byte[] bytes;
        //发送升级请求  获取打印机返回数据
        bytes = DataSend.updateDeviceSoftwareVersionInstructionSend(updateDeviceSoftWareVersionBytes, outputStream, inputStream);

        //检查是否进入升级模式
        LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-接收数据:" + ByteUtil.toHexLog(bytes));
        // The reply to the request decides the path. A match with check instruction 0 starts the
        // transfer, a match with check instruction 1 reports code 5, and anything else reports
        // code 6. The reply buffer is passed on and reused for every later read.
        if (DataCheck.isContainData(bytes, DataGenerator.generateUpdateFirmwareInstructionCheck(0))) {
            LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-进入允许更新固件");
            sendUpdateDeviceSoftWareDateWithBlockCheckCharacter(outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, bytes);
        } else if (DataCheck.isContainData(bytes, DataGenerator.generateUpdateFirmwareInstructionCheck(1))) {
            //不能升级固件
            upDateDeviceSoftWareCallback.onUpdateAbnormal(5);
        } else {
            //其他情况连接失败
            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
        }
    }

    /**
     * Runs the XOR transfer. It waits for the printer's first chunk request, then loops:
     * updateFirmwareRequestProcessingWithBBC decides what the latest reply wants, the method sends
     * the requested chunk or the completion frame, and it waits for the next reply. returnInfo
     * ends as 1 for confirmed completion, 2 for cancel, 3 for a missing reply or bad frame, and 4
     * when the printer reports that completion failed.
     */
    private void sendUpdateDeviceSoftWareDateWithBlockCheckCharacter(OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, byte[] firmware, byte[] bytes) {
        int returnInfo;
        boolean isReadSuccess = false;

        // The full firmware length is the denominator for progress and the limit that decides when
        // the completion frame is sent.
        int firmwareSize = firmware.length;
        try {
            /* 清空反馈数据流 */
            DataSend.clearCatchStream(inputStream, bytes);

            // After clearCatchStream, this polls up to TIME_OUT times, 50 ms apart, for the
            // printer's first frame. An interrupt during the sleep is printed and polling
            // continues, so an interrupt cannot cut the wait short.
            for (int i = 0; i < TIME_OUT; i++) {
                if (inputStream.available() > 0) {
                    isReadSuccess = true;
                    break;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (isReadSuccess) {
                // returnInfo starts at -1, a value the exit check ignores, so the loop keeps going
                // until a terminal code is set.
                returnInfo = -1;
                // read fills the same buffer that held the request reply, so that buffer's length
                // caps each reply that is parsed. The parser reads indices up to 9, so the buffer
                // must hold at least 10 bytes.
                inputStream.read(bytes);
                LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-接收数据:" + ByteUtil.toHexLog(bytes));
            } else {
                upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                return;
            }

            // Each pass parses the last reply in bytes before anything is sent, so the printer
            // decides which chunk comes next.
            while (true) {
                // Checked once per pass. A cancel made during a reply wait takes effect after that
                // wait ends, and the method returns without calling either callback method.
                if (isCancelUpdate) {
                    returnInfo = 2;
                    break;
                }

                //0：继续发送固件数据
                //1：固件数据发送完成
                //其他:升级失败
                switch (updateFirmwareRequestProcessingWithBBC(bytes, firmwareSize, upDateDeviceSoftWareCallback)) {
                    case 0:
                        // Reset so that a reply seen in an earlier wait does not count for this
                        // one.
                        isReadSuccess = false;

                        //发送数据
                        List<Byte> firmwareData = DataGenerator.generateSendInstructionWithBbc(bytes, 0, firmware, firmwareSize);
                        // generateSendInstructionWithBbc builds the frame from the printer's
                        // request in bytes, with mode 0 here for data and mode 1 below for
                        // completion. The List<Byte> is unboxed into an array for the write.
                        int firmwareDataSize = firmwareData.size();
                        byte[] sendData = new byte[firmwareDataSize];
                        for (int i = 0; i < firmwareDataSize; i++) {
                            sendData[i] = firmwareData.get(i);
                        }
                        DataSend.clearCatchStream(inputStream, bytes);
                        outputStream.write(sendData);
                        LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-发送固件数据:" + ByteUtil.toHexLog(sendData));

                        //获取打印机返回数据
                        for (int i = 0; i < TIME_OUT; i++) {
                            // Same 5-second poll as before; if no reply arrives, returnInfo
                            // becomes 3 and the loop exits after this pass.
                            if (inputStream.available() > 0) {
                                isReadSuccess = true;
                                break;
                            }
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        if (isReadSuccess) {
                            inputStream.read(bytes);
                            LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-接收数据:" + ByteUtil.toHexLog(bytes));
                        } else {
                            returnInfo = 3;
                        }
                        break;

                    // The parser found the counter at or past the firmware length, so the
                    // completion frame is sent instead of another chunk.
                    case 1:
                        isReadSuccess = false;

                        //发送数据
                        List<Byte> updateDone = DataGenerator.generateSendInstructionWithBbc(bytes, 1, firmware, firmwareSize);
                        int updateDoneSize = updateDone.size();
                        byte[] sendUpdateCompleteData = new byte[updateDoneSize];
                        for (int i = 0; i < updateDoneSize; i++) {
                            sendUpdateCompleteData[i] = updateDone.get(i);
                        }
                        DataSend.clearCatchStream(inputStream, bytes);
                        outputStream.write(sendUpdateCompleteData);
                        LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-数据完成指令:" + ByteUtil.toHexLog(sendUpdateCompleteData));

                        //获取打印机返回数据
                        for (int i = 0; i < TIME_OUT; i++) {
                            if (inputStream.available() > 0) {
                                isReadSuccess = true;
                                break;
                            }
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        if (isReadSuccess) {
                            inputStream.read(bytes);
                            LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-数据完成返回:" + ByteUtil.toHexLog(bytes));
                        } else {
                            returnInfo = 3;
                            // With no reply to the completion frame the result is 3, and this
                            // break leaves the switch before the marker checks.
                            break;
                        }

                        // Only the success marker gives 1 and only the fail marker gives 4. Any
                        // other reply keeps the current returnInfo, and the next pass parses that
                        // reply as a chunk request.
                        if (DataCheck.isContainData(bytes, Constant.UPDATE_DATA_SEND_COMPLETE_SUCCESS)) {
                            returnInfo = 1;
                        } else if (DataCheck.isContainData(bytes, Constant.UPDATE_DATA_SEND_COMPLETE_FAIL)) {
                            returnInfo = 4;
                        }
                        break;
                    default:
                        // A reply that fails the frame check (parser result -1) ends the transfer
                        // with 3.
                        returnInfo = 3;
                        break;
                }

                // 2 is not listed here because the cancel branch breaks out directly; -1 keeps the
                // loop running.
                if (returnInfo == 1 ||
                        returnInfo == 3 ||
                        returnInfo == 4) {
                    break;
                }
            }

            // Only 1 and 2 avoid the error callback: 3 and 4 both surface as code 6, and cancel
            // returns with no callback at all.
            switch (returnInfo) {
                case 1:
                    upDateDeviceSoftWareCallback.onUpgradeSuccess();
                    return;
                case 2:
                    return;
                default:
                    upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                    return;
            }
        } catch (IOException e) {
            // Any stream failure during the transfer also surfaces as code 6.
            e.printStackTrace();
            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
            return;
        }
    }

    /** 使用CRC校验升级处理流程 */
    private void setUpdateFirmwareRequestWithCyclicRedundancyCheck(String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, byte[] firmware, byte[] bytes) {
        // As on the XOR path, a cancel that is already set ends the run without any callback.
        if (isCancelUpdate) {
            return;
        }
        // The check value must equal the CRC computed over the firmware, ignoring case, before the
        // printer is asked to enter upgrade mode; a mismatch gives code 4 and nothing is written.
        // On entry, bytes holds the upgrade instruction; it is then replaced by the printer's
        // reply.
        if (!checkValue.equalsIgnoreCase(DataGenerator.generateCyclicRedundancyCheckValue(firmware))) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            return;
        }
        //发送请求升级指令  获取打印机返回
        bytes = DataSend.updateDeviceSoftwareVersionInstructionSend(bytes, outputStream, inputStream);

        //检查是否进入升级模式
        if (DataCheck.isContainData(bytes, DataGenerator.generateUpdateFirmwareInstructionCheck(0))) {
            //进入可以升级固件
            sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, bytes);
        } else if (DataCheck.isContainData(bytes, DataGenerator.generateUpdateFirmwareInstructionCheck(1))) {
            //不能升级固件
            upDateDeviceSoftWareCallback.onUpdateAbnormal(5);
        } else {
            //其他情况连接失败
            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
        }
    }

    /**
     * Runs the CRC transfer, which needs a longer handshake than the XOR one. It waits for the
     * printer's request frame, answers with a frame carrying checkValue, waits again, and then
     * loops sending chunks as each reply asks. On confirmed completion it also writes a
     * confirmation frame before reporting success. returnInfo uses the same codes as the XOR loop,
     * and they map to the callback the same way.
     */
    private void sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, byte[] firmware, byte[] bytes) {
        int returnInfo = -1;
        boolean isReadSuccess = false;

        int firmwareSize = firmware.length;

        //生成固件校验码
        String fileCheckValue = DataGenerator.generateCyclicRedundancyCheckValue(firmware);

        //固件校验码比较
        if (!checkValue.equalsIgnoreCase(fileCheckValue)) {
            //固件数据错误
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            return;
        }

        try {
            //等待请求CRC校验码
            DataSend.clearCatchStream(inputStream, bytes);
            // First wait: a frame asking for the CRC is expected, and nothing arriving within
            // about 5 seconds ends the run with code 6.
            for (int i = 0; i < TIME_OUT; i++) {
                if (inputStream.available() > 0) {
                    isReadSuccess = true;
                    break;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (isReadSuccess) {
                inputStream.read(bytes);
                LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试CRC-获取打印机数据:" + ByteUtil.toHexLog(bytes));
                // Cleared here because the same flag is reused for the next wait.
                isReadSuccess = false;
            } else {
                //连接失败
                upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                return;
            }

            // The run continues only if the reply contains the frame generated from REQUEST_CRC;
            // any other reply ends with code 6 in the else branch below.
            if (DataCheck.isContainData(bytes, DataGenerator.generateCyclicRedundancyCheck(Constant.REQUEST_CRC))) {
                //发送固件包的CRC校验码去打印机进行校验
                DataSend.clearCatchStream(inputStream, bytes);
                // The frame sent carries the caller's checkValue, which already matched the
                // firmware CRC.
                byte[] crcCheckedValue = DataGenerator.generateCyclicRedundancyCheckSendInstruction(checkValue);
                outputStream.write(crcCheckedValue);
                LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-发送固件包crc校验值帧指令:" + ByteUtil.toHexLog(crcCheckedValue));

                //等待打印机返回进入固件升级信息
                DataSend.clearCatchStream(inputStream, bytes);
                // Second wait, for the printer's answer to the CRC frame; that answer is the first
                // chunk request parsed in the loop.
                for (int i = 0; i < TIME_OUT; i++) {
                    if (inputStream.available() > 0) {
                        isReadSuccess = true;
                        break;
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                if (isReadSuccess) {
                    inputStream.read(bytes);
                    LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-接收指令:" + ByteUtil.toHexLog(bytes));

                    // Same loop shape as the XOR transfer, except that frames are parsed by
                    // updateFirmwareRequestProcessingWithCRC and built by
                    // generateSendInstructionWithCrc.
                    while (true) {
                        if (isCancelUpdate) {
                            returnInfo = 2;
                            break;
                        }

                        //0：继续发送固件数据
                        //1：固件数据发送完成
                        //其他:升级失败
                        switch (updateFirmwareRequestProcessingWithCRC(bytes, firmwareSize, upDateDeviceSoftWareCallback)) {
                            case 0:
                                isReadSuccess = false;

                                //发送数据
                                List<Byte> firmwareData = DataGenerator.generateSendInstructionWithCrc(bytes, 0, firmware, firmwareSize);
                                int firmwareDataSize = firmwareData.size();
                                byte[] sendData = new byte[firmwareDataSize];
                                for (int i = 0; i < firmwareDataSize; i++) {
                                    sendData[i] = firmwareData.get(i);
                                }
                                DataSend.clearCatchStream(inputStream, bytes);
                                outputStream.write(sendData);
                                LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-发送数据:" + ByteUtil.toHexLog(sendData));

                                //获取打印机返回数据
                                for (int i = 0; i < TIME_OUT; i++) {
                                    if (inputStream.available() > 0) {
                                        isReadSuccess = true;
                                        break;
                                    }
                                    try {
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (isReadSuccess) {
                                    inputStream.read(bytes);
                                    LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-接收数据:" + ByteUtil.toHexLog(bytes));
                                } else {
                                    returnInfo = 3;
                                }
                                break;

                            // The completion frame is sent once the printer's counter has reached
                            // the firmware length.
                            case 1:
                                isReadSuccess = false;

                                //发送数据
                                List<Byte> updateDone = DataGenerator.generateSendInstructionWithCrc(bytes, 1, firmware, firmwareSize);
                                int updateDoneSize = updateDone.size();
                                byte[] sendUpdateCompleteData = new byte[updateDoneSize];
                                for (int i = 0; i < updateDoneSize; i++) {
                                    sendUpdateCompleteData[i] = updateDone.get(i);
                                }
                                DataSend.clearCatchStream(inputStream, bytes);
                                outputStream.write(sendUpdateCompleteData);
                                LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-发送数据:" + ByteUtil.toHexLog(sendUpdateCompleteData));

                                //获取打印机返回数据
                                for (int i = 0; i < TIME_OUT; i++) {
                                    if (inputStream.available() > 0) {
                                        isReadSuccess = true;
                                        break;
                                    }
                                    try {
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (isReadSuccess) {
                                    inputStream.read(bytes);
                                    LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-接收数据:" + ByteUtil.toHexLog(bytes));
                                } else {
                                    returnInfo = 3;
                                    break;
                                }

                                // On the success marker, the confirmation frame is written before
                                // returnInfo becomes 1. If that write fails, the IOException
                                // handler reports code 6 instead of success.
                                if (DataCheck.isContainData(bytes, DataGenerator.generateCyclicRedundancyCheck(Constant.UPDATE_DATA_SEND_COMPLETE_SUCCESS_CRC))) {
                                    DataSend.clearCatchStream(inputStream, bytes);
                                    outputStream.write(DataGenerator.generateCyclicRedundancyCheck(Constant.CONFIRM_RECEIVE_DATA_SUCCESS_CRC));
                                    LogFileUtils.e(TAG, "SDK-功能测试-B3S固件升级测试-发送确认打印机接收完成数据:" + ByteUtil.toHexLog(DataGenerator.generateCyclicRedundancyCheck(Constant.CONFIRM_RECEIVE_DATA_SUCCESS_CRC)));
                                    returnInfo = 1;
                                } else if (DataCheck.isContainData(bytes, DataGenerator.generateCyclicRedundancyCheck(Constant.UPDATE_DATA_SEND_COMPLETE_FAIL_CRC))) {
                                    returnInfo = 4;
                                }
                                break;
                            default:
                                returnInfo = 3;
                                break;
                        }

                        if (returnInfo == 1 ||
                                returnInfo == 3 ||
                                returnInfo == 4) {
                            break;
                        }
                    }

                    switch (returnInfo) {
                        case 1:
                            upDateDeviceSoftWareCallback.onUpgradeSuccess();
                            return;
                        case 2:
                            return;
                        default:
                            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                            return;
                    }
                } else {
                    // No reply to the CRC frame ends the run with code 6.
                    upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                    return;
                }
            } else {
                // The first reply was not the CRC request frame.
                upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
        }
    }

    /**
     * Parses an XOR-protocol reply and reports progress. A frame is valid only when bytes 0 to 2
     * and 8 to 9 hold fixed values and byte 7 equals the XOR of bytes 2 to 6. Bytes 3 and 4 form a
     * counter, high byte first. Returns 0 to send the next chunk, 1 once the counter times 200 has
     * reached the firmware length, and -1 for an invalid frame.
     */
    private int updateFirmwareRequestProcessingWithBBC(byte[] bytes, int firmwareSize, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        int returnInfo;

        if (bytes[0] == (byte) 0x55 && bytes[1] == (byte) 0x55 && bytes[2] == (byte) 0x9A && bytes[8] == (byte) 0xAA && bytes[9] == (byte) 0xAA
                && bytes[7] == (bytes[2] ^ bytes[3] ^ bytes[4] ^ bytes[5] ^ bytes[6])) {
            //正常
            int firmwarePackage = ByteUtil.byte2int(bytes[3]);
            int downFirmwarePackage = ByteUtil.byte2int(bytes[4]);
            // Worked example: bytes[3]=1 and bytes[4]=4 give (256+4)*200 = 52000. With a
            // 104000-byte firmware that is 0.5, reported as "50", and the result is 0.
            int readBits = (firmwarePackage * 256 + downFirmwarePackage) * 200;

            double upgradeProgress = readBits / (double) firmwareSize;
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            decimalFormat.format(upgradeProgress);
            // The cast truncates, so 0.999 reports 99. On the last frame readBits may pass the
            // length, e.g. 104200/104000 also gives 100.
            int firmwareProgress = (int) (100.0 * upgradeProgress);

            // Only changes are reported, so repeated frames with the same counter do not call
            // onUpgradeProgress again.
            if (mLastUpgradeProgress != firmwareProgress) {
                mLastUpgradeProgress = firmwareProgress;
                upDateDeviceSoftWareCallback.onUpgradeProgress(String.valueOf(mLastUpgradeProgress));
            }

            // Equality counts as done: 104000 against a 104000-byte firmware returns 1.
            if (readBits < firmwareSize) {
                //正常进行
                returnInfo = 0;
            } else {
                //发送完成
                returnInfo = 1;
            }
        } else {
            // An invalid frame sends nothing; both transfer loops turn -1 into returnInfo 3.
            returnInfo = -1;
        }
        return returnInfo;
    }

    /**
     * CRC counterpart of the parser above. The frame must be at least 13 bytes, with fixed values
     * at 0 to 2 and 11 to 12, and bytes 7 to 10 must equal the four bytes
     * generateCyclicRedundancyCheckInstruction returns for bytes 2 to 6. Counter, progress and
     * return values work as in the XOR parser.
     */
    private int updateFirmwareRequestProcessingWithCRC(byte[] bytes, int firmwareSize, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        int returnInfo;

        // Indices up to 12 are read, so the buffer must be at least 13 bytes long.
        byte[] needCheckData = new byte[]{bytes[2], bytes[3], bytes[4], bytes[5], bytes[6]};
        byte[] checkedData = DataGenerator.generateCyclicRedundancyCheckInstruction(needCheckData);

        if (bytes[0] == (byte) 0x55 && bytes[1] == (byte) 0x55 && bytes[2] == (byte) 0x9A && bytes[11] == (byte) 0xAA && bytes[12] == (byte) 0xAA
                && bytes[7] == checkedData[0] && bytes[8] == checkedData[1] && bytes[9] == checkedData[2] && bytes[10] == checkedData[3]) {
            //正常
            int firmwarePackage = ByteUtil.byte2int(bytes[3]);
            int downFirmwarePackage = ByteUtil.byte2int(bytes[4]);
            // Same counter as in the XOR frame: bytes[3]=0 and bytes[4]=10 give 2000, which is 2%
            // of a 100000-byte firmware.
            int readBits = (firmwarePackage * 256 + downFirmwarePackage) * 200;

            double upgradeProgress = readBits / (double) firmwareSize;
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            decimalFormat.format(upgradeProgress);
            int firmwareProgress = (int) (100.0 * upgradeProgress);

            if (mLastUpgradeProgress != firmwareProgress) {
                mLastUpgradeProgress = firmwareProgress;
                upDateDeviceSoftWareCallback.onUpgradeProgress(String.valueOf(mLastUpgradeProgress));
            }

            if (readBits < firmwareSize) {
                //正常进行
                returnInfo = 0;
            } else {
                //发送完成
                returnInfo = 1;
            }
        } else {
            returnInfo = -1;
        }
        return returnInfo;
    }

    /**
     * Only sets the flag. The worker notices it at its next check, before a transfer starts or at
     * the top of a loop pass, and then returns without calling either callback. A cancel made
     * before the worker clears the flag at the start of its run is lost.
     */
    @Override
    public void cancelUpdateFirmwareRequest() {
        //设置取消标志
        isCancelUpdate = true;
    }
}
