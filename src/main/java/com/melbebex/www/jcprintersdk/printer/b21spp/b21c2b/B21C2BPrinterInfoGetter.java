/*
 * Answers queries about this model's state by sending request instructions over the given streams
 * and parsing the replies, overriding the B21 defaults. Density, speed and label type each send a
 * request tagged with its own success header. Printing history and printer information are parsed
 * only after the raw reply is checked, and RFID data depends on the printer info held in
 * JCPrinter.sPrinterInfo. Network state is answered with -2 without any I/O.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Describe:b21c2b printer  information getter
 */
public class B21C2BPrinterInfoGetter extends B21PrinterInfoGetter {
    @Override
    public int getPrinterDensity(OutputStream out, InputStream in, Callback callBack) {
        return DataSend.printerDensityGetterInstructionSend(out, in, Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public int getPrinterSpeed(OutputStream out, InputStream in, Callback callBack) {
        return DataSend.printerSpeedGetterInstructionSend(out, in, Constant.GET_PRINTER_SPEED_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        // B21C2B can get rfid, return true directly
        return true;
    }

    @Override
    public int getLabelType(OutputStream out, InputStream in, Callback callBack) {
        return DataSend.printerLabelGetterInstructionSend(out, in, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callBack, false);
    }

    @Override
    public ArrayList<PrintingHistoryData> getPrintingHistory(OutputStream out, InputStream in, Callback callBack) {
        // Starts empty so that a zero-length reply yields an empty list rather than null.
        ArrayList<PrintingHistoryData> list = new ArrayList<>();
        // The heartbeat is switched off while the history request is in flight and switched back
        // on right after the reply is read.
        HeartBeatConstant.getInstance().setBeat(false);
        byte[] mData = DataSend.printerPrintingHistorySend(out, in, callBack, false);
        HeartBeatConstant.getInstance().setBeat(true);
        if(mData.length>0){
            list = DataCheck.printingHistoryData(mData,callBack);
        }
        return list;
    }

    @Override
    public int getPrinterNetworkState(OutputStream out, InputStream in, Callback callBack) {
        // Returns -2 without touching the streams.
        return -2;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        //b21c2b can get printer print history
        return true;
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream out, InputStream in, Callback callBack) {
        PrinterInfo mPrinterInfo = new PrinterInfo();
        byte[] mData = DataSend.getPrinterInformation(out, in, callBack, false);
        // The not-supported marker is tested before the busy marker, so a reply that contains both
        // yields -2. In either case the other fields keep the defaults of a freshly built
        // PrinterInfo.
        if (DataCheck.isContainData(mData, Constant.PRINTER_NOT_SUPPORTED)) {
            mPrinterInfo.setIsSupportGetPrinterInfo(-2);
            return mPrinterInfo;
        } else if (DataCheck.isContainData(mData, Constant.PRINTER_IS_BUSY)) {
            mPrinterInfo.setIsSupportGetPrinterInfo(-3);
            return mPrinterInfo;
        } else {
            // Only a reply that carries neither marker is parsed into a full PrinterInfo.
            mPrinterInfo = DataCheck.checkPrinterInformation(mData, false);
        }
        return mPrinterInfo;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream out, InputStream in, Callback callBack, String mPrinterHardwareVersion) {
        HashMap<String, Object> mRfidParameterMap;
        // Reads the shared static printer info, so the answer follows whatever was last stored
        // there rather than a fresh query.
        if (!JCPrinter.sPrinterInfo.isSupportRfid()) {
            // Placeholder map with the same seven keys, using empty strings for text fields and -2
            // for numeric ones, returned with no request sent.
            mRfidParameterMap = new HashMap<>(7);
            mRfidParameterMap.put("RfidUuid", "");
            mRfidParameterMap.put("RfidBarCode", "");
            mRfidParameterMap.put("RfidBatchSerialNumber", "");
            mRfidParameterMap.put("RfidAllPaperMetres", -2);
            mRfidParameterMap.put("RfidUsedPaperMetres", -2);
            mRfidParameterMap.put("RfidConsumablesType", -2);
            mRfidParameterMap.put("RfidDefaultState", -2);
        } else {
            byte[] byteArray = DataSend.printerRFIDInfoGetterInstructionSend(out, in, callBack, false);
            mRfidParameterMap = DataCheck.checkPrinterRfidParameter(byteArray);
        }
        return mRfidParameterMap;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // Delegates to the same shared printer info and makes no printer request.
        return JCPrinter.sPrinterInfo.isPrinterSupportrWriteRfid();
    }
}
