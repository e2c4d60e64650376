/*
 * Answers the PrinterInfoGetter queries for this printer model over the given streams. Most
 * getters send one request through DataSend with a success header and read the reply with
 * DataCheck; some return fixed values without contacting the printer. The string getters map a
 * reply containing PRINTER_NOT_SUPPORTED to "-2", PRINTER_IS_BUSY to "-3" and a missing success
 * header to "-1", and the int getters use -2 and -3 the same way. Some features depend on the
 * software version in JCPrinter.sPrinterInfo, which must be filled before those calls. Several
 * exchanges clear HeartBeatConstant's beat flag first, so HeartbeatThread skips its sends on the
 * same streams meanwhile.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class B21PrinterInfoGetter implements PrinterInfoGetter {

    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // The result is whatever int DataSend derives from the reply; nothing is checked here.
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Reported as not supported without contacting the printer.
        return -2;
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Fixed mode 1; the printer is not asked.
        return 1;
    }

    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        return -2;
    }

    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Busy check first: -3 and -1 are passed back at once, and any other result goes on to the
        // shutdown-time query, parsed by DataCheck.checkPrinterInfo with 6.
        int printerForInstruction = DataSend.queryPrinterIsBusyInstructionSend(outputStream, inputStream, callBack, false);
        if (printerForInstruction == -3) {
            return -3;
        } else if (printerForInstruction == -1) {
            return -1;
        } else {
            byte[] autoShutDown = DataSend.printerAutoShutDownTimeGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_AUTO_SHUTDOWN_SUCCESS_HEAD, 8, callBack, false);
            return DataCheck.checkPrinterInfo(6, autoShutDown);
        }
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        String result;
        byte[] printerSoftWareVersion = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD, 9, callBack, false);
        // Not-supported is tested before busy, so a reply holding both markers gives "-2".
        if (DataCheck.isContainData(printerSoftWareVersion, Constant.PRINTER_NOT_SUPPORTED)) {
            result = "-2";
        } else if (DataCheck.isContainData(printerSoftWareVersion, Constant.PRINTER_IS_BUSY)) {
            result = "-3";
        } else {
            byte[] realStartData = DataCheck.parseContainHeadData(printerSoftWareVersion, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD);
            if (realStartData == null) {
                result = "-1";
            } else {
                result = DataCheck.checkPrinterSoftWareVersion(realStartData, false);
            }
        }
        return result;
    }

    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Heartbeat paused only for this exchange and resumed before parsing, so its sends cannot
        // interleave with this reply.
        HeartBeatConstant.getInstance().setBeat(false);
        byte[] printerEleByte = DataSend.printerElectricityGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_ELECTRICITY_SUCCESS_HEAD, 8, callback, false);
        HeartBeatConstant.getInstance().setBeat(true);
        return DataCheck.checkPrinterInfo(9, printerEleByte);
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Same check order as the version getters: not supported, busy, then header.
        byte[] printerSNByte = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD, 12, callBack, false);
        String result;
        if (DataCheck.isContainData(printerSNByte, Constant.PRINTER_NOT_SUPPORTED)) {
            result = "-2";
        } else if (DataCheck.isContainData(printerSNByte, Constant.PRINTER_IS_BUSY)) {
            result = "-3";
        } else {
            byte[] realStartData = DataCheck.parseContainHeadData(printerSNByte, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD);
            if (realStartData == null) {
                result = "-1";
            } else {
                result = DataCheck.checkPrinterSn(realStartData);
            }
        }
        return result;
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        String result;
        byte[] printerHardWareVersion = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD, 9, callBack, false);
        if (DataCheck.isContainData(printerHardWareVersion, Constant.PRINTER_NOT_SUPPORTED)) {
            result = "-2";
        } else if (DataCheck.isContainData(printerHardWareVersion, Constant.PRINTER_IS_BUSY)) {
            result = "-3";
        } else {
            byte[] realStartData = DataCheck.parseContainHeadData(printerHardWareVersion, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD);
            if (realStartData == null) {
                result = "-1";
            } else {
                result = DataCheck.checkPrinterHardWareVersion(realStartData, false);
            }
        }
        return result;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callBack, String printerHardwareVersion) {
        HashMap<String, Object> resultMap;
        byte[] printerRfidByte = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callBack, false);
        // The result map comes straight from DataCheck.checkPrinterRfidParameter.
        resultMap = DataCheck.checkPrinterRfidParameter(printerRfidByte);
        return resultMap;
    }

    @Override
    public ArrayList<PrintingHistoryData> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        ArrayList<PrintingHistoryData> printingHistoryDatas = new ArrayList<>();
        // Below 1.19, for example 1.18, an empty list is returned without contacting the printer.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 1.19) {
            return printingHistoryDatas;
        }
        HeartBeatConstant.getInstance().setBeat(false);
        byte[] printingHistorys = DataSend.printerPrintingHistorySend(outputStream, inputStream, callBack, false);
        HeartBeatConstant.getInstance().setBeat(true);
        // An empty reply also yields the empty list.
        if (printingHistorys.length > 0) {
            return DataCheck.printingHistoryData(printingHistorys, callBack);
        }
        return printingHistoryDatas;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        HeartBeatConstant.getInstance().setBeat(false);
        byte[] rfidReadNumberByte = DataSend.getPrinterRfidSuccessTimes(outputStream, inputStream, callBack, false);
        HeartBeatConstant.getInstance().setBeat(true);
        return DataCheck.getPrinterRfidSuccessTimes(rfidReadNumberByte);
    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Firmware below 1.27 reports not supported before any exchange.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 1.27) {
            return -2;
        }
        // Only -3 returns early here; any other busy-check result still goes on to the IP query.
        int printerForInstruction = DataSend.queryPrinterIsBusyInstructionSend(outputStream, inputStream, callBack, false);
        if (printerForInstruction == -3) {
            return -3;
        }
        byte[] IPArrayData = new byte[40];
        try {
            // The reply is read into the 40-byte buffer; true maps to 0 and false to -1, and an
            // IOException also gives -1.
            boolean printerIP = DataSend.repeatRequestAndTimeoutWithRefuseProcessingToWifi(outputStream, inputStream, false,
                    IPArrayData, Constant.GET_PRINTER_WIFI_IP, Constant.GET_PRINTER_WIFI_IP_RETURN_HEADER, callBack, false);
            return printerIP ? 0 : -1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // RFID writing is reported as unsupported for this model.
        return false;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        // Same 1.19 threshold that getPrintingHistory uses.
        return JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 1.19;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        // Same 1.19 threshold as the history check.
        return JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 1.19;
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Same not-supported, busy, header order as getPrinterSn.
        byte[] bluetoothAddressbyte = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD, 13, callBack, false);
        String result;
        if (DataCheck.isContainData(bluetoothAddressbyte, Constant.PRINTER_NOT_SUPPORTED)) {
            result = "-2";
        } else if (DataCheck.isContainData(bluetoothAddressbyte, Constant.PRINTER_IS_BUSY)) {
            result = "-3";
        } else {
            byte[] realStartData = DataCheck.parseContainHeadData(bluetoothAddressbyte, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD);
            if (realStartData == null) {
                result = "-1";
            } else {
                result = DataCheck.checkPrinterMacAddress(realStartData);
            }
        }
        return result;
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream,Callback callBack) {
        PrinterInfo printerInfo = new PrinterInfo();
        // A new PrinterInfo marked -2, built without contacting the printer.
        printerInfo.setIsSupportGetPrinterInfo(-2);
        return printerInfo;
    }
}
