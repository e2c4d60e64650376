/*
 * Answers printer queries for the D61 model, for code that works through the PrinterInfoGetter
 * interface. Density, speed, label type, shutdown time, electricity, software, hardware version
 * and serial number are read from the device. Each of these calls a DataSend method that writes a
 * command to the output stream and reads the reply from the input stream, passing the expected
 * success header, a count and a flag. Replies that come back as bytes are then decoded by
 * DataCheck. Every other query returns a fixed value without touching the streams, so callers see
 * "-2", -2, false or empty results for those features on this model.
 */
package com.melbebex.www.jcprintersdk.printer.d61;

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

public class D61PrinterInfoGetter implements PrinterInfoGetter {


    @Override
    public int getPrinterDensity(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        // DataSend returns the decoded int directly here. Density, speed and label type all pass 8
        // and false.
        return DataSend.printerDensityGetterInstructionSend(bluetoothOutputStream, bluetoothInputStream, Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public int getPrinterSpeed(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        return DataSend.printerSpeedGetterInstructionSend(bluetoothOutputStream, bluetoothInputStream, Constant.GET_PRINTER_SPEED_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public int getLabelType(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        return DataSend.printerLabelGetterInstructionSend(bluetoothOutputStream, bluetoothInputStream, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public int getPrintMode(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        // Print mode is fixed at 1 and no command is sent.
        return 1;
    }

    @Override
    public int getPrinterLanguage(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        // Language is not queried and returns the int -2.
        return -2;
    }

    @Override
    public int getAutoShutDownTime(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        // Unlike the int getters above, this passes true, gets raw bytes back, and leaves decoding
        // to DataCheck.
        byte[] bytes = DataSend.printerAutoShutDownTimeGetterInstructionSend(bluetoothOutputStream, bluetoothInputStream, Constant.GET_PRINTER_AUTO_SHUTDOWN_SUCCESS_HEAD, 8, callBack, true);
        // Passes 6 to DataCheck together with the raw reply. Electricity passes 9 at the same
        // step.
        return DataCheck.checkPrinterInfo(6, bytes);
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        byte[] bytes = DataSend.printerSoftWareVersionGetterInstructionSend(bluetoothOutputStream, bluetoothInputStream, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD, 9, callBack, true);
        // parseContainHeadData gives null when the reply cannot be matched to the header. That
        // null is turned into "-1" on the next line, so callers can tell a failed read apart from
        // the "-2" returned for queries this model does not answer.
        byte[] containHeadData = DataCheck.parseContainHeadData(bytes, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD);
        return containHeadData == null ? "-1" : DataCheck.checkPrinterSoftWareVersion(containHeadData, true);
    }

    @Override
    public int getPrinterElectricity(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback) {
        // Passes false like the int getters but still receives bytes, which checkPrinterInfo
        // decodes with 9.
        byte[] bytes = DataSend.printerElectricityGetterInstructionSend(bluetoothOutputStream, bluetoothInputStream, Constant.GET_PRINTER_ELECTRICITY_SUCCESS_HEAD, 8, callback, false);
        return DataCheck.checkPrinterInfo(9, bytes);
    }

    @Override
    public String getPrinterSn(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        String mPrinterSn;
        // Depends on the software version number already stored in the shared static
        // JCPrinter.sPrinterInfo, so that value must be filled in before this is called. For
        // example, 1.5 gives "-2" and sends nothing, while 2.0 sends the serial-number command
        // with count 12.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 2.0) {
            mPrinterSn = "-2";
        } else {
            byte[] bytes = DataSend.printerSnGetterInstructionSend(bluetoothOutputStream, bluetoothInputStream, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD, 12, callBack, true);
            byte[] containHeadData = DataCheck.parseContainHeadData(bytes, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD);
            // Same null check as the version getters, giving "-1" when the header is not found in
            // the reply.
            mPrinterSn = containHeadData == null ? "-1" : DataCheck.checkPrinterSn(containHeadData);
        }
        return mPrinterSn;
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        byte[] bytes = DataSend.printerHardWareVersionGetterInstructionSend(bluetoothOutputStream, bluetoothInputStream, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD, 9, callBack, true);
        byte[] containHeadData = DataCheck.parseContainHeadData(bytes, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD);
        return containHeadData == null ? "-1" : DataCheck.checkPrinterHardWareVersion(containHeadData, true);
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack, String printerHardwareVersion) {
        // Builds a placeholder map without any I/O. String keys get empty strings and numeric keys
        // get -2, so callers find every key present. The hardware version argument does not affect
        // the result.
        HashMap<String, Object> printerRfidInfo = new HashMap<>(7);
        printerRfidInfo.put("RfidUuid", "");
        printerRfidInfo.put("RfidBarCode", "");
        printerRfidInfo.put("RfidBatchSerialNumber", "");
        printerRfidInfo.put("RfidAllPaperMetres", -2);
        printerRfidInfo.put("RfidUsedPaperMetres", -2);
        printerRfidInfo.put("RfidConsumablesType", -2);
        printerRfidInfo.put("RfidDefaultState", -2);
        return printerRfidInfo;
    }

    @Override
    public ArrayList<PrintingHistoryData> getPrintingHistory(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        // Gives an empty list rather than null, matching isSupportGetPrinterHistory returning
        // false.
        return new ArrayList<>();
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        // Always -2 for all three counts, so isSupportGetPrinterSuccessRfid reports false.
        HashMap<String, Object> rfidReadNumber = new HashMap<>(3);
        rfidReadNumber.put("RfidDefaultState", -2);
        rfidReadNumber.put("RfidReadTotalNumber", -2);
        rfidReadNumber.put("RfidReadSuccessNumber", -2);
        return rfidReadNumber;
    }

    @Override
    public int getPrinterNetworkState(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        // Network state is never queried and returns -2.
        return -2;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // RFID writing is reported as unsupported, in line with the placeholder RFID map above.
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
    public String getPrinterBluetoothAddress(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        // Returned as the string "-2", not an int, since the method's type is String.
        return "-2";
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callBack) {
        PrinterInfo printerInfo = new PrinterInfo();
        // Only the support marker is set to -2. All other PrinterInfo fields keep whatever
        // defaults a new instance has.
        printerInfo.setIsSupportGetPrinterInfo(-2);
        return printerInfo;
    }
}
