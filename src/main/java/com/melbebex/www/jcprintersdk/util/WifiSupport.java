/*
 * Reports whether WiFi is switched on, and finds a local IPv4 address and its broadcast address.
 * Both address methods run the same scan: walk the network interfaces, skip loopback and down
 * ones, and take the first IPv4 address found. Each call scans again, so an IP and a broadcast
 * fetched separately can come from different interfaces if the network changes between the calls.
 */
package com.melbebex.www.jcprintersdk.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 本机 WiFi 状态与 IPv4 地址
 */
public class WifiSupport {

    public static boolean isOpenWifi(Context context) {
        // Asks the application context for the service; a missing WifiManager counts as WiFi off.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * @return 本机 IPv4 地址，如 "192.168.1.5"；没有时为 null
     */
    public static String getIpAddressString() {
        InterfaceAddress address = getIpv4InterfaceAddress();
        return address == null ? null : address.getAddress().getHostAddress();
    }

    /**
     * @return 本机所在网段的广播地址；没有时为 null
     */
    public static String getBroadcast() {
        InterfaceAddress address = getIpv4InterfaceAddress();
        return address == null || address.getBroadcast() == null ? null : address.getBroadcast().getHostAddress();
    }

    private static InterfaceAddress getIpv4InterfaceAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Any interface that is up and not loopback qualifies, WiFi or not, so the
                // system's listing order decides which address wins.
                if (networkInterface.isLoopback() || !networkInterface.isUp()) {
                    continue;
                }
                for (InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
                    if (address.getAddress() instanceof Inet4Address) {
                        return address;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }
}
