/*
 * Inherits every setting from the B21 setter except Bluetooth network setup, which returns -2 and
 * sends neither the SSID nor the password.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c3b;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Describe:b21c3b printer  information setter
 */
public class B21C3BPrinterInfoSetter extends B21PrinterInfoSetter {
    @Override
    public int setBluetoothDistributionNetwork(String ssid, String password, String sPrinterSoftwareVersion, OutputStream out, InputStream in, Callback mCallBack) {
        return -2;
    }
}
