package com.sky.hs.hsb_whale_steward.common.domain;

/**
 * Launch-page settings: the image url, how many seconds to show it, and status 1 when enabled.
 */
public class Launchpage extends ResMsg {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String Url;
        private int Second;
        private int Status;

        public String getUrl() {
            return Url;
        }

        public int getSecond() {
            return Second;
        }

        public int getStatus() {
            return Status;
        }
    }
}
