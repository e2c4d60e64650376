/*
 * Tracks one printer state and reports each change to the Callback, always with a null address.
 * openPrinter always goes from Connecting back to Disconnected, so isConnected stays false and
 * startJob, drawBitmap and commitJobWithParam all return false. Only onStateChange is ever called
 * on the callback.
 */
package com.syrovia.lpapi;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.syrovia.printer.IDzPrinter;

/**
 * LPAPI 打印接口。打印机本身的通讯协议不在工程中：打开连接总是失败并报告 Disconnected，
 * 因此任务不会提交（commitJobWithParam 返回 false）。
 */
public class LPAPI {

    public interface Callback {
        void onStateChange(IDzPrinter.PrinterAddress address, IDzPrinter.PrinterState state);

        void onProgressInfo(IDzPrinter.ProgressInfo info, Object addiInfo);

        void onPrintProgress(IDzPrinter.PrinterAddress address, Object printData, IDzPrinter.PrintProgress progress, Object addiInfo);

        void onPrinterDiscovery(IDzPrinter.PrinterAddress address, IDzPrinter.PrinterInfo info);
    }

    public static final class Factory {
        public static LPAPI createInstance(Callback callback) {
            return new LPAPI(callback);
        }
    }

    private final Callback callback;
    private final IDzPrinter.PrinterInfo printerInfo = new IDzPrinter.PrinterInfo();
    private IDzPrinter.PrinterState state = IDzPrinter.PrinterState.Disconnected;

    private LPAPI(Callback callback) {
        this.callback = callback;
    }

    public boolean openPrinter(String printerName) {
        // The printer name is ignored, and listeners see two state changes on every call.
        setState(null, IDzPrinter.PrinterState.Connecting);
        setState(null, IDzPrinter.PrinterState.Disconnected);
        return false;
    }

    public void closePrinter() {
        // Closing while already disconnected sends no callback, so listeners don't get a second
        // Disconnected.
        if (state != IDzPrinter.PrinterState.Disconnected) {
            setState(null, IDzPrinter.PrinterState.Disconnected);
        }
    }

    public IDzPrinter.PrinterState getPrinterState() {
        return state;
    }

    public IDzPrinter.PrinterInfo getPrinterInfo() {
        // Returns the same instance every time; nothing in this class fills its fields, so they
        // keep Java defaults (null, 0).
        return printerInfo;
    }

    public boolean startJob(double width, double height, int orientation) {
        return isConnected();
    }

    public boolean drawBitmap(Bitmap bitmap, double x, double y, double width, double height) {
        return isConnected();
    }

    public boolean commitJobWithParam(Bundle param) {
        return isConnected();
    }

    /**
     * Does nothing, since no job is ever submitted.
     */
    public void cancel() {
    }

    private boolean isConnected() {
        return state == IDzPrinter.PrinterState.Connected || state == IDzPrinter.PrinterState.Connected2;
    }

    /**
     * The field is updated before the callback runs, so getPrinterState called inside
     * onStateChange already sees the new state.
     */
    private void setState(IDzPrinter.PrinterAddress address, IDzPrinter.PrinterState newState) {
        state = newState;
        if (callback != null) {
            callback.onStateChange(address, newState);
        }
    }
}
