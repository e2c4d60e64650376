/*
 * Lists the barcode formats handled; UPC_A is the only one.
 */
package com.syrovia.codec;

/**
 * 条形码类型
 */
public enum BarcodeType {
    UPC_A
}
