/*
 * Query contract per model. Every query takes the caller's output and input streams plus the
 * connection Callback, so it writes its request and reads the reply on the channel the caller
 * already holds. Numeric answers come back directly, and richer ones as a PrinterInfo, a list of
 * history records or a string-keyed map.
 */
package com.melbebex.www.jcprintersdk.printerInterface;

import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 打印机信息查询：-1 失败，-2 不支持，-3 忙碌（字符串结果同此）
 */
public interface PrinterInfoGetter {
    int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callBack);

    int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callBack);

    int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callBack);

    int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callBack);

    int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callBack);

    int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callBack);

    String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callBack);

    int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callBack);

    String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callBack);

    String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callBack);

    /**
     * The only query that also needs the hardware version string.
     */
    HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callBack, String printerHardwareVersion);

    ArrayList<PrintingHistoryData> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callBack);

    HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callBack);

    int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callBack);

    String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callBack);

    /**
     * Returns a whole PrinterInfo object instead of a single value.
     */
    PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callBack);

    /**
     * The three support checks take no streams, so a caller can test them before sending a query.
     */
    boolean isPrinterSupportrWriteRfid();

    boolean isSupportGetPrinterHistory();

    boolean isSupportGetPrinterSuccessRfid();
}
