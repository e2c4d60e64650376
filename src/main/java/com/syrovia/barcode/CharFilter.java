/*
 * Decides for each character whether barcode content may hold it: DefaultFilter accepts only ASCII
 * digits, and AllowedCharsFilter accepts only the characters of a given string.
 */
package com.syrovia.barcode;

/**
 * 条码内容的字符过滤器
 */
public interface CharFilter {

    boolean isValid(char c);

    /** 只接受数字 0-9 */
    final class DefaultFilter implements CharFilter {
        @Override
        public boolean isValid(char c) {
            return c >= '0' && c <= '9';
        }
    }

    /** 只接受给定列表中的字符 */
    final class AllowedCharsFilter implements CharFilter {
        private final String allowedChars;

        public AllowedCharsFilter(String allowedChars) {
            // A null list becomes empty, so that filter rejects every character.
            this.allowedChars = allowedChars == null ? "" : allowedChars;
        }

        @Override
        public boolean isValid(char c) {
            return allowedChars.indexOf(c) >= 0;
        }
    }
}
