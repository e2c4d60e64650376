/*
 * Holds the response for the detail of one application. It is a ResMsg carrying a DataBean with
 * the application name, approval status and approval result, plus a list of key/value rows, each
 * with an int type. All fields are private and have only getters, so their values can be filled in
 * only by reflection, which matches the fields by their capitalized names.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.model;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class ApplyDetail extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String ApplyName;
        private String ApprovalStatus;
        private String ApprovalResult;
        /**
         * The getter returns this list itself, or null if it was never filled.
         */
        private List<ApplyDetailBean> ApplyDetail;

        public String getApplyName() { return ApplyName; }
        public String getApprovalStatus() { return ApprovalStatus; }
        public String getApprovalResult() { return ApprovalResult; }
        public List<ApplyDetailBean> getApplyDetail() { return ApplyDetail; }

        public static class ApplyDetailBean {
            private String ShowKey;
            private String ShowValue;
            private int Type;

            public String getShowKey() { return ShowKey; }
            public String getShowValue() { return ShowValue; }
            public int getType() { return Type; }
        }
    }
}
