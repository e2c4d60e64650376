/*
 * Configures one printer model and upgrades its firmware over a pair of byte streams. The setters
 * clamp each level into a fixed range or reject it, then pass it to DataSend; settings this model
 * lacks return -2 without touching the streams. A firmware upgrade runs on its own thread. That
 * thread validates the inputs and picks BBC or CRC framing from the hardware version. It then
 * repeats a cycle: read the printer's reply giving the packet count, report progress, and send the
 * next packet, until the count covers the file and the completion exchange ends it. Progress state
 * and the static cancel flag are shared between the caller's thread and the upgrade thread.
 */
package com.melbebex.www.jcprintersdk.printer.d11;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.List;

/**
 * D11打印机设置接口
 */

public class D11PrinterInfoSetter implements PrinterInfoSetter {
    private static final String TAG = "D11PrinterInfoSetter";
    //打印机标签类型最大值
    private static final int MAX_LABEL_TYPE = 5;
    //打印机标签类型最小值
    private static final int MIN_LABEL_TYPE = 1;
    //打印机最大浓度等级
    private static final int MAX_PRINT_DENSITY_LEVEL = 3;
    /**
     * Lower bound used for density when the software version parses to 3 or more; the other branch
     * uses MIN_PRINT_DENSITY_LEVEL.
     */
    private static final int RFID_PRINTER_MIN_PRINT_DENSITY_LEVEL = 1;
    //打印机最小浓度等级
    private static final int MIN_PRINT_DENSITY_LEVEL = 1;
    //打印机最大打印速度等级
    private static final int MAX_PRINT_SPEED_LEVEL = 3;
    //打印机最小打印速度等级
    private static final int MIN_PRINT_SPEED_LEVEL = 1;
    //打印机最大自动关机时长等级
    private static final int MAX_AUTO_SHUT_DOWN_TIME_LEVEL = 4;
    //打印机最小自动关机时长等级
    private static final int MIN_AUTO_SHUT_DOWN_TIME_LEVEL = 1;

    //接收指令轮询次数
    private static final int TIME_OUT = 100;
    //上一次固件更新进度值
    private int mLastUpgradeProgress;
    //停止固件更新
    private static volatile boolean isCancelUpdate = false;

    /**
     * Clamps the density into 1..3 before sending, so 7 is sent as 3 and 0 or a negative value is
     * sent as 1; the DataSend result is returned as is.
     */
    @Override
    public int setPrinterDensity(String printDeviceSoftWareVersion, int printerDensityLevel, OutputStream mOutputStream, InputStream mInputStream, Callback callBack) {
        //参数验证
        if (printerDensityLevel > MAX_PRINT_DENSITY_LEVEL) {
            printerDensityLevel = MAX_PRINT_DENSITY_LEVEL;
        }
        // Double.parseDouble throws NumberFormatException for a string such as "3.1.2" and
        // NullPointerException for null, and neither is caught here.
        double currentVersion = Double.parseDouble(printDeviceSoftWareVersion);
        // Both branches pass the clamped level with the final flag true; they differ only in which
        // lower-bound constant they apply.
        return (currentVersion >= 3) ? DataSend.printerDensitySetterInstructionSend(printerDensityLevel < RFID_PRINTER_MIN_PRINT_DENSITY_LEVEL ? RFID_PRINTER_MIN_PRINT_DENSITY_LEVEL : printerDensityLevel, mOutputStream, mInputStream, callBack, true) : DataSend.printerDensitySetterInstructionSend(printerDensityLevel < MIN_PRINT_DENSITY_LEVEL ? MIN_PRINT_DENSITY_LEVEL : printerDensityLevel, mOutputStream, mInputStream, callBack, true);
    }

    /**
     * Clamps the speed into 1..3 the same way, so 4 is sent as 3 and -2 is sent as 1.
     */
    @Override
    public int setPrinterSpeed(String printDeviceSoftWareVersion, int printerSpeedLevel, OutputStream mOutputStream, InputStream mInputStream, Callback callBack) {
        //参数验证
        if (printerSpeedLevel > MAX_PRINT_SPEED_LEVEL) {
            printerSpeedLevel = MAX_PRINT_SPEED_LEVEL;
        }
        return DataSend.printerSpeedSetterInstructionSend(printerSpeedLevel < MIN_PRINT_SPEED_LEVEL ? MIN_PRINT_SPEED_LEVEL : printerSpeedLevel, mOutputStream, mInputStream, callBack, true);
    }

