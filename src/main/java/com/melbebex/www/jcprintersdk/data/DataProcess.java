/*
 * Interprets bytes received from the printer: it forwards a battery reading to a Callback and
 * scans buffers for error frames. An error frame is eight bytes: 55 55 DB, one byte not examined,
 * a code, a check byte equal to DataCheck.getCheckData at that offset, then AA AA. Both scans stop
 * at the first frame that passes this test, so a later frame in the same buffer is never examined.
 */
package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

/**
 * description:
 * 数据处理类
 */
public class DataProcess {

    private static final String TAG = "DataProcess";

    /**
     * 电量处理
     *
     * @param data     接收的数据
     * @param callBack 回调
     */
    public static void electricityChangeProcess(byte[] data, Callback callBack) {
        // A result of -1 is treated as no reading and is not passed to the callback.
        int powerBuf = DataCheck.checkPrinterInfo(9, data);
        if (powerBuf != -1) {
            callBack.onElectricityChange(powerBuf);
        }
    }

    /**
     * 进入错误状态不调回调
     *
     * @param data 错误数据
     * @return 是否为回调接口 错误数据
     */
    static boolean exceptionHanding(byte[] data) {
        boolean isError = false;
        if (data != null) {
            int length = data.length;
            header:
            for (int i = 0; i < length; i++) {
                // The scan needs bytes i to i+7, so a null buffer or one shorter than eight bytes
                // gives false.
                if (i + 7 >= length) {
                    break;
                }
                // 0xAA and 0xDB are cast to byte because Java bytes are signed, while 0x55 fits
                // without a cast.
                if (0x55 == data[i] && data[i + 1] == 0x55
                        && data[i + 6] == (byte) 0xAA && data[i + 7] == (byte) 0xAA
                        && data[i + 2] == (byte) 0xDB && data[i + 5] == DataCheck.getCheckData(data, i)
                        && data[i + 2] == (byte) 0xDB && data[i + 5] == DataCheck.getCheckData(data, i)) {
                    // Codes 1 to 8 and 11 count as errors; any other code also ends the scan but
                    // leaves the result false.
                    switch (ByteUtil.byte2int(data[i + 4])) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 11:
                            isError = true;
                            LogFileUtils.d(TAG, "SDK-功能测试-进入错误状态-无回调" + ByteUtil.toHexLog(data));
                            break header;
                        default:
                            break header;
                    }
                }
            }
        }
        return isError;
    }

    /**
     * 进入错误状态调回调
     *
     * @param data 错误数据
     * @return 是否为回调接口 错误数据
     */
    static boolean exceptionHandingWithCallback(byte[] data, PrintCallback printCallBack) {
        boolean isError = false;
        if (data != null) {
            int length = data.length;
            header:
            for (int i = 0; i < length; i++) {
                if (i + 7 >= length) {
                    break;
                }
                if (0x55 == data[i] && data[i + 1] == 0x55
                        && data[i + 6] == (byte) 0xAA && data[i + 7] == (byte) 0xAA
                        && data[i + 2] == (byte) 0xDB && data[i + 5] == DataCheck.getCheckData(data, i)) {
                    // Codes 1 to 8 are reported as 0 to 7 and code 11 as 27; any other code stops
                    // the scan with false and no callback.
                    int errorCode = ByteUtil.byte2int(data[i + 4]);
                    switch (errorCode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            isError = true;
                            LogFileUtils.d(TAG, "SDK-功能测试-进入错误状态-调回调" + ByteUtil.toHexLog(data));
                            printCallBack.onAbnormalResponse(errorCode - 1);
                            break header;
                        case 11:
                            isError = true;
                            // Unlike codes 1 to 8, this path writes no log entry before reporting.
                            printCallBack.onAbnormalResponse(27);
                            break header;
                        default:
                            break header;
                    }
                }
            }
        }
        return isError;
    }

}
