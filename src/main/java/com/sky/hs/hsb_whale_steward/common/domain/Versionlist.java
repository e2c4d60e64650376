/*
 * Read-only list response in which each element carries three strings: a version number, content
 * text and a date.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

/**
 * Response of about/versionlist: one row per released version.
 */
public class Versionlist extends ResMsg {

    /**
     * Null when absent rather than empty, so iterate only after a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String VersionNo;
        private String Content;
        private String AddDateStr;

        public String getVersionNo() {
            return VersionNo;
        }

        public String getContent() {
            return Content;
        }

        /**
         * The date comes as ready-made text and is not parsed here.
         */
        public String getAddDateStr() {
            return AddDateStr;
        }
    }
}
