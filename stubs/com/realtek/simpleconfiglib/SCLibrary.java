// Stands in for the Realtek SimpleConfig library (a vendor jar with a native part that no registry serves).
package com.realtek.simpleconfiglib;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.util.HashMap;
import java.util.List;

/**
 * Reads the phone's WiFi connection; the SimpleConfig broadcast itself is not available, so the
 * profile calls do nothing, a started configuration never reaches a device and none reports back.
 */
public class SCLibrary {

    public static int TotalConfigTimeMs;
    public static int OldModeConfigTimeMs;
    public static int ProfileSendRounds;
    public static int ProfileSendTimeIntervalMs;
    public static int PacketSendTimeIntervalMs;
    public static int EachPacketSendCounts;
    public static int isHiddenSSID;

    public Handler TreadMsgHandler;

    private WifiManager wifiManager;
    private String defaultPin = "";

    public void WifiInit(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private WifiInfo connection() {
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    public int WifiGetIpInt() {
        return connection() == null ? 0 : connection().getIpAddress();
    }

    public String getConnectedWifiSSID() {
        return connection() == null ? WifiManager.UNKNOWN_SSID : connection().getSSID();
    }

    public String getConnectedWifiBSSID() {
        return connection() == null || connection().getBSSID() == null ? "" : connection().getBSSID();
    }

    public void rtk_sc_init() {
    }

    public void rtk_sc_reset() {
    }

    public void rtk_sc_set_ssid(String ssid) {
    }

    public void rtk_sc_set_bssid(String bssid) {
    }

    public void rtk_sc_set_password(String password) {
    }

    public void rtk_sc_set_pin(String pin) {
    }

    public void rtk_sc_set_ip(int ip) {
    }

    public String rtk_sc_get_default_pin() {
        return defaultPin;
    }

    public void rtk_sc_set_default_pin(String pin) {
        defaultPin = pin;
    }

    public void rtk_sc_build_profile() {
    }

    public void rtk_sc_start() {
    }

    public void rtk_sc_stop() {
    }

    public void rtk_sc_exit() {
    }

    public void SoftAP_ss_close() {
    }

    /** Devices configured so far: none, since nothing is broadcast. */
    public void rtk_sc_get_connected_sta_info(List<HashMap<String, Object>> infoList) {
    }
}
