/*
 * Chooses the B21 serial or WiFi print task by connection type and keeps the chosen task in a
 * public static field.
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi.b21c2w;

import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrintTask;
import com.melbebex.www.jcprintersdk.printer.b21wifi.B21WiFiPrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

public class B21C2WPrintTask {
    /**
     * Reassigned on every getInstance call, so it holds the task for the last connection type
     * asked for.
     */
    public static PrintTask sB21C2WPrintTask;
    private int connectType;

    // create bluetooth type (connectType 0) or WiFi type print task
    public static PrintTask getInstance(int connectType) {
        if(connectType == 0){
            sB21C2WPrintTask = B21PrintTask.getInstance();
        }else{
            sB21C2WPrintTask = B21WiFiPrintTask.getInstance();
        }
        return sB21C2WPrintTask;
    }
}
