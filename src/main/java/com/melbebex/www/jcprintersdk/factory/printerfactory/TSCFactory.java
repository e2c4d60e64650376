/*
 * Supplies the TSC model's parts. Setter and getter are built anew per call, and the print task
 * comes from TSCPrintTask, a Kotlin class, through its companion.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.tsc.TSCPrintTask;
import com.melbebex.www.jcprintersdk.printer.tsc.TSCPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.tsc.TSCPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class TSCFactory extends AbstractFactory {

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new TSCPrinterInfoSetter();
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new TSCPrinterInfoGetter();
    }

    @Override
    public PrintTask getPrintTask() {
        // From Java, a Kotlin companion object's member is reached through the Companion field,
        // here to call get().
        return TSCPrintTask.Companion.get();
    }
}
