package com.syrovia.printer;

/**
 * 打印机连接选项
 */
public final class DzPrinter {

    /**
     * 定制 SPP 兼容协议（LSPP）：LPAPI 只走标准连接，不启用
     */
    public static boolean isLsppEnabled() {
        return false;
    }
}
