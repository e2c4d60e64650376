/*
 * Contract for one connection channel: createSocket opens it and reports success, the two stream
 * getters expose it, and closeSocket ends it.
 */
package com.melbebex.www.jcprintersdk.factory;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 连接方式（蓝牙、WiFi）：建立通道并提供其输入输出流
 */
public abstract class AbstractDeviceAttributes {
    public abstract boolean createSocket();

    public abstract InputStream getInputStream();

    public abstract OutputStream getOutputStream();

    public abstract boolean hasSocket();

    public abstract boolean isEnabled(Context context);

    public abstract void closeSocket();
}
