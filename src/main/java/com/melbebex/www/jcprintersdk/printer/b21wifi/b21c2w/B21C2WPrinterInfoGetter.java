/*
 * Builds a printer info getter for this model from the B21 serial or WiFi family, depending on
 * connection type.
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi.b21c2w;

import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b21wifi.B21WiFiPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

public class B21C2WPrinterInfoGetter {

    // create bluetooth type (connectType 0) or WiFi type printer info getter
    public static PrinterInfoGetter getB21C2WPrinterInfoGetter(int connectType) {
        if(connectType == 0){
            return new B21PrinterInfoGetter() {};
        }else{
            // Any nonzero value, negatives included, lands here; the empty braces make a new
            // anonymous subclass object on each call.
            return new B21WiFiPrinterInfoGetter() {};
        }
    }
}
