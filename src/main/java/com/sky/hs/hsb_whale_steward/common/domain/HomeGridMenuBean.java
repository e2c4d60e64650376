/*
 * Holds a count and a label for one grid entry, storing "0" when the count is absent.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import android.text.TextUtils;

/**
 * 主页 grid数据
 */

public class HomeGridMenuBean {
    public String num;
    public String text;

    public HomeGridMenuBean(String num, String text) {
        // TextUtils.isEmpty is true for null or zero length, so null or "" becomes "0", but " " is
        // kept as given.
        this.num = TextUtils.isEmpty(num) ? "0" : num;
        this.text = text;
    }
}
