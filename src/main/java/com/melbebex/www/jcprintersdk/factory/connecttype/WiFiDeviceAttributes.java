/*
 * Keeps a TCP connection to a network printer at a given IP address, using port 9100 and a 6000 ms
 * connect timeout. The socket is static and shared by all instances, while the streams belong to
 * each instance. createSocket builds a socket only when none is usable, and hasSocket and
 * isEnabled check that connection before it is used.
 */
package com.melbebex.www.jcprintersdk.factory.connecttype;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.melbebex.www.jcprintersdk.factory.AbstractDeviceAttributes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

/**
 * @Description: WiFi 打印机实现
 */

public class WiFiDeviceAttributes extends AbstractDeviceAttributes {

    private String mDeviceIp;
    private int mPort;
    private int mTimeOut;

    private static Socket sSocket;

    public Socket getSocket() {
        return sSocket;
    }

    /**
     * Replaces the socket seen by every instance but leaves this instance's streams untouched.
     */
    public void setsSocket(Socket sSocket) {
        WiFiDeviceAttributes.sSocket = sSocket;
    }

    private InputStream mInputStream;
    private OutputStream mOutputStream;

    private static final int DEFAULT_PORT = 9100;
    private static final int DEFAULT_TIMEOUT = 6 * 1000;


    public WiFiDeviceAttributes(String deviceIp) {
        this.mDeviceIp = deviceIp;
        this.mPort = DEFAULT_PORT;
        this.mTimeOut = DEFAULT_TIMEOUT;
    }

    @Override
    public boolean createSocket() {
        boolean connectState = false;
        // A connected, open socket is kept as is, and connectState stays false, so true means a
        // new connection was made on this call.
        if (sSocket == null || sSocket.isClosed() || !sSocket.isConnected()) {
            sSocket = new Socket();
            try {
                // Binding to null picks an ephemeral local port and any local address.
                sSocket.bind(null);
                // Disabling Nagle's algorithm sends small command writes at once instead of
                // buffering them.
                sSocket.setTcpNoDelay(true);
                // Throws SocketTimeoutException, an IOException, if no connection is made within
                // mTimeOut.
                sSocket.connect(new InetSocketAddress(mDeviceIp, mPort), mTimeOut);

                if (sSocket.isConnected()) {
                    mInputStream = sSocket.getInputStream();
                    mOutputStream = sSocket.getOutputStream();
                } else {
                    return connectState;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return connectState;
            }
            connectState = mOutputStream != null && mInputStream != null;
        }
        return connectState;
    }

    @Override
    public InputStream getInputStream() {
        return mInputStream;
    }

    @Override
    public OutputStream getOutputStream() {
        return mOutputStream;
    }

    @Override
    public boolean hasSocket() {
        boolean connectState = sSocket != null
                && sSocket.isConnected()
                && mOutputStream != null
                && mInputStream != null;
        // getKeepAlive throws SocketException once the socket is closed, which turns the result to
        // false.
        try {
            if (connectState) {
                sSocket.getKeepAlive();
            }
        } catch (SocketException e) {
            connectState = false;
            e.printStackTrace();
        }
        return connectState;
    }

    @Override
    public boolean isEnabled(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Unlike a plain radio check, this also needs a live socket, so it is false before
        // createSocket succeeds.
        return null != wifiManager
                && wifiManager.isWifiEnabled()
                && hasSocket();

    }

    @Override
    public void closeSocket() {
        // Each field is cleared only after its own close succeeds; an exception leaves that field
        // and the ones after it set.
        try {
            if (mOutputStream != null) {
                mOutputStream.close();
                mOutputStream = null;
            }
            if (mInputStream != null) {
                mInputStream.close();
                mInputStream = null;
            }
            if (sSocket != null) {
                sSocket.close();
                sSocket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
