/*
 * Supplies the D61 model's parts. A fresh setter and getter come back on every call, while the
 * print task is fetched with D61PrintTask.getInstance().
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.d61.D61PrintTask;
import com.melbebex.www.jcprintersdk.printer.d61.D61PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.d61.D61PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class D61Factory extends AbstractFactory {

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        // Each call constructs a new setter, so none is shared between callers.
        return new D61PrinterInfoSetter();
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new D61PrinterInfoGetter();
    }

    @Override
    public PrintTask getPrintTask() {
        return D61PrintTask.getInstance();
    }
}
