/*
 * Plain mutable holder for a printer found on the network: IP, name and address strings. Each one
 * starts null and changes only through its setter, which stores the value unchecked.
 */
package com.melbebex.www.jcprintersdk.bean;

/**
 * A printer found by the WiFi UDP search.
 */
public class PrinterDevice {
    private String deviceIp;
    private String deviceName;
    private String deviceAddress;

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }
}
