/*
 * Applies device settings and firmware upgrades for the B21 printer over a caller-supplied
 * output/input stream pair. Settings are clamped or range-checked here and then handed to a
 * DataSend helper, whose int result is returned; settings this model does not handle return -2
 * without touching the streams. A firmware upgrade runs on a background thread. It checks the
 * firmware CRC locally, sends an upgrade request, then runs a polled handshake in which each
 * 13-byte printer reply names the next position, until the printer confirms completion. Progress
 * and errors go to the callback, a static volatile flag can stop the upgrade between steps, and
 * each exit sets the heartbeat flag back to true.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * description： B21打印机 实体打印机设置接口实现类
 */
public class B21PrinterInfoSetter implements PrinterInfoSetter {

    /**
     * Log tag passed to LogFileUtils for every upgrade log line.
     */
    private static final String TAG = "B21PrinterInfoSetter";
    /**
     * 超时时间
     */
    private static final int TIME_OUT = 100;
    /**
     * 打印浓度
     */
    private static final int MIN_PRINT_DENSITY_LEVEL = 1;
    /**
     * Upper bound of the density range; setPrinterDensity clamps into [MIN, MAX] instead of
     * rejecting out-of-range levels.
     */
    private static final int MAX_PRINT_DENSITY_LEVEL = 5;
    /**
     * 标签类型
     */
    private static final int MIN_LABEL_TYPE = 1;
    /**
     * Upper bound of label types accepted by setLabelType. Unlike density, values outside the
     * range are rejected with -2 rather than clamped.
     */
    private static final int MAX_LABEL_TYPE = 5;
    /**
     * Label type inside the 1-5 range that setLabelType still rejects with -2.
     */
    private static final int NO_SUPPORT_LABEL_TYPE = 4;
    /**
     * 自动关机时间
     */
    private static final int MIN_AUTO_SHUT_DOWN_TIME_LEVEL = 1;
    /**
     * Upper bound for the auto shutdown level; setPrinterAutoShutDownTime clamps into [MIN, MAX].
     */
    private static final int MAX_AUTO_SHUT_DOWN_TIME_LEVEL = 4;
    /**
     * 上次升级进度
     */
    private int mLastUpgradeProgress;
    /**
     * 是否取消升级请求
     */
    private static volatile boolean isCancelUpdate = false;

    /**
     * 实体打印机 浓度
     *
     * @param hardWareVersion       硬件版本
     * @param printerDensityLevel   浓度等级 1-5
     * @param outputStream          打印机输出流
     * @param inputStream           打印机输入流
     * @param callBack              打印机状态反馈（异步）
     */
    @Override
    public int setPrinterDensity(String hardWareVersion, int printerDensityLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Clamping rather than rejecting: a level of 9 is sent as 5 and a level of 0 or a negative
        // value is sent as 1, so no density request is refused for range.
        if (printerDensityLevel > MAX_PRINT_DENSITY_LEVEL) {
            printerDensityLevel = MAX_PRINT_DENSITY_LEVEL;
        }
        if (printerDensityLevel < MIN_PRINT_DENSITY_LEVEL) {
            printerDensityLevel = MIN_PRINT_DENSITY_LEVEL;
        }
        // The clamped level goes straight to DataSend, and its int result is returned unchanged;
        // hardWareVersion is not used here.
        return DataSend.printerDensitySetterInstructionSend(printerDensityLevel,outputStream, inputStream, callBack,false);
    }

    /**
     * 实体打印机 打印速度（不支持）
     *
     * @param softwareVersion    固件版本号
     * @param printerSpeedLevel  打印速度
     * @param outputStream       打印机输出流
     * @param inputStream        打印机输入流
     * @param callBack           打印机状态反馈（异步）
     */
    @Override
    public int setPrinterSpeed(String softwareVersion, int printerSpeedLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Returns -2 without any I/O on the streams, the same value setLabelType uses for rejected
        // types.
        return -2;
    }