    /**
     * Only the two boundary values are accepted, so 1 and 5 are sent, while 2, 3 and 4, though
     * inside the range, return -2 like any other value.
     */
    @Override
    public int setLabelType(int labelTypeValue, String printDeviceSoftWareVersion, OutputStream mOutputStream, InputStream mInputStream, Callback callBack) {
        //参数验证
        if (labelTypeValue != MIN_LABEL_TYPE && labelTypeValue != MAX_LABEL_TYPE) {
            return -2;
        }
        return DataSend.printerLabelSetterInstructionSend(labelTypeValue, mOutputStream, mInputStream, callBack, true);
    }

    /**
     * Returns -2 at once with no I/O, the same value setLabelType gives for rejected input.
     */
    @Override
    public int setPositioningCalibration(int posCaliValue, String printDeviceSoftWareVersion, OutputStream mOutputStream, InputStream mInputStream, Callback callBack) {
        return -2;
    }

    @Override
    public int setPrintMode(String printDeviceSoftWareVersion, int printModeValue, OutputStream mOutputStream, InputStream mInputStream, Callback callBack) {
        return -2;
    }

    /**
     * Clamps the shutdown level into 1..4, so 9 is sent as 4 and 0 is sent as 1.
     */
    @Override
    public int setPrinterAutoShutDownTime(String printDeviceSoftWareVersion, int autoShutDownTimeLevel, OutputStream mOutputStream, InputStream mInputStream, Callback callBack) {
        //参数验证
        if (autoShutDownTimeLevel > MAX_AUTO_SHUT_DOWN_TIME_LEVEL) {
            autoShutDownTimeLevel = MAX_AUTO_SHUT_DOWN_TIME_LEVEL;
        }

        return DataSend.printerAutoShutDownTimeSetterInstructionSend(autoShutDownTimeLevel < MIN_AUTO_SHUT_DOWN_TIME_LEVEL ? MIN_AUTO_SHUT_DOWN_TIME_LEVEL : autoShutDownTimeLevel, mOutputStream, mInputStream, callBack, true);
    }

    /**
     * Returns -2 at once with no I/O, as setPositioningCalibration and setPrintMode do.
     */
    @Override
    public int setPrinterLanguage(String printDeviceSoftWareVersion, int printerLanguageType, OutputStream mOutputStream, InputStream mInputStream, Callback callBack) {
        return -2;
    }

    /**
     * Takes no level and does no validation; it passes false as the final flag where the setters
     * above pass true.
     */
    @Override
    public int setPrinterReset(OutputStream mOutputStream, InputStream mInputStream, Callback callBack) {
        return DataSend.printerResetSetterInstructionSend(mOutputStream, mInputStream, callBack, false);
    }

    /**
     * Returns -2 at once; the SSID and password are not used.
     */
    @Override
    public int setBluetoothDistributionNetwork(String inputSSID, String inputPassword, String sPrinterSoftwareVersion, OutputStream mOutputStream, InputStream mInputStream, Callback callBack) {
        return -2;
    }


    /**
     * Returns at once. The outcome arrives only through the callback, which is called on the new
     * thread and not on the caller's thread.
     */
    @Override
    public void setUpdateFirmwareRequest(String updateDeviceSoftWareVersion, final String hardWareVersion, final byte[] firmware, final String checkValue, final OutputStream mOutputStream, final InputStream mInputStream, final UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // Resets the shared progress value so reporting starts fresh; a first computed progress of
        // 0 equals this value and is therefore not reported.
        mLastUpgradeProgress = 0;
        UpgradeThread upgradeThread = new UpgradeThread(
                updateDeviceSoftWareVersion, hardWareVersion, firmware, checkValue,
                mOutputStream, mInputStream, upDateDeviceSoftWareCallback);
        // The thread is started and never joined, so several calls run several upgrades at once
        // against the same fields.
        upgradeThread.start();
    }

