/*
 * Returns the B21 serial or WiFi print task for this model by connection type and stores it in a
 * public static field.
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi.b21c3w;

import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrintTask;
import com.melbebex.www.jcprintersdk.printer.b21wifi.B21WiFiPrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

public class B21C3WPrintTask {
    /**
     * Overwritten on each getInstance call, so it reflects only the most recent connection type.
     */
    public static PrintTask sB21C3WPrintTask;

    // create bluetooth type (connectType 0) or WiFi type print task
    public static PrintTask getInstance(int connectType) {
        if(connectType == 0){
            sB21C3WPrintTask = B21PrintTask.getInstance();
        }else{
            // Any nonzero connection type, such as 1 or -1, takes the WiFi branch.
            sB21C3WPrintTask = B21WiFiPrintTask.getInstance();
        }
        return sB21C3WPrintTask;
    }
}
