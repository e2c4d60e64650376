/*
 * Sends the phone's current Wi-Fi name and a password to a printer through the SCLibrary native
 * simple-config routines, then confirms the printer joined by searching the network for a device
 * with the requested name. configDevice blocks: it checks the phone's connection, builds the
 * profile with initConfigData, starts sending, and polls every 500 ms in two phases sharing a
 * 30-second budget. Each poll that finds a connected station is handed to
 * VerifyingDistributionNetwork. The library instance, device name, running search and flags are
 * static, so every caller shares them, and destroyLibScanNet ends a run.
 */
package com.melbebex.www.jcprintersdk.util;

import android.app.Application;
import android.os.Looper;

import com.melbebex.www.jcprintersdk.bean.PrinterDevice;
import com.melbebex.www.jcprintersdk.handler.MsgHandler;
import com.melbebex.www.jcprintersdk.search.SendUdpRunnable;
import com.realtek.simpleconfiglib.SCLibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigureWiFiUtil {

    public static final int CONFIGURATION_FAIL = -1;//配网失败
    public static final int CONFIGURATION_SUCCESS = 0;//配网成功
    public static final int CONFIGURATION_TIMEOUT = 1;//配网超时
    public static final int CONFIGURATION_NAME_IS_NULL = 2; //未获取到已连接WiFi名称
    /**
     * configDevice returns CONNECTED_IP_IS_NULL when the library reports IP 0, and
     * CONFIGURATION_DIFFERENT_NAME when the connected network is not the SSID that was asked for.
     */
    public static final int CONNECTED_IP_IS_NULL = 3;
    public static final int CONFIGURATION_DIFFERENT_NAME = 4;
    public static final int CONFIGURATION_DEVICE_NAME_NULL = 5;
    private static final String TAG = "ConfigureWiFiUtil";

    /**
     * SSID text meaning the phone has no readable network name; configDevice compares against it
     * after stripping quotes.
     */
    private static final String NONE = "<unknown ssid>";
    /**
     * 配网库实例
     */
    private static volatile SCLibrary SCLib;
    /**
     * Returns the static instance created by the latest initConfigLibrary call, or null before the
     * first configDevice.
     */
    public SCLibrary getSclib() {
        return SCLib;
    }

    private static volatile ConfigureWiFiUtil instance;
    /**
     * Non-null while a verification search is running; configDevice only verifies again once it is
     * back to null.
     */
    private static SendUdpRunnable sendUdpRunnable;
    private ConfigureWiFiUtil() { }

    public static ConfigureWiFiUtil getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (instance == null) {
            synchronized (ConfigureWiFiUtil.class) {
                if (instance == null) {
                    instance = new ConfigureWiFiUtil();
                }
            }
        }
        return instance;
    }

    static{
        // Loads the native library when the class is first used. If the library cannot be found,
        // class initialisation fails.
        System.loadLibrary("simpleconfiglib");
    }

    public static boolean isConfigurationSuccess = false;
    private static String sDeviceName; //打印机名称
    /**
     * Total polling budget for one configDevice call; it is also given to the library as its
     * config time.
     */
    private static int configTimeout = 30 * 1000; //超时
    /**
     * Setting this to true from another thread ends the polling loops at their next check;
     * destroyLibScanNet also sets it.
     */
    public static volatile boolean sTimeFlagConfig = false;

    public int configDevice(Application application, String Pwd,String SSID,String deviceName){
        int result;
        sDeviceName = deviceName;
         // 初始化配网库
        initConfigLibrary(application);
        // 检测是否连接WiFi ,以及SSID是否为空
        int IPAddr = SCLib.WifiGetIpInt();
        if (IPAddr == 0) {
            SCLib.rtk_sc_exit();
            return CONNECTED_IP_IS_NULL;
        }
        // Quotes are removed and spaces trimmed, so a reported "Office" compares equal to Office.
        String StrConnectedSsid =
                SCLib.getConnectedWifiSSID().replace("\"", "").trim();
        if (StrConnectedSsid.equals(NONE)) {
            SCLib.rtk_sc_exit();
            return CONFIGURATION_NAME_IS_NULL;
        }

        // 如果连接的SSID和配网的SSID不一致
        if (!StrConnectedSsid.equals(SSID.trim())) {
            // Each early return exits the library after the init above, and the next call starts
            // from a new instance.
            SCLib.rtk_sc_exit();
            return CONFIGURATION_DIFFERENT_NAME;
        }

        // Filled by checkUdpData; the same list is kept across all polls of this call.
        List<HashMap<String, Object>> infoList = new ArrayList<>();
        long startTime = System.currentTimeMillis();
        initConfigData( Pwd, IPAddr, StrConnectedSsid);

        // These library settings are static and must be set before rtk_sc_start. Phase one sends
        // with short intervals of 50 ms and 5 ms.
        SCLibrary.TotalConfigTimeMs = configTimeout;
        SCLibrary.OldModeConfigTimeMs = configTimeout;
        // With the 30 000 ms timeout, phase one lasts 10 000 ms and phase two 20 000 ms.
        int TimeSteppingOne = (configTimeout) / 3;
        int TimeSteppingTwo = (configTimeout - TimeSteppingOne);
        SCLibrary.ProfileSendRounds = 1;
        SCLibrary.ProfileSendTimeIntervalMs = 50;
        SCLibrary.PacketSendTimeIntervalMs = 5;
        SCLibrary.EachPacketSendCounts = 1;
        SCLibrary.isHiddenSSID = 0;
        SCCtlOps.exceptionAction();

        // Reset before starting, so a stop or success left over from an earlier run does not end
        // this one at once.
        sTimeFlagConfig = false;
        isConfigurationSuccess= false;
        SCLib.rtk_sc_start();

        int counts = 0;
        try {
            do {
                Thread.sleep(500);
                // A verification starts only when the library reports a connected station and no
                // search is already running. A failed verification can be followed by another one
                // on a later poll.
                if (checkUdpData(infoList) && sendUdpRunnable == null) {
                    if( VerifyingDistributionNetwork()){
                        destroyLibScanNet();
                        return CONFIGURATION_SUCCESS;
                    }
                }
                // Phase one counts milliseconds, so 20 polls of 500 ms reach 10 000.
                counts += 500;
            } while (!sTimeFlagConfig && counts < TimeSteppingOne);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            sTimeFlagConfig = true;
        }
        if (!sTimeFlagConfig) {
            counts = 0;
            // Phase two slows the send intervals and counts polls instead of milliseconds.
            SCLibrary.ProfileSendTimeIntervalMs = 200;
            SCLibrary.PacketSendTimeIntervalMs = 10;
            SCLibrary.EachPacketSendCounts = 1;
            do {
                try {
                    Thread.sleep(500);
                    if (checkUdpData(infoList) && sendUdpRunnable == null) {
                        if( VerifyingDistributionNetwork()){
                            destroyLibScanNet();
                            return CONFIGURATION_SUCCESS;
                        }
                    }
                    counts += 1;
                    // leftNumber is 40 minus the polls so far, so the loop breaks on the 41st
                    // poll, after about 20.5 s.
                    int leftNumber = (TimeSteppingTwo) / 500 - counts;
                    if (leftNumber < 0) {
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            } while (!sTimeFlagConfig);
            sTimeFlagConfig = true;
            destroyLibScanNet();
        }
        long endTime = System.currentTimeMillis();
        // Every path that reaches here reports CONFIGURATION_TIMEOUT, including a stop requested
        // through sTimeFlagConfig.
        result = CONFIGURATION_TIMEOUT;
        destroyLibScanNet();

        return result;
    }

    /**
     * Sets the stop flag first so that polling loops end. It then stops sending, exits the config
     * procedure, closes the soft AP connection and clears the credentials kept in SCCtlOps. It
     * reads SCLib, so it needs an earlier initConfigLibrary.
     */
    public void destroyLibScanNet() {
        sTimeFlagConfig = true;

        // Step 3: stop communication with smartphone
        SCLib.rtk_sc_stop();

        // Step 4: exit smart config procedure
        SCLib.rtk_sc_exit();

        // Step 5: exit soft AP connection
        SCLib.SoftAP_ss_close();

        // Initialization
        SCCtlOps.ConnectedSSID = null;
        SCCtlOps.ConnectedBSSID = null;
        SCCtlOps.ConnectedPasswd = null;
    }

    public boolean checkUdpData(List<HashMap<String, Object>> infoList) {
        // Asks the library to add station information to infoList; a non-empty list counts as a
        // printer having connected.
        getInstance().getSclib().rtk_sc_get_connected_sta_info(infoList);
        return infoList.size() > 0;
    }


    /**
     * Needs SCLib from initConfigLibrary. The SSID, BSSID, password and IP are set on the library
     * and mirrored in SCCtlOps before rtk_sc_build_profile, which comes last.
     */
    private void initConfigData(String strOutPWD,int IPAddr,  String StrConnectedSsid) {
        SCCtlOps.ConnectedSSID = null;
        SCCtlOps.ConnectedPasswd = null;
        SCLib.rtk_sc_reset();
        SCLib.rtk_sc_set_default_pin(SCLib.rtk_sc_get_default_pin());
        SCLib.rtk_sc_set_pin("");
        SCLib.rtk_sc_set_ssid(StrConnectedSsid);
        SCCtlOps.ConnectedSSID = StrConnectedSsid;
         String BSSID =
                SCLib.getConnectedWifiBSSID().replace("\"", "").trim();
        SCCtlOps.ConnectedBSSID = BSSID;
        SCLib.rtk_sc_set_bssid(BSSID);
        SCLib.rtk_sc_set_password(strOutPWD);
        SCCtlOps.ConnectedPasswd = strOutPWD;
        SCLib.rtk_sc_set_ip(IPAddr);
        SCLib.rtk_sc_build_profile();
    }

    /**
     * 初始化配网库
     * @param application 全局变量
     */
    private void initConfigLibrary(Application application) {
        // A new library instance replaces the static one on every call, and its message handler
        // runs on the main thread's looper.
        SCLib = new SCLibrary();
        SCLib.TreadMsgHandler = new MsgHandler(Looper.getMainLooper());
        SCLib.rtk_sc_stop();
        SCLib.rtk_sc_init();
        SCLib.WifiInit(application);
    }

    /**
     * True while VerifyingDistributionNetwork is searching; a call made in the meantime returns
     * false without searching.
     */
    static boolean isSearch = false;

    /**
     * 验证配网是否成功
     * @return 是否搜索到目标设备
     */
    public static boolean VerifyingDistributionNetwork() {
        // Starts a 15 000 ms UDP search on the single-thread pool, which fills newDevicelist. It
        // then checks the list once a second, for up to 15 s, for a name equal to sDeviceName once
        // both are trimmed.
        if (!isSearch) {
            ArrayList<PrinterDevice> newDevicelist = new ArrayList<>();
            int timeout = 15000;
            sendUdpRunnable = new SendUdpRunnable( timeout, newDevicelist);
            ThreadUtil.getSingleThreadPool().execute(sendUdpRunnable);
            isSearch = true;
            for (int i = 0; i < 15; i++) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    break;
                }
                // Takes the size once per pass; entries the search adds during a pass are checked
                // in the next second.
                int arrayListSize = newDevicelist.size();
                for (int s = 0; s < arrayListSize; s++) {
                    if (newDevicelist.get(s).getDeviceName().trim().equals(sDeviceName.trim())) {
                        if( sendUdpRunnable != null){
                            sendUdpRunnable.setStop();
                        }
                        sendUdpRunnable = null;
                        // On a match the search is stopped and sendUdpRunnable is cleared, as on
                        // the no-match path.
                        isConfigurationSuccess = true;
                        isSearch = false;
                        return true;
                    }
                }
            }
            // No match within 15 checks, or an interrupted sleep: the search is stopped and
            // cleared, and false is returned.
            isSearch = false;
            sendUdpRunnable.setStop();
            sendUdpRunnable = null;
            return false;
        }
        return false;
    }

}
