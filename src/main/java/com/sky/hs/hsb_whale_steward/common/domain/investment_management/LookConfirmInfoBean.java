/*
 * Mutable holder pairing one DataBean of four string fields with an untyped extend value and what
 * it inherits from ResMsg. The accessors only store and return values.
 */
package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

public class LookConfirmInfoBean extends ResMsg{

    private Object extend;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    /**
     * Declared after the extend accessors, but field order in source has no effect on behavior.
     * data stays null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * All four fields are Strings that start null. ConfirmDateString and FlowTimeString are
         * stored as given, with no parsing.
         */
        private String FollowRecordId;
        private String ConfirmDateString;
        private String FlowTimeString;
        private String ConfirmUser;

        public String getConfirmUser() {
            return ConfirmUser;
        }

        public void setConfirmUser(String confirmUser) {
            ConfirmUser = confirmUser;
        }

        public String getConfirmDateString() {
            return ConfirmDateString;
        }

        public void setConfirmDateString(String confirmDateString) {
            ConfirmDateString = confirmDateString;
        }

        public String getFollowRecordId() {
            return FollowRecordId;
        }

        public void setFollowRecordId(String FollowRecordId) {
            this.FollowRecordId = FollowRecordId;
        }

        public String getFlowTimeString() {
            return FlowTimeString;
        }

        public void setFlowTimeString(String flowTimeString) {
            FlowTimeString = flowTimeString;
        }
    }
}
