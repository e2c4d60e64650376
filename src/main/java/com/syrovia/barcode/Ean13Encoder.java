/*
 * Builds the 95-module EAN-13 bar pattern from exactly 13 digits, placing each guard and digit
 * with BarcodeEncoder.fillModules; true marks a bar module.
 */
package com.syrovia.barcode;

/**
 * EAN-13 模块序列：起始符、左侧 6 位（A/B 字符集由首位数字决定）、中间分隔符、右侧 6 位（C 字符集）、终止符，共 95 个模块
 */
final class Ean13Encoder {

    /** A 字符集（空-条-空-条）的宽度；B 字符集为其倒序，C 字符集宽度同 A 但以条开始 */
    private static final int[][] WIDTHS = {{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    /** 首位数字对应左侧 6 位中哪些用 B 字符集（自左起，1 为 B） */
    private static final int[] FIRST_DIGIT_PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    boolean[] toModules(String contents) {
        if (contents == null || !contents.matches("\\d{13}")) {
            throw new IllegalArgumentException("Requested contents should be 13 digits long, but got " + contents);
        }
        boolean[] modules = new boolean[95];
        // The start guard's widths 1,1,1 fill modules 0 to 2, so pos becomes 3. Each digit then
        // adds 7, the middle guard 5 and the end guard 3: 3+42+5+42+3 = 95, the array size.
        int pos = BarcodeEncoder.fillModules(modules, 0, new int[]{1, 1, 1}, true);
        int parity = FIRST_DIGIT_PARITY[contents.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            int[] widths = WIDTHS[contents.charAt(i) - '0'];
            // Digit i tests bit 6-i, so position 1 reads bit 5 (0x20) and position 6 reads bit 0.
            // No table entry reaches 0x20, so position 1 always uses set A.
            if (((parity >> (6 - i)) & 1) == 1) {
                widths = new int[]{widths[3], widths[2], widths[1], widths[0]};
            }
            pos += BarcodeEncoder.fillModules(modules, pos, widths, false);
        }
        pos += BarcodeEncoder.fillModules(modules, pos, new int[]{1, 1, 1, 1, 1}, false);
        for (int i = 7; i <= 12; i++) {
            pos += BarcodeEncoder.fillModules(modules, pos, WIDTHS[contents.charAt(i) - '0'], true);
        }
        BarcodeEncoder.fillModules(modules, pos, new int[]{1, 1, 1}, true);
        return modules;
    }
}
