/*
 * List response of rows, each holding a time string, a FollowRecordId and an int Status.
 */
package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class LookConfirmBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String FlowTimeString;
        private String FollowRecordId;
        /**
         * An int, so an absent value reads as 0.
         */
        private int Status;

        public String getFlowTimeString() { return FlowTimeString; }
        public String getFollowRecordId() { return FollowRecordId; }
        public int getStatus() { return Status; }
    }
}
