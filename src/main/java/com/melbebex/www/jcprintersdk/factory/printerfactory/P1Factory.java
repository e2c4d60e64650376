/*
 * Supplies the P1 model's parts. New setter and getter objects are built per call, and the print
 * task comes from P1PrintTask.getInstance() rather than construction.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.p1.P1PrintTask;
import com.melbebex.www.jcprintersdk.printer.p1.P1PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.p1.P1PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class P1Factory extends AbstractFactory {

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        // A new setter per call; this factory keeps no fields.
        return new P1PrinterInfoSetter();
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new P1PrinterInfoGetter();
    }

    @Override
    public PrintTask getPrintTask() {
        return P1PrintTask.getInstance();
    }
}
