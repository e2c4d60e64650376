/*
 * Runs a heartbeat loop on its own thread for a device that has a socket. Every two seconds, while
 * HeartBeatConstant's beat flag is set, it sends mInstruction through DataSend (connect type 0) or
 * DataSendWiFi (any other type) and scans the reply for frames bounded by the instruction's first
 * two and last two bytes. Matched frames reset the miss counter and are handed to DataCheck or
 * DataCheckWiFi, or clear Constant.lastFreeOrBusy. Repeated unmatched replies end the loop with
 * onHeartDisConnect, and an IOException or interrupt ends it with onDisConnect.
 */
package com.melbebex.www.jcprintersdk.heartbeatutil;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataCheckWiFi;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.data.DataSendWiFi;
import com.melbebex.www.jcprintersdk.factory.AbstractDeviceAttributes;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.IOException;

public class HeartbeatThread extends Thread {

    private static final String TAG = "HeartbeatThread";

    /**
     * Sent each round; its first two and last two bytes are also the frame markers searched for in
     * every reply.
     */
    private byte[] mInstruction;

    private AbstractDeviceAttributes mAbstractDeviceAttributes;
    private Callback mCallback;

    private int mPrinterType;
    private int mConnectType;

    /**
     * Lets another thread stop the loop, which sees false at its next while check.
     */
    public void setConnectionStatus(boolean connectionStatus) {
        isConnectionStatus = connectionStatus;
    }

    /**
     * Volatile so a write from another thread reaches the looping thread.
     */
    private volatile boolean isConnectionStatus;

    /**
     * Consecutive rounds without a matched frame, compared with 5 to detect a lost heartbeat.
     */
    private int count = 0;

    public HeartbeatThread(AbstractDeviceAttributes abstractDeviceAttributes, Callback callback, byte[] deviceInstruction, int printerModelNumber, int connectType) {
        mCallback = callback;
        mAbstractDeviceAttributes = abstractDeviceAttributes;
        mInstruction = deviceInstruction;
        mPrinterType = printerModelNumber;
        mConnectType = connectType;
    }

    @Override
    public void run() {
        // With no socket at start the thread ends at once, with no callback.
        if (mAbstractDeviceAttributes.hasSocket()) createHeartBeatSocket(mCallback);
    }

    private void createHeartBeatSocket(Callback connectListener) {
        try {
            // Set here, so a setConnectionStatus(false) made before start does not keep the loop
            // from running.
            isConnectionStatus = true;
            sendHeartBeat(connectListener);
        } catch (IOException | InterruptedException e) {
            connectListener.onDisConnect();
        }
    }

    private void sendHeartBeat(Callback callback) throws IOException, InterruptedException {
        while (isConnectionStatus) {
            if (HeartBeatConstant.getInstance().isBeat()) {
                if (!mAbstractDeviceAttributes.hasSocket()) {
                    isConnectionStatus = false;
                    callback.onDisConnect();
                }
                byte[] bytes = new byte[40];
                byte[] bytesData;
                if (mConnectType == 0) {
                    bytesData = DataSend.repeatRequestAndTimeoutProcessingForHeart(mAbstractDeviceAttributes.getOutputStream(), mAbstractDeviceAttributes.getInputStream(), bytes, mInstruction);
                } else {
                    bytesData = DataSendWiFi.repeatRequestAndTimeoutProcessingForHeart(mAbstractDeviceAttributes.getOutputStream(), mAbstractDeviceAttributes.getInputStream(), bytes, mInstruction);
                }

                boolean isHaveData = false;

                int length2 = bytesData.length;
                for (int i = 0; i < length2; i++) {
                    if (i + 3 < length2) {
                        // Byte i+3 is read as a payload length giving the frame's last index: with
                        // i = 0 and bytesData[3] = 4, dataLength = 0+3+4+3 = 10, so bytesData[9]
                        // and bytesData[10] must match the instruction's last two bytes.
                        int dataLength = i + 3 + bytesData[i + 3] + 3;
                        if (dataLength < length2) {
                            // The dataLength > i+3 test comes first, so a negative signed length
                            // byte is rejected before the array is read at dataLength.
                            if (dataLength > i + 3 && mInstruction[0] == bytesData[i] && mInstruction[1] == bytesData[i + 1] && mInstruction[mInstruction.length - 1] == bytesData[dataLength] && mInstruction[mInstruction.length - 2] == bytesData[dataLength - 1]) {
                                count = 0;
                                isHaveData = true;
                                // Byte i+2 picks the frame kind: -35 goes to the advanced-data
                                // parser for the connect type, -60 clears the shared busy flag.
                                if (bytesData[i + 2] == -35) {
                                    if (mConnectType == 0) {
                                        DataCheck.parsePrinterAdvancedData(mPrinterType, i, bytesData, callback);
                                    } else {
                                        DataCheckWiFi.parsePrinterAdvancedData(mPrinterType, i, bytesData, callback);
                                    }
                                } else if (bytesData[i + 2] == -60) {
                                    if (Constant.lastFreeOrBusy != 0) {
                                        Constant.lastFreeOrBusy = 0;
                                    }
                                }
                            }
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // An unmatched nonzero reply sets count to 0 (1 after the increment) and adds a
                // two-second wait; all-zero replies keep counting, so six in a row after a match
                // reach count == 5 and end the loop.
                if (!isHaveData) {
                    for (byte datum : bytesData) {
                        if (datum != 0) {
                            count = 0;
                            Thread.sleep(2 * 1000);
                            break;
                        }
                    }
                    if (count == 5) {
                        isConnectionStatus = false;
                        LogFileUtils.d(TAG, "SDK-功能测试-心跳断开");
                        mCallback.onHeartDisConnect();
                    }
                    count++;
                }
            }
            // Runs every round, also while another call has cleared the beat flag.
            Thread.sleep(2 * 1000);
        }
    }
}
