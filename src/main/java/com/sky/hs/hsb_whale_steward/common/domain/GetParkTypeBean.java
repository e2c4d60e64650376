/*
 * Response bean holding a list of entries with a single Value string each.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class GetParkTypeBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String Value;

        public String getValue() { return Value; }
    }
}
