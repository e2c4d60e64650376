package com.syrovia.printer;

/**
 * 字符串资源的键
 */
public final class ResourceKeys {
    /** LSPP 打印机名称白名单 */
    public static final int LSPP_PRINTER_NAMES = 1;
    /** 打印机名称前缀过滤 */
    public static final int PRINTER_PREFIX_FILTER = 2;
}
