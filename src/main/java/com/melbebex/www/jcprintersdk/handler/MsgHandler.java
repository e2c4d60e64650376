/*
 * Handles Wi-Fi provisioning messages on the looper it is given, choosing the action from
 * msg.what: 0 and 6 end configuration, -1 and -2 query connected stations and then free the scan
 * library, and 1 processes a discovery acknowledgement. It works through the ConfigureWiFiUtil
 * singleton and static state shared with it and SCCtlOps.
 */
package com.melbebex.www.jcprintersdk.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melbebex.www.jcprintersdk.util.ConfigureWiFiUtil;
import com.melbebex.www.jcprintersdk.util.SCCtlOps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: MsgHandler的配网消息处理提取
 */
public class MsgHandler extends Handler {

    private static final String TAG = "MsgHandler";
    /**
     * One list is reused for every query and cleared before each one, so results do not pile up.
     */
    private List<HashMap<String, Object>> infoList = new ArrayList<>();

    public MsgHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 结束配网
            case 0:
            case 6:
                closeConfiguration();
                break;
            // 查询已连接设备信息后释放配网资源
            case -2:
            case -1:
                infoList.clear();
                // Fills infoList in place with one map per connected station.
                ConfigureWiFiUtil.getInstance().getSclib().rtk_sc_get_connected_sta_info(infoList);
                List<HashMap<String, Object>> infoListTemp = infoList;
                if (infoListTemp.size() > 0) {
                    // The boolean result is ignored here.
                    ConfigureWiFiUtil.VerifyingDistributionNetwork();
                }
                // The library is freed whether or not any station was found.
                ConfigureWiFiUtil.getInstance().destroyLibScanNet();
                break;
            // 处理设备发现应答
            case 1:
                // msg.obj must be a byte array, or the cast throws ClassCastException.
                SCCtlOps.handle_discover_ack((byte[]) msg.obj);
                if (SCCtlOps.DiscoveredNew) {
                    ConfigureWiFiUtil.VerifyingDistributionNetwork();
                }
                break;
            default:
                break;
        }
    }

    private void closeConfiguration() {
        // Stopping, setting the flags and freeing the library happen only when this check returns
        // true; otherwise nothing is released.
        if (ConfigureWiFiUtil.VerifyingDistributionNetwork()) {
            ConfigureWiFiUtil.getInstance().getSclib().rtk_sc_stop();
            ConfigureWiFiUtil.sTimeFlagConfig = true;
            ConfigureWiFiUtil.isConfigurationSuccess = true;
            ConfigureWiFiUtil.getInstance().destroyLibScanNet();
        }
    }
}
