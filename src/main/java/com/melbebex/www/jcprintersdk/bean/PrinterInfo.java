/*
 * Holds one printer's parameters in mutable fields that start at sentinel values: "-1" for both
 * version strings, -1 for the head and accuracy ints, -2 for the info-support code, and false for
 * both RFID flags. refreshData puts back exactly those starting values, and setData overwrites
 * every field from another instance, so one object can be reused by resetting it and then
 * refilling it. The numeric version getters parse the stored strings on each call rather than
 * caching a number.
 */
package com.melbebex.www.jcprintersdk.bean;

/**
 * 功能描述 :  打印机信息
 */
public class PrinterInfo {
    /** 打印机系统版本号*/
    private  String printerSoftwareVersion = "-1";
    /** 打印机硬件版本号*/
    private  String printerHardwareVersion = "-1";
    /** 打印头宽度*/
    private int printerHeadWidth = -1;
    /** 打印精度*/
    private int printingAccuracy = -1;
    /** 打印头方向*/
    private int printHeadAlignment = -1;
    /** 打印机是否支持RFID*/
    private boolean isSupportRfid = false;
    /** 打印机是否支持获取打印机参数*/
    private int isSupportGetPrinterInfo = -2;
    /** 打印机是否支持写入RFID*/
    private boolean isPrinterSupportrWriteRfid = false;

    public PrinterInfo() {

    }

    public String getPrinterSoftwareVersion() {
        return printerSoftwareVersion;
    }

    /**
     * Parses the stored string as a double, so the default "-1" gives -1.0 and "2.1" gives 2.1. A
     * string such as "2.1.3" throws NumberFormatException, and a null set through the setter
     * throws NullPointerException.
     */
    public double getPrinterSoftwareVersionNumber() {
        return Double.parseDouble(printerSoftwareVersion);
    }

    public void setPrinterSoftwareVersion(String printerSoftwareVersion) {
        this.printerSoftwareVersion = printerSoftwareVersion;
    }

    public String getPrinterHardwareVersion() {
        return printerHardwareVersion;
    }
    /**
     * Same parsing as the software version: the default "-1" yields -1.0, and text that is not a
     * plain decimal number throws.
     */
    public double getPrinterHardwareVersionNumber() {
        return Double.parseDouble(printerHardwareVersion);
    }
    public void setPrinterHardwareVersion(String printerHardwareVersion) {
        this.printerHardwareVersion = printerHardwareVersion;
    }

    public int getPrinterHeadWidth() {
        return printerHeadWidth;
    }

    public void setPrinterHeadWidth(int printerHeadWidth) {
        this.printerHeadWidth = printerHeadWidth;
    }

    public int getPrintingAccuracy() {
        return printingAccuracy;
    }

    public void setPrintingAccuracy(int printingAccuracy) {
        this.printingAccuracy = printingAccuracy;
    }

    public int getPrintHeadAlignment() {
        return printHeadAlignment;
    }

    public void setPrintHeadAlignment(int printHeadAlignment) {
        this.printHeadAlignment = printHeadAlignment;
    }

    public boolean isSupportRfid() {
        return isSupportRfid;
    }

    public void setSupportRfid(boolean supportRfid) {
        isSupportRfid = supportRfid;
    }

    public boolean isPrinterSupportrWriteRfid() {
        return isPrinterSupportrWriteRfid;
    }

    public void setPrinterSupportrWriteRfid(boolean printerSupportrWriteRfid) {
        isPrinterSupportrWriteRfid = printerSupportrWriteRfid;
    }

    /**
     * An int code rather than a boolean. Its default of -2 differs from the -1 used by the other
     * int fields, so an untouched value can be told apart from other states.
     */
    public int getIsSupportGetPrinterInfo() {
        return isSupportGetPrinterInfo;
    }

    public void setIsSupportGetPrinterInfo(int isSupportGetPrinterInfo) {
        this.isSupportGetPrinterInfo = isSupportGetPrinterInfo;
    }

    @Override
    public String toString() {
        return "PrinterInfo{" +
                "printerSoftwareVersion='" + printerSoftwareVersion + '\'' +
                ", printerHardwareVersion='" + printerHardwareVersion + '\'' +
                ", printerHeadWidth=" + printerHeadWidth +
                ", printingAccuracy=" + printingAccuracy +
                ", printHeadAlignment=" + printHeadAlignment +
                ", isSupportRfid=" + isSupportRfid +
                ", isSupportGetPrinterInfo=" + isSupportGetPrinterInfo +
                ", isPrinterSupportrWriteRfid=" + isPrinterSupportrWriteRfid +
                '}';
    }

    /**
     * 重置类数据
     */
    public void refreshData() {
        // These values must stay identical to the field initialisers, so that a reset object
        // cannot be told apart from a newly constructed one.
        this.printerSoftwareVersion = "-1";
        this.printerHardwareVersion = "-1";
        this.printerHeadWidth = -1;
        this.printingAccuracy = -1;
        this.printHeadAlignment = -1;
        this.isSupportRfid = false;
        this.isSupportGetPrinterInfo = -2;
        this.isPrinterSupportrWriteRfid = false;
    }
    /**
     * 赋值
     */
    public void setData(PrinterInfo printerInfo) {
        // Copies all eight fields, so nothing from the previous state survives. A null argument
        // throws NullPointerException before any field changes.
        this.printerSoftwareVersion = printerInfo.getPrinterSoftwareVersion();
        this.printerHardwareVersion = printerInfo.getPrinterHardwareVersion();
        this.printerHeadWidth = printerInfo.getPrinterHeadWidth();
        this.printingAccuracy = printerInfo.getPrintingAccuracy();
        this.printHeadAlignment = printerInfo.getPrintHeadAlignment();
        // The boolean and code fields are read directly from the other instance, which is allowed
        // because it is the same class, and this gives the same values as the getters.
        this.isSupportRfid = printerInfo.isSupportRfid;
        this.isSupportGetPrinterInfo = printerInfo.isSupportGetPrinterInfo;
        this.isPrinterSupportrWriteRfid = printerInfo.isPrinterSupportrWriteRfid;
    }

}
