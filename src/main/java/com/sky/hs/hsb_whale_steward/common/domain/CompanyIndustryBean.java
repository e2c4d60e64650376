/*
 * Response bean of Key/Value string pairs; Change is the only settable field, so a screen can flag
 * entries while Key and Value stay as received.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class CompanyIndustryBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String Key;
        private String Value;
        private boolean Change;

        public String getKey() { return Key; }
        public String getValue() { return Value; }
        public boolean isChange() { return Change; }
        public void setChange(boolean Change) { this.Change = Change; }
    }
}
