/*
 * Sends setting commands to one printer model and runs its firmware upgrade. Density, label type,
 * language and reset are checked or clamped and then sent through DataSend; the other setters
 * return -2 with no I/O. setUpdateFirmwareRequest starts an UpgradeThread, whose run calls
 * setUpdateFirmwareRequestSync to validate inputs. That leads to
 * setUpdateFirmwareRequestWithCyclicRedundancyCheck to compare the CRC and send the upgrade
 * command, and then to sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck, which negotiates the
 * CRC and loops over packet requests parsed by updateFirmwareRequestProcessingWithCrc. Results
 * reach the caller only through the callback on that thread, and the static volatile
 * isCancelUpdate flag, set by cancelUpdateFirmwareRequest, stops the run.
 */
package com.melbebex.www.jcprintersdk.printer.p1;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class P1PrinterInfoSetter implements PrinterInfoSetter{

    private static final double ALLOW_SET_TRANSPARENT_PAPER_SOFTWARE_VERSION = 1.11;
    private static final int MAX_LANGUAGE_TYPE = 2;
    /**
     * Density out of the 1 to 5 range is clamped rather than rejected, unlike language, where
     * out-of-range values are refused.
     */
    private static final int MAX_PRINT_DENSITY_LEVEL = 5;
    private static final int MIN_LANGUAGE_TYPE = 1;
    private static final int MIN_PRINT_DENSITY_LEVEL = 1;

    /**
     * 设置打印浓度
     *
     * @param hardWareVersion        设备硬件版本号
     * @param printerDensityLevel    想要设置的打印浓度级别，取值1到5
     * @param outputStream           用作发送数据
     * @param inputstream            用作接收数据
     * @param printerSetterCallBack  此方法对应的结果回调接口
     * @return 设置结果
     */
    @Override
    public int setPrinterDensity(String hardWareVersion, int printerDensityLevel, OutputStream outputStream, InputStream inputstream, Callback printerSetterCallBack) {
        // Clamping example: 9 becomes 5, 0 and -3 become 1, and 3 is sent unchanged.
        if (printerDensityLevel > MAX_PRINT_DENSITY_LEVEL) {
            printerDensityLevel = MAX_PRINT_DENSITY_LEVEL;
        }
        printerDensityLevel = Math.max(printerDensityLevel, MIN_PRINT_DENSITY_LEVEL);
        return DataSend.printerDensitySetterInstructionSend(printerDensityLevel,
                outputStream, inputstream, printerSetterCallBack,false);
    }

    /**
     * 设置打印速度
     *
     * @param printerSoftwareVersion 设备软件版本号
     * @param printerSpeedLevel      想要设置的打印速度级别
     * @param outputStream           用作发送数据
     * @param inputstream            用作接收数据
     * @param printerSetterCallBack  此方法对应的结果回调接口
     * @return -2 此项参数不支持设置
     */
    @Override
    public int setPrinterSpeed(String printerSoftwareVersion, int printerSpeedLevel, OutputStream outputStream, InputStream inputstream, Callback printerSetterCallBack) {
        return -2;
    }

    /**
     * 设置标签类型
     *
     * @param labelType              想要设置的标签类型
     * @param printerSoftwareVersion 设备软件版本号
     * @param outputStream           用作发送数据
     * @param inputstream            用作接收数据
     * @param labelTypeSetterCallBack 此方法对应的结果回调接口
     * @return -2 此标签类型不支持设置，否则为设置结果
     */
    @Override
    public int setLabelType(int labelType, String printerSoftwareVersion, OutputStream outputStream, InputStream inputstream, Callback labelTypeSetterCallBack) {
        // Only label type 6 is ever sent. Any other value returns -2 before the streams are used.
        if ((labelType != 6 )) {
            return -2;
        }
        return DataSend.printerLabelSetterInstructionSend(labelType,outputStream,inputstream, labelTypeSetterCallBack, false);
    }

    /**
     * 设置定位校准
     *
     * @param labelType              标签类型
     * @param printerSoftwareVersion 设备软件版本号
     * @param outputStream           用作发送数据
     * @param inputstream            用作接收数据
     * @param positioningSetCallBack 此方法对应的结果回调接口
     * @return -2 此项参数不支持设置
     */
    @Override
    public int setPositioningCalibration(int labelType, String printerSoftwareVersion, OutputStream outputStream, InputStream inputstream, Callback positioningSetCallBack) {
        return -2;
    }

    /**
     * 设置打印模式
     *
     * @param printerSoftwareVersion 设备软件版本号
     * @param printMode              想要设置的打印模式
     * @param outputStream           用作发送数据
     * @param inputstream            用作接收数据
     * @param printModeSetCallBack   此方法对应的结果回调接口
     * @return -2 此项参数不支持设置
     */
    @Override
    public int setPrintMode(String printerSoftwareVersion, int printMode, OutputStream outputStream, InputStream inputstream, Callback printModeSetCallBack) {
        return -2;
    }

    /**
     * 设置自动关机时间
     *
     * @param printerSoftwareVersion  设备软件版本号
     * @param autoShutDownTimeLevel   想要设置的关机时间级别
     * @param outputStream            用作发送数据
     * @param inputstream             用作接收数据
     * @param printerAutoShutDownTime 此方法对应的结果回调接口
     * @return -2 此项参数不支持设置
     */
    @Override
    public int setPrinterAutoShutDownTime(String printerSoftwareVersion, int autoShutDownTimeLevel, OutputStream outputStream, InputStream inputstream, Callback printerAutoShutDownTime) {
        return -2;
    }

    /**
     * 设置打印机语言
     *
     * @param printerSoftwareVersion 设备软件版本号
     * @param printerLanguageType    想要设置打印机语言类型，取值1到2
     * @param outputStream           用作发送数据
     * @param inputstream            用作接收数据
     * @param printerLanguageSetCallBack 此方法对应的结果回调接口
     * @return 0 设置成功 -2 此语言类型不支持设置 -1 请求数据失败
     */
    @Override
    public int setPrinterLanguage(String printerSoftwareVersion, int printerLanguageType, OutputStream outputStream, InputStream inputstream, Callback printerLanguageSetCallBack) {
        // Starting at 0 means a successful send returns 0. The range check runs before any I/O, so
        // 0 or 3 never reach the printer.
        int printerLanguageCheckResult = 0;
        if (printerLanguageType > MAX_LANGUAGE_TYPE) {
            printerLanguageCheckResult = -2;
        } else if (printerLanguageType < MIN_LANGUAGE_TYPE) {
            printerLanguageCheckResult = -2;
        } else {
            boolean sendResult = DataSend.printerLanguageSetterInstructionSend(printerLanguageType,
                    outputStream, inputstream, printerLanguageSetCallBack, false);
            if (!sendResult) {
                printerLanguageCheckResult = -1;
            }
        }
        return printerLanguageCheckResult;
    }

    /**
     * 设置打印机复位
     *
     * @param outputStream                  用作发送数据
     * @param inputstream                   用作接收数据
     * @param printerSetterResetCallBack    此方法对应的结果回调接口
     * @return 设置结果
     */
    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputstream, Callback printerSetterResetCallBack) {
        return DataSend.printerResetSetterInstructionSend(outputStream, inputstream, printerSetterResetCallBack, false);
    }

    /**
     * 设置蓝牙配网
     *
     * @param wifiName                   想要配置的wifi名称
     * @param wifiPassWord               想要设置的wifi密码
     * @param printerSoftwareVersion     设备软件版本号
     * @param outputStream               用作发送数据
     * @param inputstream                用作接收数据
     * @param bluetoothDistributionNetwork 此方法对应的结果回调接口
     * @return -2 此项参数不支持设置
     */
    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassWord, String printerSoftwareVersion, OutputStream outputStream, InputStream inputstream, Callback bluetoothDistributionNetwork) {
        return -2;
    }

    /**
     * 升级固件
     *
     * @param updateDeviceSoftWareVersion 需要更新到的固件版本
     * @param hardWareVersion             设备硬件版本号
     * @param firmware                    固件信息
     * @param checkValue                  效验值
     * @param outputStream                用作发送数据
     * @param inputStream                 用作接收数据
     * @param upDateDeviceSoftWareCallback 此方法对应的结果回调接口
     */
    @Override
    public void setUpdateFirmwareRequest(String updateDeviceSoftWareVersion, String hardWareVersion, byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // Progress is only reported when it differs from mLastUpgradeProgress, so resetting it
        // lets the new run's first non-zero percentage be reported. Thread.start makes this write
        // visible to the new thread.
        mLastUpgradeProgress = 0;
        // The call returns at once. Every outcome, including input errors, arrives later through
        // the callback on the upgrade thread.
        UpgradeThread upgradeThread = new UpgradeThread(updateDeviceSoftWareVersion, hardWareVersion, firmware, checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback);
        //开启升级线程
        upgradeThread.start();
    }

    /**
     * 打印机升级
     * @param updateDeviceSoftWareVersion 固件升级版本
     * @param firmware 固件数据源
     * @param checkValue 固件校验码
     * @param outputStream 打印机写入流
     * @param inputStream 打印机读取流
     * @param upDateDeviceSoftWareCallback 结果回调
     */
    private void setUpdateFirmwareRequestSync(String updateDeviceSoftWareVersion, byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // The shared flag is cleared at the start of every run, so a cancel issued before the
        // thread reaches this line has no effect on it.
        isCancelUpdate = false;
        //检查固件是否为空
        if (firmware == null) {
            // A null firmware array, a null upgrade instruction and a null or empty check value
            // are all reported with the same code 4. They are checked in that order and no data is
            // sent.
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
        } else {
            //构建升级指令
            byte[] updateDeviceSoftWareVersionBytes = DataGenerator.generateUpdateFirmwareInstruction(updateDeviceSoftWareVersion);
            //检查构建结果
            if (updateDeviceSoftWareVersionBytes == null) {
                upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            } else {
                //检查校验值
                if (checkValue == null || checkValue.isEmpty()) {
                    upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
                } else {
                    //带CRC码机型升级流程
                    setUpdateFirmwareRequestWithCyclicRedundancyCheck(checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, updateDeviceSoftWareVersionBytes);
                }
            }
        }
    }

    /**
     * 带有循环冗余校验码的打印机升级流程
     *
     * @param checkValue                  CRC校验码
     * @param outputStream                写出流
     * @param inputStream                 接收流
     * @param upDateDeviceSoftWareCallback 升级结果回调接口
     * @param firmware                    固件数据源
     * @param updateDeviceSoftWareVersionBytes      构造后的升级指令
     */
    private void setUpdateFirmwareRequestWithCyclicRedundancyCheck(String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, byte[] firmware, byte[] updateDeviceSoftWareVersionBytes) {
        if (isCancelUpdate) {
            return;
        }
        // The check value is compared without regard to case against a CRC computed over the whole
        // firmware. A mismatch reports 9 before anything is written to the printer.
        if (!checkValue.equalsIgnoreCase(DataGenerator.generateCyclicRedundancyCheckValue(firmware))) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(9);
            return;
        }
        //升级固件版本号指令返回值
        byte[] updateSoftWareVersionResult = DataSend.updateDeviceSoftwareVersionInstructionSend(updateDeviceSoftWareVersionBytes, outputStream, inputStream);
        //判断打印机是否允许升级
        boolean isPrinterPrinting = DataCheck.isContainData(updateSoftWareVersionResult, DataGenerator.generateUpdateFirmwareInstructionCheck(0));
        if (isPrinterPrinting) {
            //协商
            sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, updateSoftWareVersionResult);
        } else if (DataCheck.isContainData(updateSoftWareVersionResult, DataGenerator.generateUpdateFirmwareInstructionCheck(1))) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(5);
        } else {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
        }
    }

    /**
     * 创建一个线程用来处理升级固件请求
     */
    class UpgradeThread extends Thread {
        private byte[] firmware;
        private final String mUpdateDeviceSoftWareVersion;
        private final String mHardWareVersion;
        private final String mCheckValue;
        private final OutputStream mOutputStream;
        private final InputStream mInputStream;
        private final UpDateDeviceSoftWareCallback mUpDateDeviceSoftWareCallback;

        UpgradeThread(String updateDeviceSoftWareVersion, String hardWareVersion, byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
            mUpdateDeviceSoftWareVersion = updateDeviceSoftWareVersion;
            mHardWareVersion = hardWareVersion;
            this.firmware = firmware;
            mCheckValue = checkValue;
            mOutputStream = outputStream;
            mInputStream = inputStream;
            mUpDateDeviceSoftWareCallback = upDateDeviceSoftWareCallback;
        }

        @Override
        public void run() {
            // The thread was built without a Runnable, so Thread.run does nothing here and the
            // upgrade happens in the next call.
            super.run();
            setUpdateFirmwareRequestSync(mUpdateDeviceSoftWareVersion, firmware, mCheckValue, mOutputStream, mInputStream,mUpDateDeviceSoftWareCallback);
        }
    }

    //升级信号
    private static volatile boolean isCancelUpdate = false;

    /**
     * 处理打印机返回的升级数据包
     *
     * @param updateFirmwareInstruction 打印机返回的数据包
     * @param firmwareSize              总固件包数据大小
     * @param upDateDeviceSoftWareCallback 固件升级结果接口
     * @return 0 继续发送固件数据 1 固件数据已经发送完毕 -1 打印机返回的数据包异常
     */
    private int updateFirmwareRequestProcessingWithCrc(byte[] updateFirmwareInstruction, int firmwareSize, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // A valid request frame is read by position up to index 12, so the buffer must hold at
        // least 13 bytes. Bytes 2 to 6 are run through the CRC generator, and the four result
        // bytes must equal frame bytes 7 to 10.
        byte[] needCheckData = {updateFirmwareInstruction[2], updateFirmwareInstruction[3], updateFirmwareInstruction[4], updateFirmwareInstruction[5], updateFirmwareInstruction[6]};
        byte[] checkedData = DataGenerator.generateCyclicRedundancyCheckInstruction(needCheckData);
        // The fixed values at 0, 1, 2, 11 and 12 and the CRC match must all hold. A zero-filled
        // tail left by a short read fails here and gives -1.
        if (updateFirmwareInstruction[0] == 85
                && updateFirmwareInstruction[1] == 85
                && updateFirmwareInstruction[2] == -102
                && updateFirmwareInstruction[11] == -86
                && updateFirmwareInstruction[12] == -86
                && updateFirmwareInstruction[7] == checkedData[0]
                && updateFirmwareInstruction[8] == checkedData[1]
                && updateFirmwareInstruction[9] == checkedData[2]
                && updateFirmwareInstruction[10] == checkedData[3]) {
            //按包序号计算的数据长度,每包200字节
            int needReadBits = (ByteUtil.byte2int(updateFirmwareInstruction[3]) * 256 + ByteUtil.byte2int(updateFirmwareInstruction[4])) * 200;
            //计算升级进度
            double upgradeProgress = (double) needReadBits / firmwareSize;
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            decimalFormat.format(upgradeProgress);
            // The cast truncates, so 0.4999 gives 49.
            int mCurrentUpgradeProgress = (int) (upgradeProgress * 100);
            // Several requests that map to the same whole percentage produce one callback.
            if (mLastUpgradeProgress != mCurrentUpgradeProgress) {
                mLastUpgradeProgress = mCurrentUpgradeProgress;
                upDateDeviceSoftWareCallback.onUpgradeProgress(String.valueOf(mLastUpgradeProgress));
            }
            // The method returns 1 once the requested offset reaches or passes the firmware size.
            // In the example above, that happens at packet number 600, giving 120000.
            if (needReadBits < firmwareSize) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Written by the caller thread before start and afterwards only by the upgrade thread.
     */
    private int mLastUpgradeProgress = 0;

    /**
     * 此方法升级打印机
     * 兼容校验码
     *
     * @param checkValue 固件校验码
     * @param outputStream 发送数据管道
     * @param inputStream 接收数据的管道
     * @param upDateDeviceSoftWareCallback 升级结果回调
     * @param firmware 固件数据源
     * @param updateSoftWareVersionResult 打印机响应数据
     */
    private void sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback, byte[] firmware, byte[] updateSoftWareVersionResult) {
        // The first reply's array is reused as the receive buffer for every later read, so its
        // length fixes how many bytes each read can take. A short read leaves older bytes in the
        // tail, so the packet requests, which are parsed by position, are read whole.
        byte[] updateDeviceSoftwareInstruction = updateSoftWareVersionResult;
        int firmwareSize = firmware.length;
        //计算固件校验码
        String fileCheckValue = DataGenerator.generateCyclicRedundancyCheckValue(firmware);
        //检查固件校验码
        if (!checkValue.equalsIgnoreCase(fileCheckValue)) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(9);
        } else {
            try {
                //清除缓存数据
                DataSend.clearCatchStream(inputStream, updateDeviceSoftwareInstruction);
                //读取流数据
                boolean isAnswerHasCode = false;
                //连续读取100次,每次读取间隔0.05秒
                for (int i = 0; i < 100; i++) {
                    if (inputStream.available() > 0) {
                        //收到数据
                        isAnswerHasCode = true;
                        break;
                    } else {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (isAnswerHasCode) {
                    //读取打印机响应数据
                    inputStream.read(updateDeviceSoftwareInstruction);
                    isAnswerHasCode = false;
                    //比对打印机响应数据
                    boolean requestCrc = DataCheck.isContainData(updateDeviceSoftwareInstruction, DataGenerator.generateCyclicRedundancyCheck(Constant.REQUEST_CRC));
                    //打印机收到CRC请求指令
                    if (requestCrc) {
                        //清除流数据
                        DataSend.clearCatchStream(inputStream, updateDeviceSoftwareInstruction);
                        //构建发送数据 发送CRC校验码
                        byte[] crcCheckedValue = DataGenerator.generateCyclicRedundancyCheckSendInstruction(checkValue);
                        //发送指令
                        outputStream.write(crcCheckedValue);
                        //等待打印机响应开始传输固件
                        //清除打印机响应数据
                        DataSend.clearCatchStream(inputStream, updateDeviceSoftwareInstruction);
                        //读取流数据
                        //连续读取100次,每次读取间隔0.05秒
                        for (int i = 0; i < 100; i++) {
                            if (inputStream.available() > 0) {
                                //收到数据
                                isAnswerHasCode = true;
                                break;
                            } else {
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (isAnswerHasCode) {
                            //读取打印机响应数据
                            readReplyFrame(inputStream, updateDeviceSoftwareInstruction);
                            // Loop state for each round: 0 means continue, 1 success, 2 cancelled,
                            // 3 bad frame or no reply, and 4 a completion reply that matched the
                            // fail pattern. The frame read at the end of one round is the input to
                            // the next.
                            int updateAbnormal = 0;
                            //固件升级发送指令集合
                            List<Byte> updateAllInstructionList;
                            byte[] updateInstructionList;
                            //固件升级结果 0继续 1成功 2取消 -1异常
                            int updateFirmwareResult;
                            //开启循环持续获取数据直到协商异常结束或者协商完成
                            while (true) {
                                // The cancel flag is checked at the top of every round, between
                                // packets, not while a write or wait is in progress.
                                if (isCancelUpdate) {
                                    updateAbnormal = 2;
                                } else {
                                    // Decides from the printer's latest request whether to send
                                    // the next packet (0), the completion instruction (1), or stop
                                    // (-1).
                                    switch (updateFirmwareRequestProcessingWithCrc(updateDeviceSoftwareInstruction, firmwareSize, upDateDeviceSoftWareCallback)) {
                                        case 0: {
                                            //继续发送数据包
                                            //构建发送数据
                                            updateAllInstructionList = DataGenerator.generateSendInstructionWithCrc(updateDeviceSoftwareInstruction, 0, firmware, firmwareSize);
                                            //构建二进制数据
                                            updateInstructionList = new byte[updateAllInstructionList.size()];
                                            //遍历
                                            for (int i = 0; i < updateInstructionList.length; i++) {
                                                //填充
                                                updateInstructionList[i] = updateAllInstructionList.get(i);
                                            }
                                            //重置状态信号
                                            isAnswerHasCode = false;
                                            //清除流数据
                                            DataSend.clearCatchStream(inputStream, updateDeviceSoftwareInstruction);
                                            //写出流数据
                                            outputStream.write(updateInstructionList);
                                            //读取流数据
                                            //连续读取100次,每次读取间隔0.05秒
                                            for (int i = 0; i < 100; i++) {
                                                if (inputStream.available() > 0) {
                                                    //收到数据
                                                    isAnswerHasCode = true;
                                                    break;
                                                } else {
                                                    try {
                                                        Thread.sleep(50);
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                            if (isAnswerHasCode) {
                                                //读取打印机数据
                                                readReplyFrame(inputStream, updateDeviceSoftwareInstruction);
                                                updateAbnormal = 0;
                                            } else {
                                                // No reply within about 5 seconds sets 3, which the
                                                // mapping below turns into -1 and callback code 6.
                                                updateAbnormal = 3;
                                            }
                                            break;
                                        }
                                        case 1: {
                                            //发送更新完毕指令
                                            //构建发送数据
                                            updateAllInstructionList = DataGenerator.generateSendInstructionWithCrc(updateDeviceSoftwareInstruction, 1, firmware, firmwareSize);
                                            //构建二进制数据
                                            updateInstructionList = new byte[updateAllInstructionList.size()];
                                            for (int i = 0; i < updateInstructionList.length; i++) {
                                                //填充
                                                updateInstructionList[i] = updateAllInstructionList.get(i);
                                            }
                                            //重置状态信号
                                            isAnswerHasCode = false;
                                            //清除流数据
                                            DataSend.clearCatchStream(inputStream, updateDeviceSoftwareInstruction);
                                            //写出流数据
                                            outputStream.write(updateInstructionList);
                                            //读取流数据
                                            //连续读取100次,每次读取间隔0.05秒
                                            for (int i = 0; i < 100; i++) {
                                                if (inputStream.available() > 0) {
                                                    //收到数据
                                                    isAnswerHasCode = true;
                                                    break;
                                                } else {
                                                    try {
                                                        Thread.sleep(50);
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                            if (isAnswerHasCode) {
                                                //读取打印机数据
                                                inputStream.read(updateDeviceSoftwareInstruction);
                                                //比对打印机响应数据
                                                boolean updateDataSendComplete = DataCheck.isContainData(updateDeviceSoftwareInstruction, DataGenerator.generateCyclicRedundancyCheck(Constant.UPDATE_DATA_SEND_COMPLETE_SUCCESS_CRC));
                                                //固件升级成功
                                                if (updateDataSendComplete) {
                                                    //清除流数据
                                                    DataSend.clearCatchStream(inputStream, updateDeviceSoftwareInstruction);
                                                    //写出流数据
                                                    outputStream.write(DataGenerator.generateCyclicRedundancyCheck(Constant.CONFIRM_RECEIVE_DATA_SUCCESS_CRC));
                                                    updateAbnormal = 1;
                                                } else {
                                                    // If the reply matches neither pattern,
                                                    // updateAbnormal keeps 0 from the earlier round, so
                                                    // the loop runs again and parses this reply as a
                                                    // packet request. A frame that fails that check ends
                                                    // with code 6.
                                                    updateDataSendComplete = DataCheck.isContainData(updateDeviceSoftwareInstruction, DataGenerator.generateCyclicRedundancyCheck(Constant.UPDATE_DATA_SEND_COMPLETE_FAIL_CRC));
                                                    if (updateDataSendComplete) {
                                                        updateAbnormal = 4;
                                                    }
                                                }
                                            } else {
                                                updateAbnormal = 3;
                                            }
                                            break;
                                        }
                                        default:
                                            //升级异常
                                            updateAbnormal = 3;
                                            break;
                                    }
                                }
                                // Codes 3 and 4 both map to -1 and so to the same callback code 6.
                                switch (updateAbnormal) {
                                    case 1:
                                        updateFirmwareResult = 1;
                                        break;
                                    case 0:
                                        updateFirmwareResult = 0;
                                        break;
                                    case 2:
                                        updateFirmwareResult = 2;
                                        break;
                                    default:
                                        updateFirmwareResult = -1;
                                        break;
                                }
                                if (updateFirmwareResult == 0) {
                                    continue;
                                }
                                // A cancelled run leaves the loop without calling any callback
                                // method.
                                if (updateFirmwareResult == 2) {
                                    break;
                                } else if (updateFirmwareResult == 1) {
                                    upDateDeviceSoftWareCallback.onUpgradeSuccess();
                                } else {
                                    upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                                }
                                break;
                            }
                        } else {
                            // The printer asked for the CRC but did not answer once it was sent.
                            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                        }
                    } else {
                        // A reply arrived but did not contain the CRC request pattern.
                        upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
                    }
                } else {
                    upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                }
            } catch (IOException e) {
                // Any stream failure during the exchange is reported with the same code 6 used for
                // timeouts.
                upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
            }
        }
    }

    /**
     * Reads one reply frame into the buffer, clearing it first and reading until the 13 frame
     * bytes (or the whole buffer, if shorter) have arrived, the stream ends, or no more bytes
     * come within 100 polls of 50 ms.
     */
    private static void readReplyFrame(InputStream inputStream, byte[] buffer) throws IOException {
        // Zeroing first makes a short read leave zeros, not bytes from an older frame. Zeros fail
        // the header and trailer checks in updateFirmwareRequestProcessingWithCrc.
        Arrays.fill(buffer, (byte) 0);
        int total = 0;
        // The wait is for 13 bytes, or for the whole buffer when it is shorter.
        int need = Math.min(13, buffer.length);
        // Each pass either reads or sleeps 50 ms, and the pass limit applies to both. A slow frame
        // therefore stops after 100 passes with whatever has arrived; the caller is not told.
        for (int i = 0; total < need && i < 100; i++) {
            if (inputStream.available() > 0) {
                // Reads may fill the rest of the buffer, so a buffer longer than 13 bytes can also
                // take bytes that arrive beyond the frame.
                int count = inputStream.read(buffer, total, buffer.length - total);
                // A result of -1 means the stream has ended, so the loop stops instead of adding a
                // negative count.
                if (count < 0) {
                    break;
                }
                total += count;
            } else {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void cancelUpdateFirmwareRequest() {
        // The flag is static, so this stops an upgrade started from any instance. It takes effect
        // at the next check, at the start of the CRC step or of a loop round, and no callback
        // reports the cancellation.
        isCancelUpdate = true;
    }
}
