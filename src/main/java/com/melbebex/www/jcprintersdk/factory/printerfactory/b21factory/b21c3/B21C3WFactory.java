/*
 * Supplies the C3W printer's setter, getter and print-task objects for the B21 Wi-Fi factory
 * family. Each object comes from a static accessor on its class and is given the connection type
 * the factory was built with. Whether repeated calls return the same object depends on those
 * accessors.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c3;

import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.AbstractB21WiFiFactory;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21c3w.B21C3WPrintTask;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21c3w.B21C3WPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21c3w.B21C3WPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * @Description: C3W 打印机实现
 */

public class B21C3WFactory extends AbstractB21WiFiFactory {

    /**
     * Stored once at construction and passed unchanged to all three accessors.
     */
    private int mConnectType;

    public B21C3WFactory(int mConnectType) {
        this.mConnectType = mConnectType;
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return B21C3WPrinterInfoSetter.B21C3WPrinterInfoSetter(mConnectType);
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return B21C3WPrinterInfoGetter.getB21C3WPrinterInfoGetter(mConnectType);
    }

    @Override
    public PrintTask getPrintTask() {
        return B21C3WPrintTask.getInstance(mConnectType);
    }
}
