/*
 * Sets printer options and runs firmware upgrades over a pair of streams. The setters clamp or
 * check their argument and pass it to DataSend, or return -2 for options this class does not send.
 * setUpdateFirmwareRequest starts an UpgradeThread. That thread checks its inputs and picks a
 * BCC-framed or CRC-framed transfer by hardware version, then sends the upgrade instruction. It
 * then loops: it parses each printer reply for a count, sends the next frame built by
 * DataGenerator, and polls for the next reply. The loop ends when the printer reports done or a
 * wait times out. Progress and results go to the UpDateDeviceSoftWareCallback, and the static
 * cancel flag is checked between rounds.
 */
package com.melbebex.www.jcprintersdk.printer.d61;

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
import java.util.List;

/**
 * Holds per-instance state only in mLastUpgradeProgress. The cancel flag is static, so
 * cancelUpdateFirmwareRequest on any instance affects an upgrade run by any other instance.
 */
public class D61PrinterInfoSetter implements PrinterInfoSetter {

    /**
     * Density and speed levels are clamped into 1..3 rather than rejected, so an out-of-range
     * value is sent as the nearest bound.
     */
    private static final int MIN_PRINT_DENSITY_LEVEL = 1;
    private static final int MAX_PRINT_DENSITY_LEVEL = 3;
    private static final int MIN_PRINT_SPEED_LEVEL = 1;
    private static final int MAX_PRINT_SPEED_LEVEL = 3;
    /**
     * Auto shutdown levels are clamped into 1..4 in the same way.
     */
    private static final int MIN_AUTO_SHUT_DOWN_TIME_LEVEL = 1;
    private static final int MAX_AUTO_SHUT_DOWN_TIME_LEVEL = 4;
    /**
     * setLabelType accepts only these two bounds themselves; types 2 to 4 return -2 even though
     * they lie between them.
     */
    private static final int MIN_LABEL_TYPE = 1;
    private static final int MAX_LABEL_TYPE = 5;
    /**
     * Lowest software version, parsed as a double, at which label type 5 is sent; below it
     * setLabelType returns -2.
     */
    private static final double ALLOW_SET_TRANSPARENT_PAPER_SOFTWARE_VERSION = 1.1;
    /**
     * Number of polls in each reply wait. With a 50 ms sleep per poll, a wait gives up after about
     * 100 × 50 ms = 5 seconds without input.
     */
    private static final int TIME_OUT = 100;
    /**
     * Last value passed to onUpgradeProgress, kept so a percentage is reported only when it
     * changes. It is reset to 0 when an upgrade starts.
     */
    private int mLastUpgradeProgress;
    /**
     * Volatile so that a cancel set from the caller's thread is seen by the upgrade thread, and
     * static so that all instances share it. It is read before the handshake and at the top of
     * each transfer round, so a cancel stops the transfer between frames, not during a write or a
     * wait.
     */
    private static volatile boolean isCancelUpdate = false;

    @Override
    public int setPrinterDensity(String hardWareVersion, int printerDensityLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Example: level 7 becomes 3 here, and level 0 or -1 becomes 1 in the ternary below, so
        // the level sent always lies in 1..3.
        if (printerDensityLevel > MAX_PRINT_DENSITY_LEVEL)
            printerDensityLevel = MAX_PRINT_DENSITY_LEVEL;
        return DataSend.printerDensitySetterInstructionSend(printerDensityLevel < MIN_PRINT_DENSITY_LEVEL ? MIN_PRINT_DENSITY_LEVEL : printerDensityLevel, outputStream, inputStream, callBack, true);
    }

    @Override
    public int setPrinterSpeed(String softwareVersion, int printerSpeedLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Same two-step clamp as density: 9 is sent as 3 and 0 as 1.
        if (printerSpeedLevel > MAX_PRINT_SPEED_LEVEL)
            printerSpeedLevel = MAX_PRINT_SPEED_LEVEL;
        return DataSend.printerSpeedSetterInstructionSend(printerSpeedLevel < MIN_PRINT_SPEED_LEVEL ? MIN_PRINT_SPEED_LEVEL : printerSpeedLevel, outputStream, inputStream, callBack, true);
    }

