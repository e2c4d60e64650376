/*
 * Answers device-information queries for one printer model over the given output and input
 * streams. Some queries send a command through DataSend and decode the reply with DataCheck; the
 * rest return fixed values or false without touching the streams. Text results fall back to "-1"
 * when the reply lacks the expected head. The RFID parameter query needs the hardware version
 * string, which a caller can get from getPrinterHardWareVersion first.
 */
package com.melbebex.www.jcprintersdk.printer.p1;

import androidx.annotation.RequiresApi;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class P1PrinterInfoGetter implements PrinterInfoGetter {
    /**
     * Returns DataSend's result unchanged; no DataCheck step is applied to the density reply here.
     */
    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        //生成获取打印浓度指令并发送数据
        return DataSend.printerDensityGetterInstructionSend(outputStream,
                inputStream, Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, callBack, false);
    }

    /**
     * This model answers with -2 and sends nothing. -2 is the value the class uses for queries it
     * does not serve, as the RFID fallback below shows.
     */
    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        return -2;
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Like the density query, DataSend's int result is returned as is.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream,
                Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // A constant 2 is returned with no exchange with the printer.
        return 2;
    }

    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // The raw reply bytes are read first and then handed to DataCheck.checkPrinterInfo, which
        // turns them into the int returned to the caller.
        byte[] printerOriginLanguage = DataSend.printerLanguageGetterInstructionSend(outputStream, inputStream,
                Constant.GET_PRINTER_LANGUAGE_SUCCESS_HEAD, 8, callBack, false);
        return DataCheck.checkPrinterInfo(5,printerOriginLanguage);
    }

    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        return -2;
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        byte[] printerOriginSoftWareVersion = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream,
                Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD, 9, callBack, false);
        // parseContainHeadData looks for the success head in the raw reply. A null result means
        // the head was not found, and the method returns "-1" instead of a version.
        byte[] softWareVersionData = DataCheck.parseContainHeadData(printerOriginSoftWareVersion, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD);
        if (softWareVersionData == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterSoftWareVersion(softWareVersionData, false);
        }
    }

    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -2;
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        byte[] printerOriginSn = DataSend.printerSnGetterInstructionSend(outputStream, inputStream,
                Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD, 12, callBack, false);
        // Same head check as the version queries: a null result gives "-1", otherwise DataCheck
        // formats the serial number.
        byte[] printerOldPrinterSn = DataCheck.parseContainHeadData(printerOriginSn, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD);
        if (printerOldPrinterSn == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterSn(printerOldPrinterSn);
        }
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        byte[] printerOriginHardWareVersion = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream,
                Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD, 9, callBack, false);
        // Uses the same head check and "-1" fallback as the software version query.
        byte[] hardWareVersionData = DataCheck.parseContainHeadData(printerOriginHardWareVersion, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD);
        if (hardWareVersionData == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterHardWareVersion(hardWareVersionData,false);
        }
    }

    /**
     * HashMap.replace, used below, is a Map default method that needs API 24, hence the
     * annotation.
     */
    @RequiresApi(api = 24)
    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callBack, String printerHardWareVersion) {
        HashMap<String, Object> rfidParameterResultMap = new HashMap<>(7);
        // The version string must parse as a double. Null or non-numeric text makes parseDouble
        // throw. For example, "1.01" or "1.2" takes the query path, while "1.0" gets the fallback
        // map of empty strings and -2 values.
        if (Double.parseDouble(printerHardWareVersion) >= 1.01) {
            byte[] printerOriginRfidParameter = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callBack, true);
            // The map built here replaces the empty one created above, so its key set is whatever
            // checkPrinterRfidParameter returns.
            rfidParameterResultMap = DataCheck.checkPrinterRfidParameter(printerOriginRfidParameter);
            Object rfidAllPaperMetresObject = rfidParameterResultMap.get("RfidAllPaperMetres");
            // The instanceof check skips scaling when the key is missing or holds a non-Integer,
            // so no cast exception or unboxing of null occurs.
            if (rfidAllPaperMetresObject instanceof Integer) {
                int rfidAllPaperMetres = (int) rfidParameterResultMap.get("RfidAllPaperMetres");
                // Only non-negative lengths are scaled by 10, for example 35 becomes 350. Negative
                // values are kept as reported.
                if (rfidAllPaperMetres >= 0) {
                    rfidAllPaperMetres = rfidAllPaperMetres * 10;
                    rfidParameterResultMap.replace("RfidAllPaperMetres", rfidAllPaperMetres);
                }
            }
            Object rfidUsedPaperMetresObject = rfidParameterResultMap.get("RfidUsedPaperMetres");
            if (rfidUsedPaperMetresObject instanceof Integer) {
                int rfidUsedPaperMetres = (int) rfidUsedPaperMetresObject;
                if (rfidUsedPaperMetres >= 0) {
                    rfidUsedPaperMetres = rfidUsedPaperMetres * 10;
                    rfidParameterResultMap.replace("RfidUsedPaperMetres", rfidUsedPaperMetres);
                }
            }
        } else {
            //硬件版本低于1.01时不支持查询RFID参数,返回默认值
            rfidParameterResultMap.put("RfidUuid", "");
            rfidParameterResultMap.put("RfidBarCode", "");
            rfidParameterResultMap.put("RfidBatchSerialNumber", "");
            // Every fallback key uses -2 for numbers and "" for text, matching the seven-entry
            // capacity given above.
            rfidParameterResultMap.put("RfidAllPaperMetres", -2);
            rfidParameterResultMap.put("RfidUsedPaperMetres", -2);
            rfidParameterResultMap.put("RfidConsumablesType", -2);
            rfidParameterResultMap.put("RfidDefaultState", -2);
        }
        return rfidParameterResultMap;
    }

    @Override
    public ArrayList<PrintingHistoryData> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        ArrayList<PrintingHistoryData> historyDateArrayList = new ArrayList<>();
        byte[] historyList = DataSend.printerPrintingHistorySend(outputStream, inputStream, callBack, false);
        // An empty reply leaves the list empty rather than passing zero bytes to DataCheck.
        if (historyList.length > 0) {
            historyDateArrayList = DataCheck.printingHistoryData(historyList ,callBack);
        }
        return historyDateArrayList;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // The map is always the same three keys at -2; the printer is not queried.
        HashMap<String, Object> rfidParameterResultMap = new HashMap<>(3);
        rfidParameterResultMap.put("RfidDefaultState", -2);
        rfidParameterResultMap.put("RfidReadTotalNumber", -2);
        rfidParameterResultMap.put("RfidReadSuccessNumber", -2);
        return rfidParameterResultMap;
    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        return -2;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return false;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return false;
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        return "-2";
    }

    /**
     * Returns a fresh PrinterInfo whose only field set here is the -2 support flag.
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        PrinterInfo printerInfo = new PrinterInfo();
        printerInfo.setIsSupportGetPrinterInfo(-2);
        return printerInfo;
    }
}