    /**
     * Carries the call's arguments onto a worker thread; being an inner class, it reaches the
     * enclosing instance's mLastUpgradeProgress through setUpdateFirmwareRequestSync.
     */
    class UpgradeThread extends Thread {
        private final String mUpdateDeviceSoftWareVersion;
        private final String mHardWareVersion;
        private final OutputStream mOutputStream;
        private final InputStream mInputStream;
        private final UpDateDeviceSoftWareCallback mUpDateDeviceSoftWareCallback;
        /**
         * The caller's array reference is stored, not copied, so any change the caller makes to
         * the array before a packet is built shows up in what is sent.
         */
        private byte[] firmware;
        private final String mCheckValue;

        UpgradeThread(String updateDeviceSoftWareVersion, String hardWareVersion,
                      byte[] firmware, String checkValue,
                      OutputStream outputStream, InputStream inputStream,
                      UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
            mUpdateDeviceSoftWareVersion = updateDeviceSoftWareVersion;
            mHardWareVersion = hardWareVersion;
            this.firmware = firmware;
            mCheckValue = checkValue;
            mOutputStream = outputStream;
            mInputStream = inputStream;
            mUpDateDeviceSoftWareCallback = upDateDeviceSoftWareCallback;
        }

        /**
         * super.run() does nothing here, since the thread was built without a Runnable; all the
         * work is in the synchronous method below.
         */
        public void run() {
            super.run();
            setUpdateFirmwareRequestSync(mUpdateDeviceSoftWareVersion, mHardWareVersion, firmware, mCheckValue,
                    mOutputStream, mInputStream,
                    mUpDateDeviceSoftWareCallback);
        }
    }

