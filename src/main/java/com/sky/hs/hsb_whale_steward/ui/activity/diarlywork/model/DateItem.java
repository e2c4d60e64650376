/*
 * Plain holder pairing a display text with an integer type code.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.model;

public class DateItem {

    /**
     * 文字
     */
    public String text;

    public int type;

    public DateItem(String text, int type) {
        this.text = text;
        this.type = type;
    }
}
