/*
 * Returns the B21 serial or WiFi print task for this model by connection type and stores it in a
 * public static field.
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi.b21l2w;

import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrintTask;
import com.melbebex.www.jcprintersdk.printer.b21wifi.B21WiFiPrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

public class B21L2WPrintTask {
    /**
     * Replaced on each getInstance call, so it holds the task for the latest connection type.
     */
    public static PrintTask sB21L2WPrintTask;

    // create bluetooth type (connectType 0) or WiFi type print task
    public static PrintTask getInstance(int connectType) {
        if(connectType == 0){
            sB21L2WPrintTask = B21PrintTask.getInstance();
        }else{
            // Any nonzero connection type, such as 1 or -1, takes the WiFi branch.
            sB21L2WPrintTask = B21WiFiPrintTask.getInstance();
        }
        return sB21L2WPrintTask;
    }
}
