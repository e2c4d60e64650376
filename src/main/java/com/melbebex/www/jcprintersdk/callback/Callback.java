/*
 * Connection listener: success carries the address and connect type, and disconnects and battery,
 * cover and paper changes arrive as separate calls.
 */
package com.melbebex.www.jcprintersdk.callback;

/**
 * 打印机连接状态回调
 */
public interface Callback {
    void onConnectSuccess(String address, int connectType);

    void onDisConnect();

    void onHeartDisConnect();

    void onElectricityChange(int powerLevel);

    void onCoverStatus(int coverStatus);

    void onPaperStatus(int paperStatus);
}
