/*
 * Mutable holder of a device's name, address and int status; the constructor fixes the name and
 * address, and only the status changes, through setDeviceConnectStatus.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class Device {
    private String DeviceName;
    private String DeviceAddress;
    private int DeviceStatus;

    public Device(String DeviceName, String DeviceAddress, int DeviceStatus) { this.DeviceName = DeviceName; this.DeviceAddress = DeviceAddress; this.DeviceStatus = DeviceStatus; }
    public String getDeviceName() { return DeviceName; }
    public String getDeviceAddress() { return DeviceAddress; }
    public int getDeviceStatus() { return DeviceStatus; }
    public void setDeviceConnectStatus(int DeviceStatus) { this.DeviceStatus = DeviceStatus; }
}
