/*
 * Carries one totals record with card count and card area plus their surplus counterparts, all as
 * text, alongside an untyped extend Object.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class GET_PARK_TOTAL extends ResMsg {

    private DataBean data;
    /**
     * Untyped Object; callers must check its runtime type before using it.
     */
    private Object extend;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public static class DataBean {

        /**
         * Counts and areas are strings, so summing or comparing them needs parsing; null means the
         * value was never set.
         */
        private String CardCount;
        private String CardArea;

        public String getCardCount() {
            return CardCount;
        }

        public void setCardCount(String cardCount) {
            CardCount = cardCount;
        }

        public String getCardArea() {
            return CardArea;
        }

        public void setCardArea(String cardArea) {
            CardArea = cardArea;
        }

        /**
         * Declared after the accessors above, which does not change behavior; nothing here relates
         * the surplus values to the totals.
         */
        private String SurplusCardCount;
        private String SurplusCardArea;

        public String getSurplusCardCount() {
            return SurplusCardCount;
        }

        public void setSurplusCardCount(String surplusCardCount) {
            SurplusCardCount = surplusCardCount;
        }

        public String getSurplusCardArea() {
            return SurplusCardArea;
        }

        public void setSurplusCardArea(String surplusCardArea) {
            SurplusCardArea = surplusCardArea;
        }
    }
}
