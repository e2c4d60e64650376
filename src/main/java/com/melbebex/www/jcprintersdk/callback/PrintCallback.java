/*
 * Listener for a running job: page completion, ribbon length, progress, timeout and error-code
 * events.
 */
package com.melbebex.www.jcprintersdk.callback;

/**
 * 打印过程回调
 */
public interface PrintCallback {
    void onPrintPageCompleted();

    void onRibbonUsed(double length);

    void onPrintProgress(int progress);

    void onPageNumberReceivingTimeout();

    void onAbnormalResponse(int errorCode);
}
