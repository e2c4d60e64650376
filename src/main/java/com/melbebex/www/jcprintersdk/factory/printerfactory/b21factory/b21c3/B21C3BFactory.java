/*
 * Supplies the B21 C3B model's parts. Its setter and getter are C3B-specific and newly built per
 * call. The print task comes from B21PrintTask.getInstance(), the same call B21L2BFactory makes.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c3;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrintTask;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c3b.B21C3BPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c3b.B21C3BPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class B21C3BFactory extends AbstractFactory {

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new B21C3BPrinterInfoSetter();
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new B21C3BPrinterInfoGetter();
    }

    @Override
    public PrintTask getPrintTask() {
        // Shared with B21L2BFactory, so a change to B21PrintTask affects both models.
        return B21PrintTask.getInstance();
    }
}
