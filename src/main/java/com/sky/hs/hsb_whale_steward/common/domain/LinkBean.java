/*
 * Wraps one link record in data, with Link, Title and Describe strings readable through getters
 * only, alongside the ResMsg envelope.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class LinkBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String Link;
        private String Title;
        private String Describe;

        public String getLink() { return Link; }
        public String getTitle() { return Title; }
        public String getDescribe() { return Describe; }
    }
}
