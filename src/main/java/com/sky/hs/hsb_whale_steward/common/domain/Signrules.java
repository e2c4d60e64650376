/*
 * Lists rules in data, each a RuleName with a RuleHour kept as a string, so any hour arithmetic
 * needs parsing first.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Signrules extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String RuleHour;
        private String RuleName;

        public String getRuleHour() { return RuleHour; }
        public String getRuleName() { return RuleName; }
    }
}
