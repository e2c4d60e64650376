/*
 * Shares one instance built with suppression and stack-trace writing turned off, so getInstance
 * never allocates and the exception carries no stack trace.
 */
package com.syrovia.codec;

/**
 * 条码内容无效
 */
public class InvalidBarcodeException extends Exception {

    private static final InvalidBarcodeException INSTANCE = new InvalidBarcodeException();

    private InvalidBarcodeException() {
        super(null, null, false, false);
    }

    public static InvalidBarcodeException getInstance() {
        return INSTANCE;
    }
}
