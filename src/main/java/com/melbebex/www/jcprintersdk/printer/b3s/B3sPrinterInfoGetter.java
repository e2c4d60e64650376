/*
 * Answers printer-information queries for the B3s model by sending each query through DataSend on
 * the given output and input streams and turning the reply into a value through DataCheck.
 * Features this model lacks return fixed results without any I/O. In the string results, "-2"
 * means not supported, "-1" means the reply had no usable success head, and "-3" means the printer
 * reported itself busy. The serial number and Bluetooth address queries first read the firmware or
 * hardware version cached in JCPrinter.sPrinterInfo, so that cached version decides whether the
 * printer is contacted at all.
 */
package com.melbebex.www.jcprintersdk.printer.b3s;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class B3sPrinterInfoGetter implements PrinterInfoGetter {

    @Override
    public int getPrinterDensity(OutputStream os, InputStream is, Callback callBack) {
        return DataSend.printerDensityGetterInstructionSend(os, is,
                Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public int getPrinterSpeed(OutputStream os, InputStream is, Callback callBack) {
        // -2: not supported by this printer
        return -2;
    }

    @Override
    public int getLabelType(OutputStream os, InputStream is, Callback callBack) {
        return DataSend.printerLabelGetterInstructionSend(os, is,
                Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public int getPrintMode(OutputStream os, InputStream is, Callback callBack) {
        // Always reports mode 1 and sends nothing to the printer.
        return 1;
    }

    @Override
    public int getPrinterLanguage(OutputStream os, InputStream is, Callback callBack) {
        byte[] languageData = DataSend.printerLanguageGetterInstructionSend(os, is,
                Constant.GET_PRINTER_LANGUAGE_SUCCESS_HEAD, 8, callBack, false);

        // DataCheck selects which field to read from the reply by the first argument, here 5. Each
        // numeric getter in this class passes its own selector.
        return DataCheck.checkPrinterInfo(5, languageData);
    }

    @Override
    public int getAutoShutDownTime(OutputStream os, InputStream is, Callback callBack) {
        byte[] shutDownTimeData = DataSend.printerAutoShutDownTimeGetterInstructionSend(os, is,
                Constant.GET_PRINTER_AUTO_SHUTDOWN_SUCCESS_HEAD, 8, callBack, false);

        return DataCheck.checkPrinterInfo(6, shutDownTimeData);
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream os, InputStream is, Callback callBack) {
        String versionString;

        byte[] versionData = DataSend.printerSoftWareVersionGetterInstructionSend(os, is,
                Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD, 9, callBack, false);

        // The not-supported check runs before head parsing, so an explicit rejection reply is
        // reported as "-2" rather than falling through to "-1".
        if (DataCheck.isContainData(versionData, Constant.PRINTER_NOT_SUPPORTED)) {
            versionString = "-2";
        } else {
            byte[] versionData2 = DataCheck.parseContainHeadData(versionData, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD);

            // A null result from head parsing becomes "-1". Otherwise the bytes after the head are
            // formatted as the version string.
            versionString = versionData2 == null ? "-1" : DataCheck.checkPrinterSoftWareVersion(versionData2, false);
        }

        return versionString;
    }

    @Override
    public int getPrinterElectricity(OutputStream os, InputStream is, Callback callBack) {
        byte[] electricityData = DataSend.printerElectricityGetterInstructionSend(os, is,
                Constant.GET_PRINTER_ELECTRICITY_SUCCESS_HEAD, 8, callBack, false);

        return DataCheck.checkPrinterInfo(9, electricityData);
    }

    @Override
    public String getPrinterSn(OutputStream os, InputStream is, Callback callBack) {
        String snString;

        // The cached firmware version gates the query. For example, 1.5 yields "-2" without any
        // I/O, while 2.0 or higher sends the serial number instruction.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 2.0) {
            snString = "-2";
        } else {
            byte[] sn = DataSend.printerSnGetterInstructionSend(os, is,
                    Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD, 12, callBack, false);

            if (DataCheck.isContainData(sn, Constant.PRINTER_NOT_SUPPORTED)) {
                snString = "-2";
            } else {
                byte[] sn2 = DataCheck.parseContainHeadData(sn, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD);

                // Same pattern as the software version: a reply without the expected head gives
                // "-1", otherwise the bytes are formatted as the serial number.
                snString = sn2 == null ? "-1" : DataCheck.checkPrinterSn(sn2);
            }
        }

        return snString;
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream os, InputStream is, Callback callBack) {
        String versionString;
        byte[] versionData = DataSend.printerHardWareVersionGetterInstructionSend(os, is,
                Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD, 9, callBack, false);

        // Unlike the software version and serial number queries, there is no not-supported check
        // here. The reply goes straight to head parsing, so null is the only failure case handled,
        // giving "-1".
        byte[] versionData2 = DataCheck.parseContainHeadData(versionData, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD);

        versionString = versionData2 == null ? "-1" : DataCheck.checkPrinterHardWareVersion(versionData2, false);

        return versionString;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream os, InputStream is, Callback callBack, String printerHardwareVersion) {
        // Returns a fixed map with all seven keys present, so callers can read any key without a
        // missing-key case. The string fields are empty and the numeric fields hold -2.
        HashMap<String, Object> rfidMap = new HashMap<>(7);
        rfidMap.put("RfidUuid", "");
        rfidMap.put("RfidBarCode", "");
        rfidMap.put("RfidBatchSerialNumber", "");
        rfidMap.put("RfidAllPaperMetres", -2);
        rfidMap.put("RfidUsedPaperMetres", -2);
        rfidMap.put("RfidConsumablesType", -2);
        rfidMap.put("RfidDefaultState", -2);
        return rfidMap;
    }

    @Override
    public ArrayList<PrintingHistoryData> getPrintingHistory(OutputStream os, InputStream is, Callback callBack) {
        // Always empty, matching isSupportGetPrinterHistory returning false.
        return new ArrayList<>();
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream os, InputStream is, Callback callback) {
        // Fixed map in the same shape as a real result, with every count and the state set to -2.
        // This agrees with isSupportGetPrinterSuccessRfid returning false.
        HashMap<String, Object> countMap = new HashMap<>(3);
        countMap.put("RfidDefaultState", -2);
        countMap.put("RfidReadTotalNumber", -2);
        countMap.put("RfidReadSuccessNumber", -2);
        return countMap;
    }

    @Override
    public int getPrinterNetworkState(OutputStream os, InputStream is, Callback callBack) {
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
    public String getPrinterBluetoothAddress(OutputStream os, InputStream is, Callback callBack) {
        String address;
        // Gated on the cached hardware version. For example, 4.0 gives "-2" without contacting the
        // printer, while 4.01 or higher sends the address query.
        if (JCPrinter.sPrinterInfo.getPrinterHardwareVersionNumber() < 4.01) {
            address = "-2";
        } else {
            byte[] addressData = DataSend.getPrinterBluetoothAddress(os, is, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD, 13, callBack, false);
            if (DataCheck.isContainData(addressData, Constant.PRINTER_NOT_SUPPORTED)) {
                address = "-2";
            } else if (DataCheck.isContainData(addressData, Constant.PRINTER_IS_BUSY)) {
                address = "-3";
            } else {
                byte[] addressData2 = DataCheck.parseContainHeadData(addressData, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD);

                address = addressData2 == null ? "-1" : DataCheck.checkPrinterMacAddress(addressData2);
            }
        }

        return address;
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream os, InputStream is, Callback callBack) {
        PrinterInfo printerInfo = new PrinterInfo();
        // Only the support flag is set, to -2. Callers should test it before reading any other
        // field of the returned object.
        printerInfo.setIsSupportGetPrinterInfo(-2);
        return printerInfo;
    }
}
