/*
 * Firmware upgrade listener: progress arrives as a string, failures as an int code.
 */
package com.melbebex.www.jcprintersdk.callback;

/**
 * 固件升级回调
 */
public interface UpDateDeviceSoftWareCallback {
    void onUpdateAbnormal(int errorCode);

    void onUpgradeProgress(String progress);

    void onUpgradeSuccess();
}
