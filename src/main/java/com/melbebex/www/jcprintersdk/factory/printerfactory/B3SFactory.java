/*
 * Supplies the B3S model's parts. Each call to the setter or getter method builds a new object,
 * while the print task comes from B3SPrintTask.getInstance() rather than a constructor.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.b3s.B3SPrintTask;
import com.melbebex.www.jcprintersdk.printer.b3s.B3sPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b3s.B3sPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class B3SFactory extends AbstractFactory {

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        // Nothing is cached, so two callers never share a setter made here.
        return new B3sPrinterInfoSetter();
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new B3sPrinterInfoGetter();
    }

    @Override
    public PrintTask getPrintTask() {
        return B3SPrintTask.getInstance();
    }
}
