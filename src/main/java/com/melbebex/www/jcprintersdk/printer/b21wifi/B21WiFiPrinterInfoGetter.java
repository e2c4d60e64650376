/*
 * Answers status queries for one Wi-Fi printer model over a caller-supplied output and input
 * stream pair, and returns sentinel codes when a query cannot be answered. Most live queries first
 * send a busy check through DataSendWiFi and pass its -3 or -1 result straight back. Only when
 * that check returns some other value do they send the specific query instruction, and
 * DataCheckWiFi then turns the raw reply into a number, string or map. String results carry the
 * same codes as text, such as "-3". Print-history retrieval and the two history and RFID support
 * flags depend on the firmware version held in the shared static JCPrinter.sPrinterInfo, read at
 * call time.
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataCheckWiFi;
import com.melbebex.www.jcprintersdk.data.DataSendWiFi;
import com.melbebex.www.jcprintersdk.data.InstructionSetWiFi;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * B21W 打印机信息获取相关
 * 返回值约定：-3 打印机忙，-1 失败，-2 不支持
 */

public class B21WiFiPrinterInfoGetter implements PrinterInfoGetter {


    /**
     * Every branch overwrites the -3 start value. Only a busy-check result of exactly -3 or -1 is
     * passed through; any other value counts as idle and lets the density instruction go out, and
     * whatever checkPrinterInfo returns with selector 0 is returned unchanged.
     */
    @Override
    public int getPrinterDensity(OutputStream out, InputStream in, Callback callBack) {

        int density = -3;

        int busyState = DataSendWiFi.queryPrinterIsBusyInstructionSend(out, in, callBack, false);

        if (busyState == -3) {
            density = -3;
        } else if (busyState == -1) {
            density = -1;
        } else {
            byte[] result = DataSendWiFi.printerDensityGetterInstructionSend(out, in,  InstructionSetWiFi.getInstance().getPrinterDensitySuccessHead(), 8, callBack, false);
            density = DataCheckWiFi.checkPrinterInfo(0, result);
        }

        return density;
    }

    /**
     * Speed cannot be queried on this model, so -2 is returned without touching either stream.
     */
    @Override
    public int getPrinterSpeed(OutputStream out, InputStream in, Callback callBack) {
        return -2;
    }


    /**
     * Same busy-check-then-query sequence as density, except that the reply is matched against the
     * label-type success head and parsed with selector 2.
     */
    @Override
    public int getLabelType(OutputStream out, InputStream in, Callback callBack) {

        int labelType = -3;

        int busyState = DataSendWiFi.queryPrinterIsBusyInstructionSend(out, in, callBack, false);

        if (busyState == -3) {
            labelType = -3;
        } else if (busyState == -1) {
            labelType = -1;
        } else {
            byte[] result = DataSendWiFi.printerLabelGetterInstructionSend(out, in,  InstructionSetWiFi.getInstance().getPrinterLabelTypeSuccessHead(), 8, callBack, false);
            labelType = DataCheckWiFi.checkPrinterInfo(2, result);
        }

        return labelType;
    }

    /**
     * Print mode is a fixed 1 here, with no busy check and no I/O.
     */
    @Override
    public int getPrintMode(OutputStream out, InputStream in, Callback callBack) {
        return 1;
    }

    /**
     * Language is not supported here, so -2 is returned with no I/O.
     */
    @Override
    public int getPrinterLanguage(OutputStream out, InputStream in, Callback callBack) {
        return -2;
    }

    /**
     * Same sequence as density, using the auto-shutdown success head and checkPrinterInfo selector
     * 6.
     */
    @Override
    public int getAutoShutDownTime(OutputStream out, InputStream in, Callback callBack) {
        int autoShutDowntime = -3;

        int busyState = DataSendWiFi.queryPrinterIsBusyInstructionSend(out, in, callBack, false);

        if (busyState == -3) {
            autoShutDowntime = -3;
        } else if (busyState == -1) {
            autoShutDowntime = -1;
        } else {
            byte[] result = DataSendWiFi.printerAutoShutDownTimeGetterInstructionSend(out, in,  InstructionSetWiFi.getInstance().getPrinterAutoShutdownSuccessHead(), 8, callBack, false);
            autoShutDowntime = DataCheckWiFi.checkPrinterInfo(6, result);
        }

        return autoShutDowntime;
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream out, InputStream in, Callback callBack) {
        String version;

        int busyState = DataSendWiFi.queryPrinterIsBusyInstructionSend(out, in, callBack, false);

        if (busyState == -3) {
            version = "-3";
        } else if (busyState == -1) {
            version = "-1";
        } else {


            // The same success head is passed to both the send and parseContainHeadData, so the
            // version is parsed only from the part of the reply located by that head.
            byte[] result = DataSendWiFi.printerSoftWareVersionGetterInstructionSend(out, in,  InstructionSetWiFi.getInstance().getPrinterSoftwareVersionSuccessHead(), 9, callBack,false);
            byte[] cut = DataCheckWiFi.parseContainHeadData(result,InstructionSetWiFi.getInstance().getPrinterSoftwareVersionSuccessHead());
            // A null cut means that part could not be located in the reply, and it is reported as
            // the failure text "-1".
            if (cut == null) {
                version = "-1";
            }else {
                version = DataCheckWiFi.checkPrinterSoftWareVersion(cut);
            }


        }
        return version;
    }

