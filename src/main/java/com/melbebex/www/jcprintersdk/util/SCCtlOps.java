/*
 * Keeps static state shared by one configuration round: the connected network details and the set
 * of devices that have answered. handle_discover_ack sets DiscoveredNew only for a non-empty
 * acknowledgement whose hex form is new, and exceptionAction resets both the set and the flag.
 */
package com.melbebex.www.jcprintersdk.util;

import java.util.HashSet;
import java.util.Set;

/**
 * SimpleConfig 配网状态：当前 WiFi 的 SSID、BSSID、密码，以及配网中应答过的设备
 */
public class SCCtlOps {

    public static String ConnectedSSID;
    public static String ConnectedBSSID;
    public static String ConnectedPasswd;
    /** 最近一次应答来自一台本轮配网中尚未应答过的设备 */
    public static boolean DiscoveredNew;

    private static final Set<String> sDiscoveredAcks = new HashSet<>();

    /** 开始新一轮配网前清除上一轮的发现记录 */
    public static synchronized void exceptionAction() {
        sDiscoveredAcks.clear();
        DiscoveredNew = false;
    }

    public static synchronized void handle_discover_ack(byte[] ack) {
        // The same ack arriving twice gives true and then false, until exceptionAction clears the
        // set.
        DiscoveredNew = ack != null && ack.length > 0 && sDiscoveredAcks.add(ByteUtil.toHex(ack));
    }
}
