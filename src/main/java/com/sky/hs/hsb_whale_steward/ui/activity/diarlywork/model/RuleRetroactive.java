/*
 * A ResMsg holding a list of rules, each with an id, a name and an hour value, all kept as strings
 * and read through getters only.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.model;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class RuleRetroactive extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String RuleID;
        private String RuleName;
        /**
         * Kept as text, so any arithmetic on the hours needs parsing first.
         */
        private String RuleHour;

        public String getRuleID() { return RuleID; }
        public String getRuleName() { return RuleName; }
        public String getRuleHour() { return RuleHour; }
    }
}