    /**
     * Same sequence as density, using the electricity success head and checkPrinterInfo selector
     * 9.
     */
    @Override
    public int getPrinterElectricity(OutputStream out, InputStream in, Callback callBack) {
        int electrtcity = -3;

        int busyState = DataSendWiFi.queryPrinterIsBusyInstructionSend(out, in, callBack, false);

        if (busyState == -3) {
            electrtcity = -3;
        } else if (busyState == -1) {
            electrtcity = -1;
        } else {
            byte[] result = DataSendWiFi.printerElectricityGetterInstructionSend(out, in,  InstructionSetWiFi.getInstance().getPrinterElectricitySuccessHead(), 8, callBack, false);
            electrtcity = DataCheckWiFi.checkPrinterInfo(9, result);
        }

        return electrtcity;
    }

    @Override
    public String getPrinterSn(OutputStream out, InputStream in, Callback callBack) {
        String sn;

        int busyState = DataSendWiFi.queryPrinterIsBusyInstructionSend(out, in, callBack, false);

        if (busyState == -3) {
            sn = "-3";
        } else if (busyState == -1) {
            sn = "-1";
        } else {
            // The serial-number reply is handled like the software version: located by its success
            // head, with "-1" returned when parseContainHeadData gives null.
            byte[] result = DataSendWiFi.printerSnGetterInstructionSend(out, in,  InstructionSetWiFi.getInstance().getPrinterSerialNumberSuccessHead(), 12, callBack,false);
            byte[] cut = DataCheckWiFi.parseContainHeadData(result,InstructionSetWiFi.getInstance().getPrinterSerialNumberSuccessHead());

            if (cut == null) {
                sn = "-1";
            }else {
                sn = DataCheckWiFi.checkPrinterSn(cut);
            }
        }

        return sn;
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream out, InputStream in, Callback callBack) {

        String version;

        int busyState = DataSendWiFi.queryPrinterIsBusyInstructionSend(out, in, callBack, false);

        if (busyState == -3) {
            version = "-3";
        } else if (busyState == -1) {
            version = "-1";
        } else {
            // Mirrors the software-version path, but uses the hardware-version success head and
            // parser.
            byte[] result = DataSendWiFi.printerHardWareVersionGetterInstructionSend(out, in, InstructionSetWiFi.getInstance().getPrinterHardwareVersionSuccessHead(), 9, callBack,false);
            byte[] cut = DataCheckWiFi.parseContainHeadData(result,InstructionSetWiFi.getInstance().getPrinterHardwareVersionSuccessHead());

            if (cut == null) {
                version = "-1";
            }else {
                version = DataCheckWiFi.checkPrinterHardWareVersion(cut);
            }

        }
        return version;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream out, InputStream in, Callback callBack,String hardWareVersion) {

        // The busy branch fills seven keys, which matches this initial capacity.
        HashMap<String, Object> resultParameter = new HashMap<>(7);

        int busyState = DataSendWiFi.queryPrinterIsBusyInstructionSend(out, in, callBack, false);

        // When busy, the text fields are empty strings and the numeric fields are -1.
        // RfidDefaultState carries the -3 busy code that callers should inspect.
        if (busyState == -3) {
            resultParameter.put("RfidUuid","");
            resultParameter.put("RfidBarCode","");
            resultParameter.put("RfidBatchSerialNumber","");
            resultParameter.put("RfidAllPaperMetres", -1);
            resultParameter.put("RfidUsedPaperMetres", -1);
            resultParameter.put("RfidConsumablesType", -1);

            resultParameter.put("RfidDefaultState",-3);
        } else if (busyState == -1) {

            // On failure, setFailData fills the map in place.
            DataCheckWiFi.setFailData(resultParameter);
        } else {
            byte[] result = DataSendWiFi.printerRFIDInfoGetterInstructionSend(out, in, callBack);
            // On success, the parsed map replaces the local one entirely instead of being merged
            // into it.
            resultParameter = DataCheckWiFi.checkPrinterRfidParameter(result);
        }
        return resultParameter;
    }

