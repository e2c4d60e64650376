/*
 * Settings contract per model. Each setter receives the value, usually a version string, and the
 * caller's streams and Callback, and answers with an int status. Firmware update instead reports
 * through its own callback.
 */
package com.melbebex.www.jcprintersdk.printerInterface;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 打印机参数设置：0 成功，-1 失败，-2 不支持，-3 忙碌
 */
public interface PrinterInfoSetter {
    int setPrinterDensity(String hardWareVersion, int printerDensityLevel, OutputStream outputStream, InputStream inputStream, Callback callBack);

    int setPrinterSpeed(String softwareVersion, int printerSpeedLevel, OutputStream outputStream, InputStream inputStream, Callback callBack);

    int setLabelType(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack);

    int setPositioningCalibration(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack);

    int setPrinterAutoShutDownTime(String softwareVersion, int autoShutDownTimeLevel, OutputStream outputStream, InputStream inputStream, Callback callBack);

    int setPrintMode(String softwareVersion, int printMode, OutputStream outputStream, InputStream inputStream, Callback callBack);

    int setPrinterLanguage(String softwareVersion, int printerLanguageType, OutputStream outputStream, InputStream inputStream, Callback callBack);

    int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callBack);

    /**
     * Sends the WiFi name and password over the connection the caller already holds.
     */
    int setBluetoothDistributionNetwork(String wifiName, String wifiPassWord, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callBack);

    /**
     * Returns nothing; progress, success and errors all arrive through the
     * UpDateDeviceSoftWareCallback, and checkValue is passed alongside the firmware bytes.
     */
    void setUpdateFirmwareRequest(String updateDeviceSoftWareVersion, String hardWareVersion, byte[] firmware, String checkValue, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback);

    /**
     * Takes no streams or callback, so it can be called while an update is running elsewhere.
     */
    void cancelUpdateFirmwareRequest();
}
