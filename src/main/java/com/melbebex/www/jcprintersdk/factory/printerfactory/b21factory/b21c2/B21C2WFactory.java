/*
 * Supplies the C2W printer's setter, getter and print-task objects for the B21 Wi-Fi factory
 * family. Each object comes from a static accessor on its class and is given the connection type
 * the factory was built with. Whether repeated calls return the same object depends on those
 * accessors.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c2;

import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.AbstractB21WiFiFactory;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21c2w.B21C2WPrintTask;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21c2w.B21C2WPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21c2w.B21C2WPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * @Description: C2W 打印机实现
 */

public class B21C2WFactory extends AbstractB21WiFiFactory {

    /**
     * Stored once at construction and passed unchanged to all three accessors.
     */
    private int mConnectType;

    public B21C2WFactory(int connectType) {
        this.mConnectType = connectType;
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return B21C2WPrinterInfoSetter.B21C2WPrinterInfoSetter(mConnectType);
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return B21C2WPrinterInfoGetter.getB21C2WPrinterInfoGetter(mConnectType);
    }

    @Override
    public PrintTask getPrintTask() {
        return B21C2WPrintTask.getInstance(mConnectType);
    }


}