    /**
     * 发送固件更新请求（同步）
     */
    private void setUpdateFirmwareRequestSync(String updateDeviceSoftWareVersion, final String hardWareVersion, final byte[] firmware, final String checkValue, final OutputStream mOutputStream, final InputStream mInputStream, final UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // Clearing the static flag at the start means a cancel issued before this line is lost,
        // and a new upgrade also clears a cancel aimed at another one.
        isCancelUpdate = false;
        // Each early failure here reports code 4 and then calls setBeat(true) before returning.
        if (firmware == null) {
            //异常
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        // The start instruction is built from the target software version; a null result means no
        // instruction could be built for it.
        byte[] instructionData = DataGenerator.generateUpdateFirmwareInstruction(updateDeviceSoftWareVersion);
        if (instructionData == null) {
            //异常
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        // The hardware version chooses the framing: "1.5" takes the BBC path and "2.0" takes the
        // CRC path. A non-numeric string throws here and no callback is sent.
        double printDeviceSoftWareVersionValue = Double.parseDouble(hardWareVersion);
        // Only the CRC path needs a checksum string, so an empty one fails here only when the
        // version is 2 or more.
        if (printDeviceSoftWareVersionValue >= 2) {
            //循环冗余校验
            if (checkValue == null || checkValue.isEmpty()) {
                //checksum为空
                upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            }
            setUpdateFirmwareRequestWithCyclicRedundancyCheck(checkValue, mOutputStream, mInputStream, upDateDeviceSoftWareCallback, firmware, instructionData);
        } else {
            //区组校验字符（BBC校验）
            setUpdateFirmwareRequestWithBlockCheckCharacter(mOutputStream, mInputStream, upDateDeviceSoftWareCallback, firmware, instructionData);
        }
    }

    /**
     * 发送固件更新请求（BBC且同步）
     */
    private void setUpdateFirmwareRequestWithBlockCheckCharacter(OutputStream mOutputStream, InputStream mInputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, byte[] firmware, byte[] instructionData) {
        // Cancel is checked once before the start instruction is sent, so a cancelled upgrade
        // never contacts the printer.
        if (isCancelUpdate) {
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        //发送更新指令
        byte[] receivedCallBackData = DataSend.updateDeviceSoftwareVersionInstructionSend(instructionData, mOutputStream, mInputStream);
        // The reply is matched against two expected patterns: pattern 0 means the printer accepts
        // the upgrade, and pattern 1 means it is already upgrading (code 5). Any other reply,
        // including none, reports code 6.
        if (DataCheck.isContainData(receivedCallBackData, DataGenerator.generateUpdateFirmwareInstructionCheck(0))) {
            //发送更新固件包
            sendUpdateDeviceSoftWareDateWithBlockCheckCharacter(mOutputStream, mInputStream, upDateDeviceSoftWareCallback, firmware, receivedCallBackData);
        } else if (DataCheck.isContainData(receivedCallBackData, DataGenerator.generateUpdateFirmwareInstructionCheck(1))) {
            //正在升级
            upDateDeviceSoftWareCallback.onUpdateAbnormal(5);
            HeartBeatConstant.getInstance().setBeat(true);
        } else {
            //更新失败
            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
            HeartBeatConstant.getInstance().setBeat(true);
        }
    }

    /**
     * Drives the BBC packet exchange. After clearing the stream, it waits for the printer's first
     * reply, then loops. Each reply is checked and gives a packet count; that count sets the next
     * packet to send, or ends the loop with the completion message once the count covers the file.
     */
    private void sendUpdateDeviceSoftWareDateWithBlockCheckCharacter(final OutputStream mOutputStream, final InputStream mInputStream, final UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, final byte[] firmware, final byte[] receivedCallBackData) {
        // Status values: 0 keeps looping, 1 is success, 2 is cancelled, 3 is a bad reply or
        // timeout, and 4 is a failure reported by the printer.
        int exceptionStatus = 0;
        boolean isReceived = false;
        int firmwareLength = firmware.length;
        try {
            //清空返回数据
            DataSend.clearCatchStream(mInputStream, receivedCallBackData);
            // Each wait polls available() up to TIME_OUT times with 50 ms sleeps, giving about 5
            // seconds (100 × 50 ms) before it counts as a timeout.
            for (int i = 0; i < TIME_OUT; i++) {
                if (mInputStream.available() > 0) {
                    isReceived = true;
                    break;
                } else {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        // Catching InterruptedException clears the thread's interrupt status, and
                        // polling goes on, so an interrupt neither stops the upgrade nor shortens
                        // the wait.
                        e.printStackTrace();
                    }
                }
            }
            // A single buffer, receivedCallBackData, is reused for every reply and is read and
            // parsed in place on each pass.
            if (isReceived) {
                //打印机有返回结果
                mInputStream.read(receivedCallBackData);
                int processingTempData = 0;
                while (true) {
                    // Cancel is read only here, between packets, so a wait already in progress
                    // still runs to its end before the loop stops.
                    if (isCancelUpdate) {
                        exceptionStatus = 2;
                        break;
                    }
                    // The result picks the step: -1 for a malformed reply, 0 to send another
                    // packet, 1 when the reported count covers the whole file.
                    processingTempData = updateFirmwareRequestProcessingWithBBC(receivedCallBackData, firmwareLength, upDateDeviceSoftWareCallback);
                    switch (processingTempData) {
                        case -1:
                            //接收数据异常
                            exceptionStatus = 3;
                            break;
                        case 0:
                            //发送固件下一包并检查返回数据（重复执行）
                            //生成新的发送指令
                            List<Byte> sendData = DataGenerator.generateSendInstructionWithBbc(receivedCallBackData, processingTempData, firmware, firmwareLength);
                            // generateSendInstructionWithBbc returns a List<Byte>, so each element
                            // is unboxed into a plain array before it is written.
                            byte[] sendValue = new byte[sendData.size()];
                            for (int j = 0; j < sendValue.length; j++) {
                                sendValue[j] = sendData.get(j);
                            }
                            //清空返回数据
                            isReceived = false;
                            DataSend.clearCatchStream(mInputStream, receivedCallBackData);
                            //发送下一包固件
                            mOutputStream.write(sendValue);
                            // A reply that does not arrive within the poll window sets status 3,
                            // which ends the loop and reports code 6.
                            for (int j = 0; j < TIME_OUT; j++) {
                                if (mInputStream.available() > 0) {
                                    isReceived = true;
                                    break;
                                } else {
                                    try {
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            if (isReceived) {
                                //打印机有返回结果
                                mInputStream.read(receivedCallBackData);
                            } else {
                                //打印机无返回结果，接收超时
                                exceptionStatus = 3;
                            }
                            break;
                        // Reached once the printer's packet count covers the file; the completion
                        // frame is sent and the reply decides between success and failure.
                        case 1:
                            //发送升级数据完毕信号
                            List<Byte> sendDataComplete = DataGenerator.generateSendInstructionWithBbc(receivedCallBackData, processingTempData, firmware, firmwareLength);
                            byte[] sendValueComplete = new byte[sendDataComplete.size()];
                            for (int j = 0; j < sendValueComplete.length; j++) {
                                sendValueComplete[j] = sendDataComplete.get(j);
                            }
                            //清空返回数据
                            isReceived = false;
                            DataSend.clearCatchStream(mInputStream, receivedCallBackData);
                            //发送升级数据完毕
                            mOutputStream.write(sendValueComplete);
                            for (int j = 0; j < TIME_OUT; j++) {
                                if (mInputStream.available() > 0) {
                                    isReceived = true;
                                    break;
                                } else {
                                    try {
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            if (isReceived) {
                                //打印机有返回结果
                                mInputStream.read(receivedCallBackData);
                                // Success sets 1 and the explicit fail reply sets 4; a reply
                                // matching neither leaves the status at 0.
                                if (DataCheck.isContainData(receivedCallBackData, Constant.UPDATE_DATA_SEND_COMPLETE_SUCCESS)) {
                                    //接收到升级成功指令
                                    exceptionStatus = 1;
                                } else if (DataCheck.isContainData(receivedCallBackData, Constant.UPDATE_DATA_SEND_COMPLETE_FAIL)) {
                                    //接收到升级失败指令
                                    exceptionStatus = 4;
                                }
                            } else {
                                //打印机无返回结果，接收超时
                                exceptionStatus = 3;
                            }
                            break;
                    }
                    // Cancel has already left the loop through its own break, so only 1, 3 and 4
                    // are tested here.
                    if (exceptionStatus == 1 || exceptionStatus == 3 || exceptionStatus == 4) {
                        //退出循环
                        break;
                    }
                }
                // Success calls onUpgradeSuccess; a cancel sends no callback; timeouts, bad
                // replies and reported failures all give code 6. Each of these cases ends with
                // setBeat(true).
                switch (exceptionStatus) {
                    case 1:
                        //升级成功
                        upDateDeviceSoftWareCallback.onUpgradeSuccess();
                        HeartBeatConstant.getInstance().setBeat(true);
                        break;
                    case 2:
                        HeartBeatConstant.getInstance().setBeat(true);
                        break;
                    case 3:
                        upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                        HeartBeatConstant.getInstance().setBeat(true);
                        break;
                    case 4:
                        //升级失败，升级中断退出
                        upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                        HeartBeatConstant.getInstance().setBeat(true);
                        break;
                }
            } else {
                //打印机无返回结果，接收超时
                upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                HeartBeatConstant.getInstance().setBeat(true);
            }
        } catch (IOException e) {
            // A stream error at any step ends the upgrade with code 6, the same code as a timeout.
            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
            HeartBeatConstant.getInstance().setBeat(true);
        }
    }

    /**
     * 发送固件更新请求（CRC且同步）
     */
    private void setUpdateFirmwareRequestWithCyclicRedundancyCheck(final String checkValue, final OutputStream mOutputStream, final InputStream mInputStream, final UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, final byte[] firmware, final byte[] instructionData) {
        // Same cancel check as the BBC path, made before the checksum test or any I/O.
        if (isCancelUpdate) {
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        // The caller's checksum must equal the one computed from the firmware, ignoring case,
        // before the printer is contacted; a mismatch reports code 9.
        if (!checkValue.equalsIgnoreCase(DataGenerator.generateCyclicRedundancyCheckValue(firmware))) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(9);
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        // The start handshake and its three outcomes (go on, code 5, code 6) match the BBC path.
        byte[] receivedCallBackData = DataSend.updateDeviceSoftwareVersionInstructionSend(instructionData, mOutputStream, mInputStream);
        if (DataCheck.isContainData(receivedCallBackData, DataGenerator.generateUpdateFirmwareInstructionCheck(0))) {
            //发送更新固件包
            sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(checkValue, mOutputStream, mInputStream, upDateDeviceSoftWareCallback, firmware, receivedCallBackData);
        } else if (DataCheck.isContainData(receivedCallBackData, DataGenerator.generateUpdateFirmwareInstructionCheck(1))) {
            //正在升级
            upDateDeviceSoftWareCallback.onUpdateAbnormal(5);
            HeartBeatConstant.getInstance().setBeat(true);
        } else {
            //更新失败
            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
            HeartBeatConstant.getInstance().setBeat(true);
        }
    }

    /**
     * The CRC exchange adds one step to the BBC flow: the printer's first reply must be a request
     * for the checksum, which is answered before packets start. A confirm frame is also written
     * back after success.
     */
    private void sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(final String checkValue, final OutputStream mOutputStream, final InputStream mInputStream, final UpDateDeviceSoftWareCallback upCallBack, final byte[] firmware, final byte[] receivedCallBackData) {
        int exceptionStatus = 0;
        boolean isReceived = false;
        int firmwareLength = firmware.length;

        //对比CRC
        String file32CheckValue = DataGenerator.generateCyclicRedundancyCheckValue(firmware);
        // The comparison ignores case, so an upper- or lower-case hex checksum both match. A
        // mismatch reports code 9 and sends no firmware.
        if (checkValue.equalsIgnoreCase(file32CheckValue)) {
            // Everything from here to the end of the packet loop shares one IOException handler,
            // which reports code 6.
            try {
                //清空返回数据
                DataSend.clearCatchStream(mInputStream, receivedCallBackData);
                for (int i = 0; i < TIME_OUT; i++) {
                    if (mInputStream.available() > 0) {
                        isReceived = true;
                        break;
                    } else {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (isReceived) {
                    //打印机有返回结果
                    mInputStream.read(receivedCallBackData);
                    // Reset so the next wait, which follows sending the checksum, starts from
                    // false.
                    isReceived = false;
                    //此前接收到的是否为请求CRC值的指令
                    if (DataCheck.isContainData(receivedCallBackData, DataGenerator.generateCyclicRedundancyCheck(Constant.REQUEST_CRC))) {
                        //清空返回数据
                        DataSend.clearCatchStream(mInputStream, receivedCallBackData);
                        //发送CRC值
                        byte[] sendCrcData = DataGenerator.generateCyclicRedundancyCheckSendInstruction(checkValue);
                        // The caller's string is sent, not the computed one; both were shown equal
                        // ignoring case.
                        mOutputStream.write(sendCrcData);
                        //清空返回数据
                        DataSend.clearCatchStream(mInputStream, receivedCallBackData);
                        // After the checksum is sent, the first reply gives the starting packet
                        // count for the loop below.
                        for (int i = 0; i < TIME_OUT; i++) {
                            if (mInputStream.available() > 0) {
                                isReceived = true;
                                break;
                            } else {
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (isReceived) {
                            //打印机有返回结果
                            mInputStream.read(receivedCallBackData);
                            int processingTempData = 0;
                            while (true) {
                                if (isCancelUpdate) {
                                    exceptionStatus = 2;
                                    break;
                                }
                                // Same step rules as the BBC loop, but the reply frame is longer
                                // and carries a four-byte CRC.
                                processingTempData = updateFirmwareRequestProcessingWithCRC(receivedCallBackData, firmwareLength, upCallBack);
                                switch (processingTempData) {
                                    case -1:
                                        //接收数据异常
                                        exceptionStatus = 3;
                                        break;
                                    case 0:
                                        //发送固件下一包并检查返回数据（重复执行）
                                        //生成新的发送指令
                                        List<Byte> sendData = DataGenerator.generateSendInstructionWithCrc(receivedCallBackData, processingTempData, firmware, firmwareLength);
                                        byte[] sendValue = new byte[sendData.size()];
                                        for (int j = 0; j < sendValue.length; j++) {
                                            sendValue[j] = sendData.get(j);
                                        }
                                        //清空返回数据
                                        isReceived = false;
                                        DataSend.clearCatchStream(mInputStream, receivedCallBackData);
                                        //发送下一包固件
                                        mOutputStream.write(sendValue);
                                        for (int j = 0; j < TIME_OUT; j++) {
                                            if (mInputStream.available() > 0) {
                                                isReceived = true;
                                                break;
                                            } else {
                                                try {
                                                    Thread.sleep(50);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        if (isReceived) {
                                            //打印机有返回结果
                                            mInputStream.read(receivedCallBackData);
                                        } else {
                                            //打印机无返回结果，接收超时
                                            exceptionStatus = 3;
                                        }
                                        break;
                                    case 1:
                                        //发送升级数据完毕信号
                                        List<Byte> sendDataComplete = DataGenerator.generateSendInstructionWithCrc(receivedCallBackData, processingTempData, firmware, firmwareLength);
                                        byte[] sendValueComplete = new byte[sendDataComplete.size()];
                                        for (int j = 0; j < sendValueComplete.length; j++) {
                                            sendValueComplete[j] = sendDataComplete.get(j);
                                        }
                                        //清空返回数据
                                        isReceived = false;
                                        DataSend.clearCatchStream(mInputStream, receivedCallBackData);
                                        //发送升级数据完毕
                                        mOutputStream.write(sendValueComplete);
                                        for (int j = 0; j < TIME_OUT; j++) {
                                            if (mInputStream.available() > 0) {
                                                isReceived = true;
                                                break;
                                            } else {
                                                try {
                                                    Thread.sleep(50);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        if (isReceived) {
                                            //打印机有返回结果
                                            mInputStream.read(receivedCallBackData);
                                            // On success a confirm frame is written back with no
                                            // wait for any reply before the loop exits.
                                            if (DataCheck.isContainData(receivedCallBackData, DataGenerator.generateCyclicRedundancyCheck(Constant.UPDATE_DATA_SEND_COMPLETE_SUCCESS_CRC))) {
                                                //接收到升级成功指令
                                                exceptionStatus = 1;
                                                //清空返回数据
                                                DataSend.clearCatchStream(mInputStream, receivedCallBackData);
                                                //升级完成通知
                                                mOutputStream.write(DataGenerator.generateCyclicRedundancyCheck(Constant.CONFIRM_RECEIVE_DATA_SUCCESS_CRC));
                                            } else if (DataCheck.isContainData(receivedCallBackData, DataGenerator.generateCyclicRedundancyCheck(Constant.UPDATE_DATA_SEND_COMPLETE_FAIL_CRC))) {
                                                //接收到升级失败指令
                                                exceptionStatus = 4;
                                            }
                                        } else {
                                            //打印机无返回结果，接收超时
                                            exceptionStatus = 3;
                                        }
                                        break;
                                }
                                if (exceptionStatus == 1 || exceptionStatus == 3 || exceptionStatus == 4) {
                                    //退出循环
                                    break;
                                }
                            }

                            // Here status 4 falls to default and reports code 5, while the BBC
                            // path reports 6 for the same status.
                            switch (exceptionStatus) {
                                case 1:
                                    //升级成功
                                    upCallBack.onUpgradeSuccess();
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    break;
                                case 2:
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    break;
                                case 3:
                                    upCallBack.onUpdateAbnormal(6);
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    break;
                                default:
                                    //升级失败，升级中断退出
                                    upCallBack.onUpdateAbnormal(5);
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    break;
                            }

                        } else {
                            //打印机无返回结果，接收超时
                            upCallBack.onUpdateAbnormal(6);
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                    } else {
                        //未接收到请求CRC值的指令
                        upCallBack.onUpdateAbnormal(6);
                        // Any first reply other than the checksum request ends the upgrade with
                        // code 6, and no packets are sent.
                        HeartBeatConstant.getInstance().setBeat(true);
                    }

                } else {
                    //打印机无返回结果，接收超时
                    upCallBack.onUpdateAbnormal(6);
                    HeartBeatConstant.getInstance().setBeat(true);
                }
            } catch (IOException e) {
                upCallBack.onUpdateAbnormal(6);
                HeartBeatConstant.getInstance().setBeat(true);
            }
        } else {
            upCallBack.onUpdateAbnormal(9);
            HeartBeatConstant.getInstance().setBeat(true);
        }
    }

    /**
     * 接收数据处理（BBC校验）
     */
    private int updateFirmwareRequestProcessingWithBBC(final byte[] receive, int fileLength, final UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // Parses a BBC reply of at least 10 bytes: fixed bytes at 0-2 and 8-9, an XOR check at
        // index 7, and a big-endian packet count at 3-4. For example, bytes 0x00,0x0A give count
        // 10, which is 2000 bytes; against an 8000-byte file that is progress 25 and status 0, and
        // a count of 40 gives 8000 and status 1.
        int status = 0;
        // Indices up to 9 are read, so a shorter buffer throws ArrayIndexOutOfBoundsException,
        // which the caller's IOException handler does not catch.
        if (receive[0] == 0x55 && receive[1] == 0x55 && receive[2] == (byte) 0x9A && receive[8] == (byte) 0xAA && receive[9] == (byte) 0xAA) {
            //验证校验码（下标7为下标2-6字节的异或值）
            if (receive[7] == (receive[2] ^ receive[3] ^ receive[4] ^ receive[5] ^ receive[6])) {
                //验证通过,获取当前包的序号（获取下标3和下标4的值，高位在前，低位在后）
                int sendCount = ByteUtil.byte2int(receive[3]) * 256 + ByteUtil.byte2int(receive[4]);
                // Each counted packet is taken as 200 bytes, so the count is turned into a byte
                // offset by multiplying by 200.
                int receivedBytes = sendCount * 200;
                //计算进度值
                double temProgress = (double) receivedBytes / fileLength;
                DecimalFormat df = new DecimalFormat("#.00");
                df.format(temProgress);
                // The cast truncates, so a ratio of 0.4567 gives 45; the DecimalFormat result
                // above is not used.
                int currentProgress = (int) (100 * temProgress);
                //回调value值

                if (mLastUpgradeProgress != currentProgress) {
                    // Reporting only changes keeps the callback from firing once per packet when
                    // many packets map to the same percentage.
                    mLastUpgradeProgress = currentProgress;
                    upDateDeviceSoftWareCallback.onUpgradeProgress(String.valueOf(mLastUpgradeProgress));
                }

                // The >= test also ends the transfer when the last packet is partial and the count
                // times 200 goes past the file length.
                if (receivedBytes >= fileLength) {
                    //升级数据传输完成(校验)
                    status = 1;
                } else {
                    //升级数据继续传递
                    status = 0;
                }
            } else {
                //数据传输异常，校验不通过
                status = -1;
            }
        } else {
            //数据传输异常，包头、包尾不一致
            status = -1;
        }
        return status;
    }


    /**
     * Parses a CRC reply of at least 13 bytes: the same header and count fields as BBC, a
     * four-byte CRC of bytes 2-6 at indices 7-10, and the trailer at 11-12.
     */
    private int updateFirmwareRequestProcessingWithCRC(final byte[] receive, int fileLength, final UpDateDeviceSoftWareCallback upCallBack) {
        int status = 0;
        // Bytes 2-6 are read before the header is checked, so even a short buffer fails here with
        // an index exception.
        byte[] checkData = {receive[2], receive[3], receive[4], receive[5], receive[6]};
        byte[] checkSum = DataGenerator.generateCyclicRedundancyCheckInstruction(checkData);
        if (receive[0] == 0x55 && receive[1] == 0x55 && receive[2] == (byte) 0x9A && receive[11] == (byte) 0xAA && receive[12] == (byte) 0xAA) {
            //验证校验码（下标7-10为下标2-6字节的CRC校验值）
            if (receive[7] == checkSum[0] && receive[8] == checkSum[1] && receive[9] == checkSum[2] && receive[10] == checkSum[3]) {
                //验证通过,获取当前包的序号（获取下标3和下标4的值，高位在前，低位在后）
                int sendCount = ByteUtil.byte2int(receive[3]) * 256 + ByteUtil.byte2int(receive[4]);
                // Same 200-bytes-per-packet conversion and progress rule as the BBC parser.
                int receivedBytes = sendCount * 200;
                //计算进度值
                double temProgress = (double) receivedBytes / fileLength;
                DecimalFormat df = new DecimalFormat("#.00");
                df.format(temProgress);
                int currentProgress = (int) (100 * temProgress);
                //回调value值
                if (mLastUpgradeProgress != currentProgress) {
                    mLastUpgradeProgress = currentProgress;
                    upCallBack.onUpgradeProgress(String.valueOf(mLastUpgradeProgress));
                }
                if (receivedBytes >= fileLength) {
                    //升级数据传输完成
                    status = 1;
                } else {
                    //升级数据继续传递
                    status = 0;
                }
            } else {
                //数据传输异常，校验不通过
                status = -1;
            }
        } else {
            //数据传输异常，包头、包尾不一致
            status = -1;
        }
        return status;
    }

    /**
     * Sets the static flag that every instance reads. It takes effect only at a send path's start
     * check or at the top of a packet loop. It is undone if the upgrade thread has not yet reached
     * the reset in setUpdateFirmwareRequestSync.
     */
    @Override
    public void cancelUpdateFirmwareRequest() {
        isCancelUpdate = true;
    }
}