    /**
     * 实体打印机 标签类型
     *
     * @param labelType       标签类型 1-5，不支持4
     * @param softwareVersion 固件版本号
     * @param outputStream    打印机输出流
     * @param inputStream     打印机输入流
     * @param callBack        打印机状态反馈（异步）
     */
    @Override
    public int setLabelType(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Type 4 and anything outside 1-5 return -2 without writing to the printer. For example, 3
        // is sent, while 4, 0 and 6 all return -2.
        if (labelType == NO_SUPPORT_LABEL_TYPE){
            return -2;
        }else if (labelType > MAX_LABEL_TYPE || labelType < MIN_LABEL_TYPE) {
            return -2;
        }else {
            // Only reached for 1, 2, 3 or 5. softwareVersion is not consulted for this model.
            return DataSend.printerLabelSetterInstructionSend(labelType,outputStream, inputStream, callBack,false);
        }
    }

    /**
     * 实体打印机 标签定位校准
     *
     * @param labelType       标签类型
     * @param softwareVersion 固件版本号
     * @param outputStream    打印机输出流
     * @param inputStream     打印机输入流
     * @param callBack        打印机状态反馈（异步）
     */
    @Override
    public int setPositioningCalibration(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // No range check here: labelType is forwarded exactly as given, unlike setLabelType.
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(labelType,outputStream, inputStream, callBack,false);
    }

    /**
     * 实体打印机 自动关机时间
     *
     * @param softwareVersion       固件版本号
     * @param autoShutDownTimeLevel 1-4
     * @param outputStream          打印机输出流
     * @param inputStream           打印机输入流
     * @param callBack              打印机状态反馈（异步）
     */
    @Override
    public int setPrinterAutoShutDownTime(String softwareVersion, int autoShutDownTimeLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Clamped like density: a level of 7 becomes 4 and 0 becomes 1 before sending.
        if (autoShutDownTimeLevel > MAX_AUTO_SHUT_DOWN_TIME_LEVEL){
            autoShutDownTimeLevel = MAX_AUTO_SHUT_DOWN_TIME_LEVEL;
        }
        if (autoShutDownTimeLevel < MIN_AUTO_SHUT_DOWN_TIME_LEVEL){
            autoShutDownTimeLevel = MIN_AUTO_SHUT_DOWN_TIME_LEVEL;
        }

        return DataSend.printerAutoShutDownTimeSetterInstructionSend(autoShutDownTimeLevel,outputStream, inputStream, callBack,false);
    }


    /**
     * 实体打印机 打印模式（不支持）
     *
     * @param sPrinterSoftwareVersion 固件版本号
     * @param printMode               打印模式
     * @param outputStream            打印机输出流
     * @param inputStream             打印机输入流
     * @param callBack                打印机状态反馈（异步）
     */
    @Override
    public int setPrintMode(String sPrinterSoftwareVersion, int printMode, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Returns -2 without any I/O.
        return -2;
    }

    /**
     * 实体打印机 打印机语言（不支持）
     *
     * @param sPrinterSoftwareVersion 固件版本号
     * @param printerLanguageType     打印机语言
     * @param outputStream            打印机输出流
     * @param inputStream             打印机输入流
     * @param callBack                打印机状态反馈（异步）
     */
    @Override
    public int setPrinterLanguage(String sPrinterSoftwareVersion, int printerLanguageType, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Returns -2 without any I/O.
        return -2;
    }

