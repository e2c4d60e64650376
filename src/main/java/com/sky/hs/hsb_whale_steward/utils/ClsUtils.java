/*
 * Each helper looks up the named method on the given class and invokes it on the device, unboxing
 * the Boolean it returns; lookup and invocation failures propagate as exceptions.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.bluetooth.BluetoothDevice;

/**
 * Bluetooth bonding calls made through reflection on the device class.
 */
public class ClsUtils {
    public static boolean createBond(Class<?> btClass, BluetoothDevice device) throws Exception {
        return (Boolean) btClass.getMethod("createBond").invoke(device);
    }

    public static boolean setPin(Class<?> btClass, BluetoothDevice device, String pin) throws Exception {
        // The PIN is passed as pin.getBytes(), using the default charset.
        return (Boolean) btClass.getMethod("setPin", byte[].class).invoke(device, (Object) pin.getBytes());
    }

    public static boolean setPairingConfirmation(Class<?> btClass, BluetoothDevice device, boolean confirm) throws Exception {
        return (Boolean) btClass.getMethod("setPairingConfirmation", boolean.class).invoke(device, confirm);
    }
}
