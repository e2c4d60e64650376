/*
 * Supplies the D11 model's parts. Setter and getter are newly constructed on every call, and the
 * print task is obtained through D11PrintTask.getInstance() instead.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrintTask;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class D11Factory extends AbstractFactory {

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        // No caching: each caller gets its own setter object.
        return new D11PrinterInfoSetter();
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new D11PrinterInfoGetter();
    }

    @Override
    public PrintTask getPrintTask() {
        return D11PrintTask.getInstance();
    }
}
