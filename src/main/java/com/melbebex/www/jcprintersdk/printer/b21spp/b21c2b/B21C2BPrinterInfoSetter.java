/*
 * Sends setting changes for this model to the printer, overriding the B21 setter. Density, speed,
 * label type, positioning calibration, reset and auto shutdown time each forward the value to
 * their matching DataSend instruction and return that call's result. Print mode and Bluetooth
 * network setup are answered with -2 and never write to the stream.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Describe:b21c2b printer  information setter
 */
public class B21C2BPrinterInfoSetter extends B21PrinterInfoSetter {
    @Override
    public int setPrinterDensity(String hardWareVersion, int level, OutputStream out, InputStream in, Callback callBack) {
        return DataSend.printerDensitySetterInstructionSend(level, out, in, callBack, false);
    }

    @Override
    public int setPrinterSpeed(String softWareVersion, int level, OutputStream out, InputStream in, Callback callBack) {
        return DataSend.printerSpeedSetterInstructionSend(level, out, in, callBack, false);
    }

    @Override
    public int setLabelType(int labelType, String softWareVersion, OutputStream out, InputStream in, Callback callBack) {
        return DataSend.printerLabelSetterInstructionSend(labelType, out, in, callBack, false);
    }

    @Override
    public int setPositioningCalibration(int labelType, String softWareVersion, OutputStream out, InputStream in, Callback callBack) {
        // Takes the same label type argument as setLabelType but sends the calibration instruction
        // instead.
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(labelType, out, in, callBack, false);
    }

    @Override
    public int setPrintMode(String softWareVersion, int printMode, OutputStream out, InputStream in, Callback callBack) {
        // -2 is returned before any I/O, whatever mode is requested.
        return -2;
    }

    @Override
    public int setPrinterReset(OutputStream out, InputStream in, Callback callBack) {
        return DataSend.printerResetSetterInstructionSend(out, in, callBack, false);
    }

    @Override
    public int setPrinterAutoShutDownTime(String softWareVersion, int mAutoShutDownTimeInt, OutputStream out, InputStream in, Callback callBack) {
        return DataSend.printerAutoShutDownTimeSetterInstructionSend(mAutoShutDownTimeInt, out, in, callBack, false);
    }

    @Override
    public int setBluetoothDistributionNetwork(String ssid, String password, String sPrinterSoftwareVersion, OutputStream out, InputStream in, Callback mCallBack) {
        // The SSID and password are not sent; -2 is returned directly.
        return -2;
    }
}
