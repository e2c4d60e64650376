/*
 * Builds a printer info setter for this model from the B21 serial or WiFi family, chosen by
 * connection type.
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi.b21c2w;

import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.b21wifi.B21WiFiPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class B21C2WPrinterInfoSetter {

    // create bluetooth type (connectType 0) or WiFi type printer info setter
    public static PrinterInfoSetter B21C2WPrinterInfoSetter(int connectType) {
        if(connectType == 0){
            return new B21PrinterInfoSetter() {};
        }else{
            // Reached for any connection type other than 0; each call returns a new anonymous
            // subclass object.
            return new B21WiFiPrinterInfoSetter() {};
        }
    }
}
