/*
 * Response holding three counts kept as strings and a list of sign records. Each record has an
 * address, a rule name, a status and a time, all as text.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class WorkAttendance extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * The counts are strings, so a caller needing a number must parse them and handle null.
         */
        private String GoOutCount;
        private String LeaveCount;
        private String RetroactiveCount;
        /**
         * Null when absent rather than empty.
         */
        private List<SignInfoListBean> SignInfoList;

        public String getGoOutCount() { return GoOutCount; }
        public String getLeaveCount() { return LeaveCount; }
        public String getRetroactiveCount() { return RetroactiveCount; }
        public List<SignInfoListBean> getSignInfoList() { return SignInfoList; }

        public static class SignInfoListBean {
            private String Address;
            private String RuleName;
            private String Status;
            private String Time;

            public String getAddress() { return Address; }
            public String getRuleName() { return RuleName; }
            public String getStatus() { return Status; }
            public String getTime() { return Time; }
        }
    }
}
