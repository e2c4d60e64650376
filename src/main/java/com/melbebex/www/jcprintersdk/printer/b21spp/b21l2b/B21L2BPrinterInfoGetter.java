/*
 * Inherits the B21 queries but answers network state with the number -2 and the Bluetooth address
 * with the string "-2", and neither answer touches the streams.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21l2b;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Describe:B21L2B printer  information getter
 */
public class B21L2BPrinterInfoGetter extends B21PrinterInfoGetter {
    @Override
    public int getPrinterNetworkState(OutputStream out, InputStream in, Callback callBack) {
        return -2;
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream out, InputStream in, Callback callBack) {
        return "-2";
    }
}