    @Override
    public ArrayList<PrintingHistoryData> getPrintingHistory(OutputStream out, InputStream in, Callback callBack) {
        ArrayList<PrintingHistoryData> printingHistoryList = new ArrayList<>();

        // Firmware below 1.19 gets an empty list with no I/O; for example, 1.18 returns empty and
        // 1.19 goes on to the busy check. This threshold is the complement of
        // isSupportGetPrinterHistory.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 1.19) {
            return printingHistoryList;
        }else {

            int busyState = DataSendWiFi.queryPrinterIsBusyInstructionSend(out, in, callBack, false);

            // Busy and failure are each reported as a one-element list whose fields all carry the
            // code, so callers must inspect the first entry to tell a status from real history.
            if (busyState == -3) {
               PrintingHistoryData presentPrintInfo = new PrintingHistoryData();
               presentPrintInfo.setAlreadyUsedNumberl(-3);
               presentPrintInfo.setLimitNumber(-3);
               presentPrintInfo.setUuId("-3");

               printingHistoryList.add(presentPrintInfo);
            } else if (busyState == -1) {
                PrintingHistoryData presentPrintInfo = new PrintingHistoryData();
                presentPrintInfo.setAlreadyUsedNumberl(-1);
                presentPrintInfo.setLimitNumber(-1);
                presentPrintInfo.setUuId("-1");

                printingHistoryList.add(presentPrintInfo);
            } else {

                byte[] result = DataSendWiFi.printerPrintingHistorySend(out, in, callBack,false);

                // A zero-length reply leaves the list empty, which looks the same as having no
                // history at all.
                if (result.length > 0) {

                    printingHistoryList = DataCheckWiFi.printingHistoryData(result, callBack);
                }
            }
        }

        return printingHistoryList;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream out, InputStream in, Callback callBack) {

        // Capacity 3 matches the three keys set in the busy and failure branches.
        HashMap<String, Object> resultParameter = new HashMap<>(3);

        int busyState = DataSendWiFi.queryPrinterIsBusyInstructionSend(out, in, callBack, false);

        // Only RfidDefaultState separates busy (-3) from failure (-1); both counts are -1 in
        // either case.
        if (busyState == -3) {
            resultParameter.put("RfidDefaultState",-3);
            resultParameter.put("RfidReadTotalNumber",-1);
            resultParameter.put("RfidReadSuccessNumber",-1);
        } else if (busyState == -1) {
            resultParameter.put("RfidDefaultState",-1);
            resultParameter.put("RfidReadTotalNumber",-1);
            resultParameter.put("RfidReadSuccessNumber",-1);
        } else {
            byte[] result = DataSendWiFi.getPrinterRfidSuccessTimes(out, in, callBack,false);

            // The parsed map replaces the local one.
            resultParameter = DataCheckWiFi.getPrinterRfidSuccessTimes(result);
        }
        return resultParameter;
    }

    /**
     * Network state cannot be queried here, so -2 is returned without I/O.
     */
    @Override
    public int getPrinterNetworkState(OutputStream out, InputStream in, Callback callBack) {
        return -2;
    }

    /**
     * RFID writing is reported as unsupported.
     */
    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
    }

    /**
     * Uses the same 1.19 threshold that getPrintingHistory checks before sending anything.
     */
    @Override
    public boolean isSupportGetPrinterHistory() {
        return JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 1.19;
    }

    /**
     * Same 1.19 threshold; note that getPrinterRfidSuccessTimes itself does not check the version.
     */
    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 1.19;
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        String macAddress;

        // No busy check is sent first. Instead, the unsupported and busy states are read from
        // markers in this reply, and unsupported is checked first, so a reply containing both
        // markers yields "-2".
        byte[] result = DataSendWiFi.getPrinterBluetoothAddress(outputStream, inputStream, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD, 13, callback, false);

        if (DataCheckWiFi.isContainData(result, Constant.PRINTER_NOT_SUPPORTED)) {
            //不支持查询
            macAddress = "-2";
        } else if (DataCheck.isContainData(result, Constant.PRINTER_IS_BUSY)) {
            //打印机忙
            macAddress = "-3";
        } else {
            // Otherwise the address is parsed from the part of the reply located by the success
            // head.
            byte[] cut = DataCheckWiFi.parseContainHeadData(result, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD);
            macAddress = DataCheckWiFi.checkPrinterMacAddress(cut);
        }

        return macAddress;
    }

    /**
     * No I/O is done; a fresh PrinterInfo with the support flag set to -2 tells the caller that
     * this aggregate query is unavailable on this model.
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        PrinterInfo printerInformation = new PrinterInfo();
        printerInformation.setIsSupportGetPrinterInfo(-2);

        return printerInformation;
    }
}
