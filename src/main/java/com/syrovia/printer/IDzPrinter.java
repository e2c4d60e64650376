/*
 * Declares printer states, print outcomes, address kinds and the value classes that LPAPI
 * callbacks pass. Factory lists bonded Bluetooth devices that BluetoothUtils turns into
 * PrinterAddress values.
 */
package com.syrovia.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.syrovia.bluetooth.BluetoothUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印机的状态、地址和信息类型
 */
public interface IDzPrinter {

    /**
     * LPAPI counts both Connected and Connected2 as connected.
     */
    enum PrinterState {Disconnected, Connecting, Connected, Connected2}

    enum PrintProgress {Success, Failed}

    enum AddressType {SPP, BLE, DUAL}

    /** 打印过程中的提示信息 */
    final class ProgressInfo {
    }

    final class PrinterAddress {
        /**
         * These fields are final, so an address can't change after it is built; PrinterInfo's
         * fields, by contrast, can be changed.
         */
        public final String shownName;
        public final String macAddress;
        public final AddressType addressType;

        public PrinterAddress(String shownName, String macAddress, AddressType addressType) {
            this.shownName = shownName;
            this.macAddress = macAddress;
            this.addressType = addressType;
        }
    }

    final class PrinterInfo {
        public String deviceName;
        public String deviceAddress;
        public String deviceVersion;
        public String softwareVersion;
        public int deviceDPI;
    }

    final class Factory {
        /** 已配对且名称可识别为打印机的蓝牙设备 */
        public static List<PrinterAddress> getAllPrinters() {
            List<PrinterAddress> printers = new ArrayList<>();
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // A device without Bluetooth has no default adapter, and the list then comes back
            // empty rather than null.
            if (adapter != null) {
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    PrinterAddress address = BluetoothUtils.toPrinterAddress(device);
                    // toPrinterAddress returns null for devices it does not accept, and those are
                    // skipped.
                    if (address != null) {
                        printers.add(address);
                    }
                }
            }
            return printers;
        }
    }
}
