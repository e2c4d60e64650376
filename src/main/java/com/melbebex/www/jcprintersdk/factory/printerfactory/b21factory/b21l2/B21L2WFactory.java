/*
 * Supplies the L2W printer's setter, getter and print-task objects for the B21 Wi-Fi factory
 * family. Each object comes from a static accessor on its class and is given the connection type
 * the factory was built with. Whether repeated calls return the same object depends on those
 * accessors.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21l2;

import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.AbstractB21WiFiFactory;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21l2w.B21L2WPrintTask;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21l2w.B21L2WPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21l2w.B21L2WPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * @Description: L2W 打印机实现
 */

public class B21L2WFactory extends AbstractB21WiFiFactory {

    /**
     * Stored once at construction and passed unchanged to all three accessors.
     */
    private int mConnectType;

    public B21L2WFactory(int connectType) {
        this.mConnectType = connectType;
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return B21L2WPrinterInfoSetter.getB21L2WPrinterInfoSetter(mConnectType);
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return B21L2WPrinterInfoGetter.getB21L2WPrinterInfoGetter(mConnectType);
    }

    @Override
    public PrintTask getPrintTask() {
        return B21L2WPrintTask.getInstance(mConnectType);
    }
}
