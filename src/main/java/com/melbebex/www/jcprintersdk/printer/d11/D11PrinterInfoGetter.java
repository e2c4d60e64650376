/*
 * Answers printer-information queries for the D11 model by sending a request on the given output
 * stream, reading the reply from the input stream through DataSend, and decoding the reply bytes
 * with DataCheck. The software version held in the shared static JCPrinter.sPrinterInfo gates the
 * serial number, printing history and support checks, so that version must be filled in before
 * those methods are called. Several queries return fixed values without any I/O, mostly -2 or
 * "-2", matching the value the serial-number path uses when a feature is unsupported. Getters that
 * parse a reply fall back to "-1" when the expected success head is not found.
 */
package com.melbebex.www.jcprintersdk.printer.d11;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class D11PrinterInfoGetter implements PrinterInfoGetter {

    /**
     * Tag passed to LogFileUtils by the hardware-version getter's debug logging.
     */
    private static final String TAG = "D11PrinterInfoGetter";

    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callBack) {

        //浓度指令,发送完后获取浓度
        int densityValue;
        // DataSend both sends the request and decodes the integer here, unlike the byte-returning
        // getters below, whose decoding happens in DataCheck.
        densityValue = DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, callBack, false);

        return densityValue;
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callBack) {

        //速度指令,发送完后获取速度
        int speedValue;

        speedValue = DataSend.printerSpeedGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_SPEED_SUCCESS_HEAD, 8, callBack, false);

        return speedValue;
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callBack) {


        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Fixed 1 with no device exchange; the streams and callback are ignored.
        return 1;
    }

    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callBack) {

        // Fixed -2 without contacting the printer.
        return -2;
    }

    /**
     * @return 获取打印机自动关机时间
     */
    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callBack) {

        byte[] data = DataSend.printerAutoShutDownTimeGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_AUTO_SHUTDOWN_SUCCESS_HEAD, 8, callBack, true);
        // DataCheck.checkPrinterInfo receives the selector 6 here, while the battery getter passes
        // 9 to the same helper, so that first argument decides what is read from the reply.
        return DataCheck.checkPrinterInfo(6, data);
    }

    /**
     * 获取打印机软件版本号
     */
    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callBack) {

        String softWareVersion;

        byte[] data = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD, 9, callBack, true);

        // Returns null when the reply lacks the success head, which turns the result into "-1" on
        // the next line rather than a parsed version.
        byte[] softWareVersionByte = DataCheck.parseContainHeadData(data, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD);
        softWareVersion = (softWareVersionByte == null) ? "-1" : DataCheck.checkPrinterSoftWareVersion(softWareVersionByte, true);
        return softWareVersion;
    }

    /**
     * 获取电池电量
     */
    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        int electricity;
        byte[] data = DataSend.printerElectricityGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_ELECTRICITY_SUCCESS_HEAD, 8, callBack, false);
        // The same decoding helper as the auto-shutdown time, but called with selector 9.
        electricity = DataCheck.checkPrinterInfo(9, data);
        return electricity;
    }

    /**
     * 获取打印机SN
     */
    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // The gate below reads the version cached in JCPrinter.sPrinterInfo, so a version of 1.5,
        // for example, returns "-2" without sending anything.
        String printerSn;

        //软件版本低于2.0时不支持获取序列号，返回"-2"
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 2.0) {
            return "-2";
        }

        //序列号获取指令
        byte[] data = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD, 12, callBack, true);

        // The serial request asks for 12 bytes, against 9 for the version queries; a missing head
        // gives "-1".
        byte[] printSnbyte = DataCheck.parseContainHeadData(data, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD);
        printerSn = (printSnbyte == null) ? "-1" : DataCheck.checkPrinterSn(printSnbyte);
        return printerSn;

    }

    /**
     * 获取打印机硬件版本
     */
    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callBack) {

        LogFileUtils.d(TAG, "SDK-功能测试-硬件版本号获取-进入D11获取打印机参数信息子类");

        String printerHardWareVersion;
        byte[] data = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD, 9, callBack, true);

        // Logs the raw reply as hex before the head is searched.
        LogFileUtils.d(TAG, "SDK-功能测试-硬件版本号获取-D11子类发送指令后返回的数据:" + ByteUtil.toHexLog(data));

        byte[] printerHardWareVersionByte = DataCheck.parseContainHeadData(data, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD);

        LogFileUtils.d(TAG, "SDK-功能测试-硬件版本号获取-D11子类返回数据后解析后返回的数据" + ByteUtil.toHexLog(data));

        // "-1" when no head matched, otherwise the bytes are decoded with the flag set to true.
        printerHardWareVersion = (printerHardWareVersionByte == null) ? "-1" : DataCheck.checkPrinterHardWareVersion(printerHardWareVersionByte, true);
        return printerHardWareVersion;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callBack, String printerHardWareVersionString) {
        // Capacity 7 fits the seven placeholder keys; in the supported branch this map is replaced
        // by the one DataCheck builds.
        HashMap<String, Object> printerRfidParameterMap = new HashMap<>(7);
        // The version string must parse as a number: "-1" from a failed hardware query parses to
        // -1.0 and takes the placeholder branch, while null or non-numeric text throws.
        if (Double.parseDouble(printerHardWareVersionString) >= 3.0) {
            byte[] printerRfidParameterInfo = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callBack, true);
            printerRfidParameterMap = DataCheck.checkPrinterRfidParameter(printerRfidParameterInfo);
        } else {
            //不支持获取参数信息，那么返回的数据将是以下的内容
            //NotNull  RfidUsedPaperMetres = -2  RfidAllPaperMetres = -2   RfidConsumablesType = -2;
            printerRfidParameterMap.put("RfidUuid", "");
            printerRfidParameterMap.put("RfidBarCode", "");
            printerRfidParameterMap.put("RfidBatchSerialNumber", "");
            // Text fields get empty strings and numeric fields get -2, so all seven keys are
            // present when the hardware version is below 3.0.
            printerRfidParameterMap.put("RfidAllPaperMetres", -2);
            printerRfidParameterMap.put("RfidUsedPaperMetres", -2);
            printerRfidParameterMap.put("RfidConsumablesType", -2);
            printerRfidParameterMap.put("RfidDefaultState", -2);
        }


        return printerRfidParameterMap;
    }

    @Override
    public ArrayList<PrintingHistoryData> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        ArrayList<PrintingHistoryData> printingHistoryDataArrayList = new ArrayList<>();

        // Same 3.27 threshold as isSupportGetPrinterHistory; a version of 3.26 returns the empty
        // list with no I/O.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 3.27) {
            return printingHistoryDataArrayList;
        } else {
            byte[] historyList = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, true);
            // An empty reply skips parsing and leaves the list empty.
            if (historyList.length > 0) {
                printingHistoryDataArrayList = DataCheck.printingHistoryData(historyList, callback);
            }
        }

        return printingHistoryDataArrayList;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // This method does not check isSupportGetPrinterSuccessRfid itself; it always sends the
        // request.
        byte[] rfidReadNumberbyte = DataSend.getPrinterRfidSuccessTimes(outputStream, inputStream, callback, false);
        return DataCheck.getPrinterRfidSuccessTimes(rfidReadNumberbyte);
    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Fixed -2 with no device exchange.
        return -2;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // Always false for this model.
        return false;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        // True from 3.27 upward, e.g. 3.27 gives true and 3.26 gives false.
        return JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 3.27;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        double printerSoftwareVersion = JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber();
        // Exact double comparison, so only versions that parse to exactly 3.29 or 3.64 qualify;
        // 3.30 returns false.
        return printerSoftwareVersion == 3.29 || printerSoftwareVersion == 3.64;
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Fixed "-2" with no device exchange.
        return "-2";
    }

    /**
     * 获取打印机综合参数信息
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        PrinterInfo printerInfo = new PrinterInfo();
        // Returns a new PrinterInfo with only the support flag set to -2, without contacting the
        // printer.
        printerInfo.setIsSupportGetPrinterInfo(-2);
        return printerInfo;
    }

}
