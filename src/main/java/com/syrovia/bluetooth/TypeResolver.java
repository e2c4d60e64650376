/*
 * Returns None for every input and reads neither argument.
 */
package com.syrovia.bluetooth;

/**
 * 名称不符合“型号-序列号”规则时的连接类型判断
 */
final class TypeResolver {

    /**
     * 没有其它已知的命名规则，这类名称一律不识别为打印机；device 不被修改
     */
    static BluetoothUtils.ConnectionType resolve(String text, BluetoothUtils.DeviceInfo device) {
        return BluetoothUtils.ConnectionType.None;
    }
}
