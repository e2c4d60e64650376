/*
 * Opens an RFCOMM connection to a Bluetooth printer by its address and hands the resulting streams
 * to the shared device-attribute abstraction. The constructor resolves the remote device through
 * the default adapter. createSocket connects, retrying once, and fills the stream fields;
 * hasSocket checks them and closeSocket releases them. Device and socket are static, so every
 * instance shares them, while each instance keeps its own streams.
 */
package com.melbebex.www.jcprintersdk.factory.connecttype;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.melbebex.www.jcprintersdk.factory.AbstractDeviceAttributes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * @Description: 蓝牙打印机实现
 */

public class BluetoothDeviceAttributes extends AbstractDeviceAttributes {

    private static final String TAG = "BluetoothDeviceAttribut";

    /**
     * Static, so each new instance replaces the device that all instances connect to.
     */
    private static BluetoothDevice mBluetoothDevice;
    private static BluetoothSocket mBluetoothSocket;

    private InputStream mInputStream;
    private OutputStream mOutputStream;

    /**
     * getRemoteDevice throws IllegalArgumentException if the address is not a valid Bluetooth
     * hardware address.
     */
    public BluetoothDeviceAttributes(String bluetoothAddress) {
        mBluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bluetoothAddress);
    }

    /**
     * This is the standard Serial Port Profile UUID, the service record the RFCOMM socket is
     * created against.
     */
    private static UUID getUuid() {
        return UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public boolean createSocket() {
        // Returns true only when connect succeeded and both streams were obtained. A failure in
        // the first attempt leads to one more connect on a fresh socket after another 200 ms
        // wait; any exception there returns false.
        boolean connectedState = false;

        // The outer catch also covers the retry, including an InterruptedException from either
        // sleep.
        try {
            try {
                // 创建 Socket
                mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(getUuid());
                // 连接
                Thread.sleep(200);
                mBluetoothSocket.connect();
                // connect either blocks until connected or throws, so the else branch is reached
                // only in an unusual socket state.
                if (mBluetoothSocket.isConnected()) {
                    mOutputStream = mBluetoothSocket.getOutputStream();
                    mInputStream = mBluetoothSocket.getInputStream();
                } else {
                    return connectedState;
                }
            } catch (Exception e) {
                // 失败后重试一次连接
                mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(getUuid());
                Thread.sleep(200);
                mBluetoothSocket.connect();
                if (mBluetoothSocket.isConnected()) {
                    mOutputStream = mBluetoothSocket.getOutputStream();
                    mInputStream = mBluetoothSocket.getInputStream();
                } else {
                    return connectedState;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return connectedState;
        }

        if (null != mOutputStream && null != mInputStream) {
            connectedState = true;
        }

        return connectedState;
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
        // All three must be set and the socket connected; the streams themselves are not probed.
        return null != mBluetoothSocket && mBluetoothSocket.isConnected()
                && null != mOutputStream && null != mInputStream;
    }

    @Override
    public boolean isEnabled(Context context) {
        // The context is unused; this reports only whether the adapter is switched on, not whether
        // a socket exists.
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    @Override
    public void closeSocket() {
        // An IOException on one close skips the later closes, but the finally block still clears
        // all three fields, so the next createSocket starts from scratch.
        try {
            if (null != mOutputStream) {
                mOutputStream.close();
            }
            if (null != mInputStream) {
                mInputStream.close();
            }
            if (null != mBluetoothSocket) {
                mBluetoothSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mOutputStream = null;
            mInputStream = null;
            mBluetoothSocket = null;
        }
    }
}