    @Override
    public int setLabelType(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {

        // Type 1 is always sent. Type 5 is sent only when softwareVersion parses to at least 1.1,
        // so "1.0" returns -2 and "1.1" sends; any other type returns -2. Short-circuit evaluation
        // parses the version only for type 5, so only then can a non-numeric version throw
        // NumberFormatException.
        return (labelType == MIN_LABEL_TYPE || labelType == MAX_LABEL_TYPE) && (labelType != MAX_LABEL_TYPE || !(Double.parseDouble(softwareVersion) < ALLOW_SET_TRANSPARENT_PAPER_SOFTWARE_VERSION)) ? DataSend.printerLabelSetterInstructionSend(labelType, outputStream, inputStream, callBack, true) : -2;
    }

    @Override
    public int setPositioningCalibration(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Returns -2 without touching the streams. setPrintMode, setPrinterLanguage and
        // setBluetoothDistributionNetwork do likewise.
        return -2;
    }

    @Override
    public int setPrintMode(String softwareVersion, int printMode, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        return -2;
    }

    @Override
    public int setPrinterAutoShutDownTime(String softwareVersion, int autoShutDownTimeLevel, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Clamps into 1..4: 6 is sent as 4 and 0 as 1.
        if (autoShutDownTimeLevel > MAX_AUTO_SHUT_DOWN_TIME_LEVEL)
            autoShutDownTimeLevel = MAX_AUTO_SHUT_DOWN_TIME_LEVEL;
        return DataSend.printerAutoShutDownTimeSetterInstructionSend(autoShutDownTimeLevel < MIN_AUTO_SHUT_DOWN_TIME_LEVEL ? MIN_AUTO_SHUT_DOWN_TIME_LEVEL : autoShutDownTimeLevel,
                outputStream, inputStream, callBack, true);
    }

    @Override
    public int setPrinterLanguage(String softwareVersion, int printerLanguageType, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        return -2;
    }

    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // There is no argument to check here. Unlike the setters above, this call passes false as
        // the last DataSend argument.
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream, callBack, false);
    }

    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassWord, String sPrinterSoftwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack) {
        return -2;
    }

    @Override
    public void setUpdateFirmwareRequest(String updateDeviceSoftWareVersion, String hardWareVersion, byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // Reset before the thread starts, so the first parsed reply reports progress unless its
        // computed value is also 0.
        mLastUpgradeProgress = 0;
        UpgradeThread upgradeThread = new UpgradeThread(updateDeviceSoftWareVersion, hardWareVersion, firmware, checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback);
        // Returns at once. The checks, the transfer and every callback run on the new thread,
        // which reads and writes the passed streams itself.
        upgradeThread.start();
    }

    /**
     * Inner (non-static) thread that holds one upgrade's arguments. Being inner, it reaches the
     * enclosing instance's mLastUpgradeProgress through setUpdateFirmwareRequestSync.
     */
    class UpgradeThread extends Thread {

        private String mUpdateDeviceSoftWareVersion;
        private String mHardWareVersion;
        private byte[] firmware;
        private String mCheckValue;
        private OutputStream mOutputStream;
        private InputStream mInputStream;
        private UpDateDeviceSoftWareCallback mUpDateDeviceSoftWareCallback;

        UpgradeThread(String updateDeviceSoftWareVersion, String hardWareVersion,
                      byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream,
                      UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
            this.mUpdateDeviceSoftWareVersion = updateDeviceSoftWareVersion;
            this.mHardWareVersion = hardWareVersion;
            this.firmware = firmware;
            this.mCheckValue = checkValue;
            this.mOutputStream = outputStream;
            this.mInputStream = inputStream;
            this.mUpDateDeviceSoftWareCallback = upDateDeviceSoftWareCallback;
        }

        @Override
        public void run() {
            super.run();
            // Runs the whole upgrade synchronously on this thread, and the thread ends when this
            // call returns.
            setUpdateFirmwareRequestSync(mUpdateDeviceSoftWareVersion, mHardWareVersion, firmware, mCheckValue, mOutputStream, mInputStream, mUpDateDeviceSoftWareCallback);
        }
    }

    private void setUpdateFirmwareRequestSync(String updateDeviceSoftWareVersion, String hardWareVersion, byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {

        // Cleared at the start of each run, so only a cancel made after this point stops this
        // upgrade.
        isCancelUpdate = false;

        // Null firmware, a null instruction from DataGenerator and a missing check value on the
        // CRC path all report code 4 before anything is written.
        if (firmware == null) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
        } else {
            byte[] instruction = DataGenerator.generateUpdateFirmwareInstruction(updateDeviceSoftWareVersion);
            if (instruction == null) {
                upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            } else {
                // Hardware version chooses the framing: "2.0" or "2.3" take the CRC path and need
                // checkValue, while "1.9" takes the BCC path and ignores it. A non-numeric version
                // throws NumberFormatException on this thread.
                if (Double.parseDouble(hardWareVersion) >= 2.0) {
                    if (checkValue == null || checkValue.isEmpty()) {
                        upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
                    } else {
                        setUpdateFirmwareRequestWithCyclicRedundancyCheck(checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, instruction);
                    }
                } else {
                    setUpdateFirmwareRequestWithBlockCheckCharacter(outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, instruction);
                }
            }

        }
    }

    private void setUpdateFirmwareRequestWithBlockCheckCharacter(OutputStream outputStream,
                                                                 InputStream inputStream,
                                                                 UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback,
                                                                 byte[] firmware,
                                                                 byte[] instruction) {
        // A cancel already set skips the handshake and makes no callback.
        if (!isCancelUpdate) {
            // The reply buffer returned here is passed on and reused for every later reply read.
            byte[] bytes = DataSend.updateDeviceSoftwareVersionInstructionSend(instruction, outputStream, inputStream);
            // 判断是固件文件是否能升级
            if (DataCheck.isContainData(bytes, DataGenerator.generateUpdateFirmwareInstructionCheck(0))) {
                // A reply matching check variant 0 goes on to the transfer; variant 1 reports code
                // 5 and anything else reports code 6.
                sendUpdateDeviceSoftWareDateWithBlockCheckCharacter(outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, bytes);
            } else if (DataCheck.isContainData(bytes, DataGenerator.generateUpdateFirmwareInstructionCheck(1))) {
                upDateDeviceSoftWareCallback.onUpdateAbnormal(5);
            } else {
                upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
            }
        }
    }

    private void sendUpdateDeviceSoftWareDateWithBlockCheckCharacter(OutputStream outputStream,
                                                                     InputStream inputStream,
                                                                     UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback,
                                                                     byte[] firmware,
                                                                     byte[] bytes) {
        boolean isContainData = false;
        // Firmware length is the target that the printer's reported count is measured against in
        // updateFirmwareRequestProcessingWithBBC.
        int totalUpgradeProgress = firmware.length;
        try {
            //开始设置升级
            DataSend.clearCatchStream(inputStream, bytes);

            // 设置超时时间，在此时间内没有返回数据，认为升级失败
            int count = 0;
            // Waits for the first transfer reply after the handshake. This loop only polls
            // availability; the bytes are read below.
            while (count < TIME_OUT) {
                if (inputStream.available() > 0) {
                    isContainData = true;
                    break;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                count++;
            }

            if (isContainData) {

                // Fills bytes from index 0, and the buffer's length caps how much of each reply is
                // read. The BCC parser needs at least 10 bytes.
                inputStream.read(bytes);

                int flag = 0;
                // flag values: 0 keep going, 1 printer confirmed success, 2 cancelled, 3 a reply
                // timed out or its frame was not recognised, 4 printer reported a failed check.
                while (flag == 0) {

                    if (isCancelUpdate) {
                        flag = 2;
                        break;
                    }

                    // Parses the latest reply. 0 asks for another frame, 1 means the count has
                    // reached the firmware length, and -1 means the frame failed its checks and
                    // leads to flag 3.
                    int isUpdateCompleteWithBBC = updateFirmwareRequestProcessingWithBBC(bytes, totalUpgradeProgress, upDateDeviceSoftWareCallback);
                    switch (isUpdateCompleteWithBBC) {
                        case 0:
                            // Mode 0 asks DataGenerator for a data frame built from the latest
                            // reply and the firmware. The List<Byte> is unboxed into an array for
                            // OutputStream.write.
                            List<Byte> content = DataGenerator.generateSendInstructionWithBbc(bytes, 0, firmware, totalUpgradeProgress);
                            byte[] bytesToSend = new byte[content.size()];
                            for (int i = 0; i < bytesToSend.length; i++) {
                                bytesToSend[i] = content.get(i);
                            }
                            // 清空缓存数据
                            isContainData = false;
                            DataSend.clearCatchStream(inputStream, bytes);
                            outputStream.write(bytesToSend);
                            // 设置超时时间，在此时间内没有返回数据，认为升级失败
                            count = 0;
                            // Same 5-second wait as above. A timeout sets flag 3 and ends the
                            // loop; otherwise the new reply is parsed in the next round.
                            while (count < TIME_OUT) {
                                if (inputStream.available() > 0) {
                                    isContainData = true;
                                    break;
                                }
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                count++;
                            }
                            if (isContainData) {
                                inputStream.read(bytes);
                            } else {
                                flag = 3;
                            }
                            break;
                        case 1:
                            // Mode 1 builds the closing frame, which is sent once the printer's
                            // count covers the whole firmware.
                            List<Byte> update_done = DataGenerator.generateSendInstructionWithBbc(bytes, 1, firmware, totalUpgradeProgress);
                            byte[] updateCompleteData = new byte[update_done.size()];
                            for (int i = 0; i < updateCompleteData.length; i++) {
                                updateCompleteData[i] = update_done.get(i);
                            }
                            // 清空缓存数据
                            isContainData = false;
                            DataSend.clearCatchStream(inputStream, bytes);
                            outputStream.write(updateCompleteData);
                            // 设置超时时间，在此时间内没有返回数据，认为升级失败
                            count = 0;
                            while (count < TIME_OUT) {
                                if (inputStream.available() > 0) {
                                    isContainData = true;
                                    break;
                                }
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                count++;
                            }
                            if (isContainData) {
                                inputStream.read(bytes);
                                // The closing reply should hold one of the two markers. If it
                                // holds neither, flag stays 0 and the loop parses this reply again
                                // in the next round.
                                if (DataCheck.isContainData(bytes, Constant.UPDATE_DATA_SEND_COMPLETE_SUCCESS)) {
                                    flag = 1;
                                } else if (DataCheck.isContainData(bytes, Constant.UPDATE_DATA_SEND_COMPLETE_FAIL)) {
                                    // 固件校验不通过，应该重新升级
                                    flag = 4;
                                }
                            } else {
                                flag = 3;
                            }
                            break;
                        default:
                            flag = 3;
                            break;
                    }
                }

                // Maps the loop's end state to a callback: flags 3 and 4 both report code 6. A
                // cancelled run (flag 2) matches no case, so it gets no callback.
                switch (flag) {
                    case 1:
                        // 升级成功
                        upDateDeviceSoftWareCallback.onUpgradeSuccess();
                        break;
                    case 3:
                        // 传输数据中断
                        upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                        break;
                    case 4:
                        // 传输校验失败
                        upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                        break;
                }
            } else {
                // 升级请求无响应，认为传输中断
                upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
            }
        } catch (IOException e) {
            // Any stream error during the transfer reports code 6.
            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
        }
    }

    private void setUpdateFirmwareRequestWithCyclicRedundancyCheck(String checkValue,
                                                                   OutputStream outputStream,
                                                                   InputStream inputStream,
                                                                   UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback,
                                                                   byte[] firmware,
                                                                   byte[] instruction) {
        // A cancel set before the handshake ends the run with no callback.
        if (isCancelUpdate) {
            return;
        }
        // The check value is compared to the firmware before the handshake, so on a mismatch
        // the printer is never asked to upgrade.
        if (!checkValue.equalsIgnoreCase(DataGenerator.generateCyclicRedundancyCheckValue(firmware))) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            return;
        }
        // The handshake and its outcome codes match the BCC path; only the transfer that follows
        // differs.
        byte[] bytes = DataSend.updateDeviceSoftwareVersionInstructionSend(instruction, outputStream, inputStream);
        // 判断是固件文件是否能升级
        if (DataCheck.isContainData(bytes, DataGenerator.generateUpdateFirmwareInstructionCheck(0))) {
            sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(checkValue, outputStream, inputStream, upDateDeviceSoftWareCallback, firmware, bytes);
        } else if (DataCheck.isContainData(bytes, DataGenerator.generateUpdateFirmwareInstructionCheck(1))) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(5);
        } else {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
        }
    }

    private void sendUpdateDeviceSoftWareDateWithCyclicRedundancyCheck(String checkValue,
                                                                       OutputStream outputStream,
                                                                       InputStream inputStream,
                                                                       UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback,
                                                                       byte[] firmware,
                                                                       byte[] bytes) {
        byte[] crcCheckedValue;
        boolean isContainData = false;
        int totalUpgradeProgress = firmware.length;

        // The value is recomputed from the firmware here. A mismatch reports code 4 in the else
        // branch without writing anything.
        String fileCRC32CheckValue = DataGenerator.generateCyclicRedundancyCheckValue(firmware);
        // 传入的校验值与固件CRC32校验一致
        if (checkValue.equalsIgnoreCase(fileCRC32CheckValue)) {

            try {
                //开始设置升级
                DataSend.clearCatchStream(inputStream, bytes);

                // 设置超时时间，在此时间内没有返回数据，认为升级失败
                int count = 0;
                while (count < TIME_OUT) {
                    if (inputStream.available() > 0) {
                        isContainData = true;
                        break;
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    count += 1;
                }
                // The CRC path adds one exchange before any data is sent. The first reply must be
                // the printer's CRC request, which is answered with the check value; any other
                // reply reports code 6 and returns.
                if (isContainData) {
                    inputStream.read(bytes);

                    // 检测打印机向手机请求传输CRC校验
                    isContainData = false;
                    if (DataCheck.isContainData(bytes, DataGenerator.generateCyclicRedundancyCheck(Constant.REQUEST_CRC))) {
                        // 清空缓存数据
                        DataSend.clearCatchStream(inputStream, bytes);
                        // Builds the CRC frame from the caller's checkValue string, which at this
                        // point equals the value computed from the firmware.
                        crcCheckedValue = DataGenerator.generateCyclicRedundancyCheckSendInstruction(checkValue);
                        outputStream.write(crcCheckedValue);
                        DataSend.clearCatchStream(inputStream, bytes);
                        // 设置超时时间，在此时间内没有返回数据，认为升级失败
                        count = 0;
                        while (count < TIME_OUT) {
                            if (inputStream.available() > 0) {
                                isContainData = true;
                                break;
                            }
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            count += 1;
                        }
                        if (isContainData) {
                            // This reply, not the CRC request, is the one the loop below parses
                            // first. The CRC parser needs at least 13 bytes in the buffer.
                            inputStream.read(bytes);
                        } else {
                            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                            return;
                        }
                    } else {
                        upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                        return;
                    }

                    int flag = 0;
                    while (flag == 0) {

                        if (isCancelUpdate) {
                            flag = 2;
                            break;
                        }

                        // Same state machine as the BCC transfer, but frames come from
                        // generateSendInstructionWithCrc and replies are parsed by
                        // updateFirmwareRequestProcessingWithCRC.
                        int isUpdateCompleteWithBBC = updateFirmwareRequestProcessingWithCRC(bytes, totalUpgradeProgress, upDateDeviceSoftWareCallback);
                        switch (isUpdateCompleteWithBBC) {
                            case 0:
                                List<Byte> content = DataGenerator.generateSendInstructionWithCrc(bytes, 0, firmware, totalUpgradeProgress);
                                byte[] bytesToSend = new byte[content.size()];
                                for (int i = 0; i < bytesToSend.length; i++) {
                                    bytesToSend[i] = content.get(i);
                                }
                                // 清空缓存数据
                                isContainData = false;
                                DataSend.clearCatchStream(inputStream, bytes);
                                outputStream.write(bytesToSend);
                                // 设置超时时间，在此时间内没有返回数据，认为升级失败
                                count = 0;
                                while (count < TIME_OUT) {
                                    if (inputStream.available() > 0) {
                                        isContainData = true;
                                        break;
                                    }
                                    try {
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    count += 1;
                                }
                                if (isContainData) {
                                    inputStream.read(bytes);
                                } else {
                                    flag = 3;
                                }
                                break;
                            case 1:
                                List<Byte> update_done = DataGenerator.generateSendInstructionWithCrc(bytes, 1, firmware, totalUpgradeProgress);
                                byte[] updateCompleteData = new byte[update_done.size()];
                                for (int i = 0; i < updateCompleteData.length; i++) {
                                    updateCompleteData[i] = update_done.get(i);
                                }
                                // 清空缓存数据
                                isContainData = false;
                                DataSend.clearCatchStream(inputStream, bytes);
                                outputStream.write(updateCompleteData);
                                // 设置超时时间，在此时间内没有返回数据，认为升级失败
                                count = 0;
                                while (count < TIME_OUT) {
                                    if (inputStream.available() > 0) {
                                        isContainData = true;
                                        break;
                                    }
                                    try {
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    count += 1;
                                }
                                if (isContainData) {
                                    inputStream.read(bytes);
                                    // On the success marker, this path also writes a confirmation
                                    // frame back to the printer before finishing; the BCC path
                                    // sends none. With neither marker, flag stays 0 and the reply
                                    // is parsed again.
                                    if (DataCheck.isContainData(bytes, DataGenerator.generateCyclicRedundancyCheck(Constant.UPDATE_DATA_SEND_COMPLETE_SUCCESS_CRC))) {
                                        // 清空缓存数据
                                        DataSend.clearCatchStream(inputStream, bytes);
                                        outputStream.write(DataGenerator.generateCyclicRedundancyCheck(Constant.CONFIRM_RECEIVE_DATA_SUCCESS_CRC));
                                        flag = 1;
                                    } else if (DataCheck.isContainData(bytes, DataGenerator.generateCyclicRedundancyCheck(Constant.UPDATE_DATA_SEND_COMPLETE_FAIL_CRC))) {
                                        // 固件校验不通过，应该重新升级
                                        flag = 4;
                                    }
                                } else {
                                    flag = 3;
                                }
                                break;
                            default:
                                flag = 3;
                                break;
                        }
                    }


                    // Same outcome mapping as the BCC path: code 6 for flags 3 and 4, and no
                    // callback for a cancel.
                    switch (flag) {
                        case 1:
                            // 升级成功
                            upDateDeviceSoftWareCallback.onUpgradeSuccess();
                            break;
                        case 3:
                            // 传输数据中断
                            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                            break;
                        case 4:
                            // 传输校验失败
                            upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                            break;
                    }
                } else {
                    // 升级请求无响应，认为传输中断
                    upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                }
            } catch (IOException e) {
                upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
            }
        } else {
            //error
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
        }
    }

    /**
     * Checks a BCC reply frame and turns its count into a progress percentage. Returns 1 once the
     * count covers the firmware, 0 if more is needed, and -1 for a frame that fails any check.
     * receiveData must hold at least 10 bytes.
     */
    private int updateFirmwareRequestProcessingWithBBC(byte[] receiveData, int totalUpgradeProgress, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // 处理回传的数据
        int ret = -1;
        // An accepted frame has fixed bytes at positions 0-2 and 8-9, and byte 7 equal to the XOR
        // of bytes 2 to 6. Example: bytes 2-6 of 0x9a,0x00,0x64,0x00,0x00 need byte 7 = 0x9a^0x64
        // = 0xfe.
        if ((receiveData[0]) == (byte) 0x55
                && (receiveData[1]) == (byte) 0x55
                && (receiveData[2]) == (byte) 0x9a
                && (receiveData[8]) == (byte) 0xaa
                && (receiveData[9]) == (byte) 0xaa
                && (receiveData[7]) == ((receiveData[2]) ^ (receiveData[3]) ^ (receiveData[4]) ^ (receiveData[5]) ^ (receiveData[6]))) {
            // The count is ByteUtil.byte2int of byte 3 times 256 plus that of byte 4, and it is
            // multiplied by 200. Example: for 40000 bytes of firmware, bytes 3-4 of 0x00,0x64 give
            // 100 × 200 = 20000, so percent is 0.5 and progress is 50. Bytes 0x00,0xc8 give 40000,
            // which reaches the length and returns 1.
            int length = ByteUtil.byte2int(receiveData[3]) * 256 + ByteUtil.byte2int(receiveData[4]);
            int registration = length * 200;
            double percent = (double) registration / totalUpgradeProgress;
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            decimalFormat.format(percent);
            // The cast truncates rather than rounds, so a percent of 0.499 gives 49.
            int currentUpgradeProgress = (int) (percent * 100);
            // Only a changed value is sent, so repeated replies with the same count produce a
            // single progress callback.
            if (mLastUpgradeProgress != currentUpgradeProgress) {
                mLastUpgradeProgress = currentUpgradeProgress;
                upDateDeviceSoftWareCallback.onUpgradeProgress(String.valueOf(mLastUpgradeProgress));
            }
            ret = registration >= totalUpgradeProgress ? 1 : 0;
        }
        return ret;
    }

    /**
     * CRC counterpart of the BCC parser, with the same count and progress arithmetic. Its frame
     * carries a 4-byte CRC at positions 7-10 and fixed bytes at 11-12, so receiveData must hold at
     * least 13 bytes.
     */
    private int updateFirmwareRequestProcessingWithCRC(byte[] receiveData, int totalUpgradeProgress, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // 处理回传的数据
        byte[] check = {receiveData[2], receiveData[3], receiveData[4], receiveData[5], receiveData[6]};
        byte[] checkCrc = DataGenerator.generateCyclicRedundancyCheckInstruction(check);
        int ret;
        // Bytes 7 to 10 must equal, in order, the first four bytes DataGenerator produces for
        // bytes 2 to 6.
        if ((receiveData[0]) == (byte) 0x55
                && (receiveData[1]) == (byte) 0x55
                && (receiveData[2]) == (byte) 0x9a
                && (receiveData[11]) == (byte) 0xaa
                && (receiveData[12]) == (byte) 0xaa
                && (receiveData[7]) == (checkCrc[0])
                && (receiveData[8]) == (checkCrc[1])
                && (receiveData[9]) == (checkCrc[2])
                && (receiveData[10]) == (checkCrc[3])) {
            int length = ByteUtil.byte2int(receiveData[3]) * 256 + ByteUtil.byte2int(receiveData[4]);
            int registration = length * 200;
            double percent = (double) registration / totalUpgradeProgress;
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            decimalFormat.format(percent);
            int currentUpgradeProgress = (int) (percent * 100);
            if (mLastUpgradeProgress != currentUpgradeProgress) {
                mLastUpgradeProgress = currentUpgradeProgress;
                upDateDeviceSoftWareCallback.onUpgradeProgress(String.valueOf(mLastUpgradeProgress));
            }
            ret = registration >= totalUpgradeProgress ? 1 : 0;
        } else {
            ret = -1;
        }

        return ret;
    }

    @Override
    public void cancelUpdateFirmwareRequest() {
        // Only sets the shared flag. A run that reaches its next check with the flag set stops
        // without a callback, but a wait already in progress still runs to its reply or its
        // timeout.
        isCancelUpdate = true;
    }
}
