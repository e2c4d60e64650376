/*
 * Holds one bill summary with received, uncollected and receivable amounts, all kept as text
 * inside a single DataBean.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class Getbillstat extends ResMsg{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three amounts are independent strings; nothing here parses them or checks that
         * received plus uncollected equals receivable, so callers must parse them before any
         * arithmetic.
         */
        private String Received;
        private String Uncollected;
        private String Receivable;

        public String getReceived() {
            return Received;
        }

        public void setReceived(String Received) {
            this.Received = Received;
        }

        public String getUncollected() {
            return Uncollected;
        }

        public void setUncollected(String Uncollected) {
            this.Uncollected = Uncollected;
        }

        public String getReceivable() {
            return Receivable;
        }

        public void setReceivable(String Receivable) {
            this.Receivable = Receivable;
        }
    }
}
