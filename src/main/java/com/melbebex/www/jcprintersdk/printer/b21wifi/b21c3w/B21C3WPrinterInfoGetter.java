/*
 * Builds a printer info getter for this model from the B21 serial or WiFi family, chosen by
 * connection type.
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi.b21c3w;

import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b21wifi.B21WiFiPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

public class B21C3WPrinterInfoGetter {

    // create bluetooth type (connectType 0) or WiFi type printer info getter
    public static PrinterInfoGetter getB21C3WPrinterInfoGetter(int connectType) {
        if(connectType == 0){
            return new B21PrinterInfoGetter() {};
        }else{
            // Reached for any value but 0; the empty braces create a new anonymous subclass object
            // per call.
            return new B21WiFiPrinterInfoGetter() {};
        }
    }
}
