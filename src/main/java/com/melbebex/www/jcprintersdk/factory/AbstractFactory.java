/*
 * Per-model contract: a caller picks the subclass for its printer, then takes that model's setter,
 * getter and print task from it.
 */
package com.melbebex.www.jcprintersdk.factory;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 打印机工厂：按打印机类型提供参数设置、信息查询和打印任务
 */
public abstract class AbstractFactory {
    public abstract PrinterInfoSetter getPrinterSetter();

    public abstract PrinterInfoGetter getPrinterGetter();

    public abstract PrintTask getPrintTask();
}
