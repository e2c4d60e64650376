/*
 * Inherits every query from the B21 getter except network state, which is answered with -2 without
 * reading or writing the streams.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c3b;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Describe:b21c3b printer  information getter
 */
public class B21C3BPrinterInfoGetter extends B21PrinterInfoGetter {
    @Override
    public int getPrinterNetworkState(OutputStream out, InputStream in, Callback callBack) {
        return -2;
    }
}