    /**
     * 实体打印机 重启打印机
     *
     * @param outputStream 打印机输出流
     * @param inputStream  打印机输入流
     * @param callBack     打印机状态反馈（异步）
     */
    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Forwards to DataSend and returns its result; no parameters to validate.
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream, callBack,false);
    }

    /**
     * 实体打印机 蓝牙配网
     *
     * @param wifiName                wifi名称
     * @param wifiPassWord            wifi密码
     * @param sPrinterSoftwareVersion 固件版本号
     * @param outputStream            打印机输出流
     * @param inputStream             打印机输入流
     * @param callBack                打印机状态反馈（异步）
     */
    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassWord, String sPrinterSoftwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // The firmware version string is parsed as a double and compared numerically. For example,
        // "1.3" gives 1.3 >= 1.27 and is sent, while "1.26" returns -2. A non-numeric string makes
        // Double.parseDouble throw NumberFormatException, and a null string throws
        // NullPointerException; neither is caught here.
        if (Double.parseDouble(sPrinterSoftwareVersion) >= 1.27) {
            return DataSend.printerSetterWifiNameAndWifiPasswordSend(outputStream, inputStream, wifiName, wifiPassWord, callBack,false);
        }else {
            return -2;
        }
    }

    /**
     * Non-static inner thread, so run() can call the enclosing instance's private upgrade method
     * and share its mLastUpgradeProgress field and the static cancel flag.
     */
    class UpgradeThread extends Thread{

        /**
         * Constructor arguments are held unchanged until run(). The thread owns the streams for
         * the whole upgrade, so other writers on the same streams would interleave with the
         * handshake.
         */
        private final String mUpdateDeviceSoftWareVersion;
        private byte[] firmware;
        private final String mCheckValue;
        private final OutputStream mOutputStream;
        private final InputStream mInputStream;
        private final UpDateDeviceSoftWareCallback mUpDateDeviceSoftWareCallback;

        UpgradeThread(String updateDeviceSoftWareVersion,byte[] firmware, String checkValue,OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback){
            mUpdateDeviceSoftWareVersion = updateDeviceSoftWareVersion;
            this.firmware = firmware;
            mCheckValue = checkValue;
            mOutputStream = outputStream;
            mInputStream = inputStream;
            mUpDateDeviceSoftWareCallback = upDateDeviceSoftWareCallback;
        }

        @Override
        public void run() {
            // Thread.run() with no Runnable target does nothing, so all work comes from the next
            // call.
            super.run();
            // Runs the whole synchronous upgrade on this thread. Results reach the caller only
            // through the callback.
            setUpdateFirmwareRequestSync(mUpdateDeviceSoftWareVersion,firmware,mCheckValue,mOutputStream,mInputStream,mUpDateDeviceSoftWareCallback);
        }
    }

    /**
     * Returns immediately. Every outcome, including progress, success and each error code, is
     * delivered later on the upgrade thread through upDateDeviceSoftWareCallback.
     */
    @Override
    public void setUpdateFirmwareRequest(String updateDeviceSoftWareVersion, String hardWareVersion, byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // Resets the progress cache, so the first reported percentage that differs from 0 is
        // always delivered by updateFirmwareRequestProcessingWithCrc.
        mLastUpgradeProgress = 0;
        // The cancel flag is cleared before the thread starts, so a cancel issued while the thread
        // is starting is kept.
        isCancelUpdate = false;
        //创建线程异步处理升级数据发送接收
        UpgradeThread upgradeThread = new UpgradeThread(updateDeviceSoftWareVersion,firmware,checkValue,outputStream,inputStream,upDateDeviceSoftWareCallback);
        // Each call starts its own thread. Both threads would share the static cancel flag and
        // this instance's progress field.
        upgradeThread.start();
    }


    /**
     * 固件升级请求
     *
     * @param updateDeviceSoftWareVersion    升级文件中的升级固件版本号
     * @param firmware               固件文件
     * @param checkValue             crc校验值
     * @param outputStream           打印机输出流
     * @param inputStream            打印机输入流
     * @param upDateDeviceSoftWareCallback 升级状态反馈（异步）
     */
    private void setUpdateFirmwareRequestSync(String updateDeviceSoftWareVersion, byte[] firmware,
                                              String checkValue, OutputStream outputStream,
                                              InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {

        // A null firmware array ends the upgrade with abnormal code 4 before any I/O. The
        // heartbeat is set back to true first.
        if (firmware == null) {
            HeartBeatConstant.getInstance().setBeat(true);
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            return;
        }

        // Converts the version string into request bytes; a null result is treated like missing
        // firmware.
        byte[] updateDeviceSoftWareVersionBytes = DataGenerator.generateUpdateFirmwareInstruction(updateDeviceSoftWareVersion);

        // Same exit as a null firmware: heartbeat restored, code 4, nothing written.
        if (updateDeviceSoftWareVersionBytes == null) {
            HeartBeatConstant.getInstance().setBeat(true);
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            return;
        }

        //校验循环冗余方式升级
        setUpdateFirmwareRequestWithCyclicRedundancyCheck(checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, updateDeviceSoftWareVersionBytes);
    }

    /**
     * 设置固件升级请求循环冗余校验升级方式
     * @param checkValue  crc校验值
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param upDateDeviceSoftWareCallback  升级回调
     * @param firmware      升级源文件
     * @param updateDeviceSoftWareVersionBytes 升级版本
     */
    private void setUpdateFirmwareRequestWithCyclicRedundancyCheck(String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, byte[] firmware, byte[] updateDeviceSoftWareVersionBytes) {

        // Cancellation is checked before any bytes are written. A cancelled upgrade returns with
        // no callback at all, only the heartbeat reset.
        if (isCancelUpdate) {
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        // The caller's CRC string is compared with one computed from the firmware, ignoring case,
        // so "ab12" matches "AB12". A mismatch gives code 4 and nothing is sent to the printer.
        if (!checkValue.equalsIgnoreCase(DataGenerator.generateCyclicRedundancyCheckValue(firmware))) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        // Sends the upgrade request and returns the printer's reply bytes, which are matched
        // against the patterns below in order.
        byte[] bytes = DataSend.updateDeviceSoftwareVersionInstructionSend(updateDeviceSoftWareVersionBytes, outputStream, inputStream);
        // The success pattern (generated with 0) is tested first, then the check-failure pattern
        // (1), then the busy constant. A reply containing several patterns takes the first match.
        if (DataCheck.isContainData(bytes, DataGenerator.generateUpdateFirmwareInstructionCheck(0))) {//请求升级成功
            sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback, firmware);
        } else if (DataCheck.isContainData(bytes, DataGenerator.generateUpdateFirmwareInstructionCheck(1))) {//请求升级校验失败
            HeartBeatConstant.getInstance().setBeat(true);
            upDateDeviceSoftWareCallback.onUpdateAbnormal(5);
        }else if (DataCheck.isContainData(bytes, Constant.PRINTER_IS_BUSY)) {//升级繁忙状态
            HeartBeatConstant.getInstance().setBeat(true);
            upDateDeviceSoftWareCallback.onUpdateAbnormal(7);
        }  else {//请求升级其他情况（主要为需要校验的未接受到回复）
            LogFileUtils.e(TAG, "SDK-功能测试-升级测试-打印机通讯超时");
            HeartBeatConstant.getInstance().setBeat(true);
            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
        }
    }



    /**
     * 循环冗余校验方式升级数据发送流程
     * @param outputStream 输出流
     * @param inputStream   输入流
     * @param upDateDeviceSoftWareCallback 返回值
     * @param firmware 源数据
     */
    private void sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(String checkValue, OutputStream outputStream,
                                                                       InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback,
                                                                       byte[] firmware) {

        // flag records whether the last poll saw input, and ava holds the byte count seen by the
        // first two polls.
        boolean flag = false;
        int i = 0;
        int ava = 0;
        final int firmwareLength = firmware.length;  //固件长度
        // The CRC is computed again from the firmware and compared once more before the data phase
        // starts; a mismatch reports code 4.
        String fileCheckValue = DataGenerator.generateCyclicRedundancyCheckValue(firmware);  //根据固件文件生成的校验值
        if (!checkValue.equalsIgnoreCase(fileCheckValue)) {//比较当前文件和获取到的校验值不一致
            LogFileUtils.e(TAG, "SDK-功能测试-升级测试-本地检测crc校验失败是否心跳：" + HeartBeatConstant.getInstance().isBeat());
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            HeartBeatConstant.getInstance().setBeat(true);
        } else {//如果一致，则发送升级数据
            try {
                byte[] inputByte = new byte[20];
                // Polls available() up to TIME_OUT times with 50 ms sleeps, so about 100 × 50 ms =
                // 5 s before giving up. An interrupt during a sleep is printed and polling
                // continues.
                for (i = 0; i < TIME_OUT; i++) {
                    if (inputStream.available() > 0) {
                        flag = true;
                        ava = inputStream.available();
                        break;
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (flag) {
                    // Sizes the buffer to the bytes available at poll time. For example, 13
                    // available bytes give a 13-byte buffer instead of the default 20.
                    if (ava > 0) {
                        inputByte = new byte[ava];
                    }
                    inputStream.read(inputByte);

                    LogFileUtils.i(TAG, "SDK-功能测试-升级测试-发送升级数据通讯-接受打印机数据:" + Arrays.toString(inputByte));
                    flag = false;
                    // The printer's first message must contain the CRC request pattern. Otherwise
                    // the upgrade ends with code 6 and the CRC is never sent.
                    if (DataCheck.isContainData(inputByte, DataGenerator.generateCyclicRedundancyCheck(Constant.REQUEST_CRC))) {
                        DataSend.clearCatchStream(inputStream, inputByte);
                        // Sends the expected CRC built from the caller's checkValue, which was
                        // already matched against the firmware above.
                        byte[] crcCheckedValue = DataGenerator.generateCyclicRedundancyCheckSendInstruction(checkValue);
                        outputStream.write(crcCheckedValue);
                        DataSend.clearCatchStream(inputStream, inputByte);
                        // Second wait of about 5 s, this time for the first position reply that
                        // starts the data loop.
                        for (i = 0; i < TIME_OUT; i++) {
                            if (inputStream.available() > 0) {
                                flag = true;
                                ava = inputStream.available();
                                break;
                            }
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        if (flag) {
                            // The buffer is resized here for the last time. Later replies in the
                            // loop are read into this same array, so its length stays at this
                            // first reply's size.
                            if (ava > 0) {
                                inputByte = new byte[ava];
                            }
                            inputStream.read(inputByte);
                            LogFileUtils.i(TAG, "SDK-功能测试-升级测试-发送升级数据通讯-接受打印机数据:" + Arrays.toString(inputByte));
                            // The loop continues until one branch clears continueFlag.
                            boolean continueFlag = true;//继续发送升级数据

                            // Exit codes: 1 completed, 2 cancelled, 3 no reply or bad frame, 4
                            // printer reported completion failure. The switch after the loop maps
                            // 3 and 4 to the same callback.
                            int returnFlag = 0 ;//返回值
                            while (continueFlag) {
                                //取消升级
                                if (isCancelUpdate) {
                                    // The cancel flag is checked at the top of every iteration, so
                                    // a cancel takes effect after the current frame's reply has
                                    // been read or timed out.
                                    returnFlag = 2;
                                    continueFlag = false;
                                    continue;
                                }

                                //处理数据
                                int processFlag = updateFirmwareRequestProcessingWithCrc(inputByte, firmwareLength, upDateDeviceSoftWareCallback);

                                // processFlag comes from validating the printer's last reply: 0
                                // sends the next block, 1 sends the completion frame, -1 (a
                                // malformed reply) stops the loop.
                                switch (processFlag) {
                                    //继续发送升级
                                    case 0:
                                        // Builds the next data frame from the printer's reply and
                                        // the firmware (mode 0). The List<Byte> is then unboxed
                                        // into a byte array so it can be written in one call.
                                        List<Byte> sendInstructionWithCrc = DataGenerator.generateSendInstructionWithCrc(inputByte, 0, firmware, firmwareLength);
                                        byte[] sendInstructionWithCrcBytes = new byte[sendInstructionWithCrc.size()];
                                        for (int j = 0; j < sendInstructionWithCrcBytes.length; j++) {
                                            sendInstructionWithCrcBytes[j] = sendInstructionWithCrc.get(j);
                                        }
                                        flag = false;
                                        // clearCatchStream runs on the input before the write. The
                                        // poll that follows treats any bytes that appear as the
                                        // reply to this frame.
                                        DataSend.clearCatchStream(inputStream, inputByte);
                                        outputStream.write(sendInstructionWithCrcBytes);
                                        LogFileUtils.i(TAG, "SDK-功能测试-升级测试-发送升级数据通讯-发送数据:" + Arrays.toString(sendInstructionWithCrcBytes));
                                        // Waits about 5 s for the reply; it only sets flag and
                                        // leaves the buffer size as it is.
                                        for (i = 0; i < TIME_OUT; i++) {
                                            if (inputStream.available() > 0) {
                                                flag = true;
                                                break;
                                            }
                                            try {
                                                Thread.sleep(50);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // On a reply, the new bytes overwrite inputByte and the
                                        // next iteration validates them as the next position
                                        // frame.
                                        if (flag) {
                                            //发送数据后接受数据，在循环中再次校验消息处理
                                            inputStream.read(inputByte);
                                        } else {
                                            //发送数据后未接受到数据
                                            continueFlag = false;
                                            // No reply within the timeout ends the loop as a
                                            // communication failure.
                                            returnFlag = 3;
                                        }
                                        break;
                                    //升级完成
                                    case 1:
                                        // Mode 1 builds the completion frame once the reported
                                        // position has reached the firmware length.
                                        List<Byte> sendUpdateCompleteWithCrc = DataGenerator.generateSendInstructionWithCrc(inputByte, 1, firmware, firmwareLength);
                                        byte[] sendUpdateCompleteWithCrcBytes = new byte[sendUpdateCompleteWithCrc.size()];
                                        for (int j = 0; j < sendUpdateCompleteWithCrcBytes.length; j++) {
                                            sendUpdateCompleteWithCrcBytes[j] = sendUpdateCompleteWithCrc.get(j);
                                        }
                                            flag = false;
                                            DataSend.clearCatchStream(inputStream, inputByte);
                                            outputStream.write(sendUpdateCompleteWithCrcBytes);
                                            // Waits about 5 s for the printer's verdict on the
                                            // completed transfer.
                                            for (i = 0; i < TIME_OUT; i++) {
                                                if (inputStream.available() > 0) {
                                                    flag = true;
                                                    break;
                                                }
                                                try {
                                                    Thread.sleep(50);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (flag) {
                                                inputStream.read(inputByte);
                                                LogFileUtils.i(TAG, "SDK-功能测试-升级测试-发送升级数据通讯-接受打印机数据:" + Arrays.toString(inputByte));
                                                // On the success pattern, the confirmation frame is
                                                // written and the loop ends with 1. If neither the
                                                // success nor the failure pattern matches,
                                                // continueFlag stays true and the next iteration
                                                // processes this reply again.
                                                if (DataCheck.isContainData(inputByte, DataGenerator.generateCyclicRedundancyCheck(Constant.UPDATE_DATA_SEND_COMPLETE_SUCCESS_CRC))) {
                                                    DataSend.clearCatchStream(inputStream, inputByte);
                                                    outputStream.write(DataGenerator.generateCyclicRedundancyCheck(Constant.CONFIRM_RECEIVE_DATA_SUCCESS_CRC));
                                                    returnFlag = 1 ;//升级完成返回值
                                                    continueFlag = false;
                                                } else if (DataCheck.isContainData(inputByte, DataGenerator.generateCyclicRedundancyCheck(Constant.UPDATE_DATA_SEND_COMPLETE_FAIL_CRC))) {
                                                    //发完之后需要校验，不在循环中处理
                                                    continueFlag = false;
                                                    // Failure reported by the printer after the full
                                                    // transfer ends the loop with 4, which is reported
                                                    // as code 6 below.
                                                    returnFlag = 4;
                                                }
                                            } else {
                                                continueFlag = false;
                                                returnFlag = 3;
                                            }
                                        break;
                                    // A malformed or short reply (-1) stops the upgrade as a
                                    // communication failure.
                                    default://其他异常信息
                                        continueFlag = false;
                                        returnFlag = 3;
                                        break;
                                }
                            }
                            //根据不同返回状态返回
                            switch (returnFlag){
                                //升级完成
                                case 1:
                                    // The only path that reports success, and only after the
                                    // confirmation frame has been written.
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    upDateDeviceSoftWareCallback.onUpgradeSuccess();
                                    return;
                                //终止升级
                                case 2:
                                    // Cancellation ends without any callback; the caller learns
                                    // nothing beyond its own cancel request.
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    return;
                                //通讯异常或升级失败
                                default:
                                    // Covers returnFlag 3 and 4, and also 0, which cannot stay set
                                    // because the loop only exits after assigning another value.
                                    LogFileUtils.e(TAG, "SDK-功能测试-升级测试-发送升级数据通讯异常是否心跳：" + HeartBeatConstant.getInstance().isBeat());
                                    HeartBeatConstant.getInstance().setBeat(true);
                                    upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                                    return;
                            }
                        } else {
                            // No reply after the CRC was sent gives code 6.
                            LogFileUtils.e(TAG, "SDK-功能测试-升级测试-发送升级数据通讯-未接受到打印机数据是否心跳：" + HeartBeatConstant.getInstance().isBeat());
                            HeartBeatConstant.getInstance().setBeat(true);
                            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                            return;
                        }
                    } else {
                        // The first message did not contain the CRC request pattern, which gives
                        // code 6.
                        LogFileUtils.e(TAG, "SDK-功能测试-升级测试-打印机crc校验失败是否心跳：" + HeartBeatConstant.getInstance().isBeat());
                        upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                        HeartBeatConstant.getInstance().setBeat(true);
                        return;
                    }
                } else {
                    // No reply at all within about 5 s of starting the data phase gives code 6.
                    LogFileUtils.e(TAG, "SDK-功能测试-升级测试-发送升级数据通讯-未接受到打印机超时退出数据是否心跳：" + HeartBeatConstant.getInstance().isBeat());
                    HeartBeatConstant.getInstance().setBeat(true);
                    upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                    return;
                }
            } catch (IOException e) {
                // Any IOException from available, read or write ends the upgrade with code 6. The
                // heartbeat is restored here too, as on every return path above.
                LogFileUtils.e(TAG, "SDK-功能测试-升级测试-发送升级数据通讯-异常退出是否心跳：" + HeartBeatConstant.getInstance().isBeat());
                HeartBeatConstant.getInstance().setBeat(true);
                upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
            }
        }
    }


    /**
     * 循环冗余校验发送升级数据解析流程
     *
     * @param inputByte 打印机返回值
     * @param firmwareLength 固件长度
     * @param upDateDeviceSoftWareCallback 升级回调
     * @return 0 继续发送，1 发送完成，-1 数据异常
     */
    private int updateFirmwareRequestProcessingWithCrc(byte[] inputByte, int firmwareLength, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // A reply shorter than 13 bytes is treated as malformed. This also keeps the index reads
        // up to inputByte[12] in bounds.
        if (inputByte.length < 13) {
            return -1;
        }
        // Bytes 2 to 6 are the input to the check value, which must match bytes 7 to 10 of the
        // same reply.
        byte[] crcCheck = new byte[]{inputByte[2], inputByte[3], inputByte[4], inputByte[5], inputByte[6]};
        crcCheck = DataGenerator.generateCyclicRedundancyCheckInstruction(crcCheck);
        // Besides the check value, fixed bytes are required at positions 0, 1, 2, 11 and 12. Any
        // mismatch returns -1, and the send loop then stops.
        if (!((inputByte[0] == (byte) 0x55 && inputByte[1] == (byte) 0x55) &&
                ((inputByte[2] == (byte) 0x9A) && ((inputByte[11] == (byte) 0xAA) && inputByte[12] == (byte) 0xAA))
                && (inputByte[7] == crcCheck[0] && inputByte[8] == crcCheck[1] && inputByte[9] == crcCheck[2] && inputByte[10] == crcCheck[3]))) {
            return -1;
        }
        // Bytes 3 and 4 form an unsigned big-endian count that is multiplied by 200. For example,
        // 0x01 and 0x02 give (1 × 256 + 2) × 200 = 51600.
        int currentPosition = (ByteUtil.byte2int(inputByte[3]) * 256 + ByteUtil.byte2int(inputByte[4])) * 200;//当前位置
        // The position as a fraction of the firmware. For example, 51600 / 103200 = 0.5.
        double upgradeProgress = (double) currentPosition / firmwareLength;
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        decimalFormat.format(upgradeProgress);
        // Truncates to a whole percentage: 0.5 gives 50, and 0.499 gives 49, not 50.
        int mCurrentUpgradeProgress = (int) (upgradeProgress * 100);
        // Progress is reported only when the whole percentage changes, so repeated replies at the
        // same position produce no extra callbacks.
        if (mLastUpgradeProgress != mCurrentUpgradeProgress) {
            mLastUpgradeProgress = mCurrentUpgradeProgress;
            //升级进度返回
            upDateDeviceSoftWareCallback.onUpgradeProgress(String.valueOf(mLastUpgradeProgress));
        }
        // Returns 0 while the position is before the end of the firmware and 1 once it reaches or
        // passes it. For example, a position of 103200 for 103200 bytes returns 1.
        return currentPosition < firmwareLength ? 0 : 1;
    }


    /**
     * 取消固件的升级
     */
    @Override
    public void cancelUpdateFirmwareRequest() {
        // The flag is static, so this cancels an upgrade started by any instance. It is read
        // before the request and at the top of each loop iteration, and cleared again by the next
        // setUpdateFirmwareRequest.
        isCancelUpdate = true;
    }
}
