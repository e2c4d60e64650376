/*
 * Runs one broadcast search for printers. It opens a socket, resolves the Wi-Fi broadcast address,
 * and starts ReceiveUdpRunnable on the single-thread pool with the shared config. It then resends
 * the search packet at intervals until the timeout passes. The finally block closes the socket and
 * nulls it in the config, which ends the receive thread.
 */
package com.melbebex.www.jcprintersdk.search;

import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.bean.PrinterDevice;
import com.melbebex.www.jcprintersdk.util.ThreadUtil;
import com.melbebex.www.jcprintersdk.util.WifiSupport;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;

public class SendUdpRunnable implements Runnable {

    private DatagramSocket sendDs = null;
    private PrinterSearchUdpConfig printerSearchUdpConfig;
    private ArrayList<PrinterDevice> deviceSet;

    private int timeout;
    private ReceiveUdpRunnable receiveUdpRunnable;

    private SendUdpRunnable() {

    }

    public SendUdpRunnable(int timeOut, ArrayList<PrinterDevice> deviceList) {
        this.timeout = timeOut;
        this.deviceSet = deviceList;
    }

    @Override
    public void run() {
        try {
            sendDs = new DatagramSocket();
            int count = 0;
            String getBroadcast = WifiSupport.getBroadcast();
            // With no broadcast address there is no search, and the socket opened above is still
            // closed in finally.
            if (getBroadcast == null || TextUtils.isEmpty(getBroadcast)) {
                return;
            }
            InetAddress mInetAddress = InetAddress.getByName(getBroadcast);
            printerSearchUdpConfig = new PrinterSearchUdpConfig(sendDs, mInetAddress);

            if (!printerSearchUdpConfig.getSendDs().isClosed()) {
                printerSearchUdpConfig.setSendUdping(true);
                receiveUdpRunnable = new ReceiveUdpRunnable(printerSearchUdpConfig, deviceSet);
                printerSearchUdpConfig.setReceviceUdp(true);
                ThreadUtil.getSingleThreadPool().execute(receiveUdpRunnable);
            }

            while (printerSearchUdpConfig.isSendUdping()) {
                if (printerSearchUdpConfig.getSendDs() != null && !printerSearchUdpConfig.getSendDs().isClosed()) {
                    printerSearchUdpConfig.getSendDs().send(printerSearchUdpConfig.getSendDp());
                }

                // Each step is timeout / 10 ms, so timeout = 3000 sleeps 300 ms per packet and
                // stops after the tenth sleep. With a timeout from 1 to 9 the step is 0 and count
                // never grows, so only setStop or an exception ends the loop.
                Thread.sleep(timeout / 10);
                count += timeout / 10;
                if (count >= timeout) {
                    printerSearchUdpConfig.setSendUdping(false);
                    // Called on this thread, setStop also clears the receive flag and waits 500 ms
                    // before finally closes the socket.
                    setStop();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (printerSearchUdpConfig != null && printerSearchUdpConfig.getSendDs() != null) {
                printerSearchUdpConfig.getSendDs().disconnect();
                printerSearchUdpConfig.getSendDs().close();
                printerSearchUdpConfig.setNullSendDs();
            } else if (sendDs != null) {
                sendDs.close();
            }
        }
    }


    /**
     * Can also be called from another thread to end a search early; the 500 ms pause gives both
     * loops time to see the cleared flags.
     */
    public void setStop() {
        if (receiveUdpRunnable != null) {
            printerSearchUdpConfig.setReceviceUdp(false);
        }
        if (printerSearchUdpConfig != null) {
            printerSearchUdpConfig.setSendUdping(false);
        }

        try {
            Thread.sleep(500);
            if (sendDs != null && sendDs.isConnected()) {
                sendDs.disconnect();
                sendDs.close();
                sendDs = null;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
