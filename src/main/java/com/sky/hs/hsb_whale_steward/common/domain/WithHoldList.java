/*
 * List response pairing a data array of rows with an extend object of three integer counts. Each
 * row mixes string fields with two int codes, IsApprove and Type. All members are read-only and
 * default to null or 0 until written reflectively.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class WithHoldList extends ResMsg {
    private List<DataBean> data;
    /**
     * Kept separate from data, so its counts are whatever the source supplies and are not derived
     * from the size of the data list.
     */
    private ExtendBean extend;

    public List<DataBean> getData() { return data; }
    public ExtendBean getExtend() { return extend; }

    public static class DataBean {
        private String AllocatedDate;
        private String AllocatedId;
        private String AllocatedUserName;
        private String Amount;
        private String CreateDate;
        private String CreateUserName;
        private String FeeId;
        /**
         * Stored as an int, so absence reads as 0, whereas the detail model above keeps IsApprove
         * as a String.
         */
        private int IsApprove;
        private String ParkName;
        private int Type;

        public String getAllocatedDate() { return AllocatedDate; }
        public String getAllocatedId() { return AllocatedId; }
        public String getAllocatedUserName() { return AllocatedUserName; }
        public String getAmount() { return Amount; }
        public String getCreateDate() { return CreateDate; }
        public String getCreateUserName() { return CreateUserName; }
        public String getFeeId() { return FeeId; }
        public int getIsApprove() { return IsApprove; }
        public String getParkName() { return ParkName; }
        public int getType() { return Type; }
    }

    /**
     * Count, WsCount and YsCount are independent ints. Nothing here checks that they add up, and
     * absent values read as 0.
     */
    public static class ExtendBean {
        private int Count;
        private int WsCount;
        private int YsCount;

        public int getCount() { return Count; }
        public int getWsCount() { return WsCount; }
        public int getYsCount() { return YsCount; }
    }
}
