/*
 * Carries a list of fee records and an extend block of counts, beside the ResMsg envelope. The
 * records resemble those in Getfeebyparkid but add FeeType and FeeTypeName and have no JournalId,
 * so the two classes are not interchangeable.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getparkfeelist extends ResMsg {
    private List<DataBean> data;
    private ExtendBean extend;

    public List<DataBean> getData() { return data; }
    public ExtendBean getExtend() { return extend; }

    public static class DataBean {
        private String CreateDate;
        private String CreateName;
        private String FeeId;
        /**
         * FeeType is an int while Type is a string, and each has its own ...Name label beside it.
         */
        private int FeeType;
        private String FeeTypeName;
        private String Money;
        private String ParkName;
        private String Status;
        private String StatusName;
        private String Type;
        private String TypeName;

        public String getCreateDate() { return CreateDate; }
        public String getCreateName() { return CreateName; }
        public String getFeeId() { return FeeId; }
        public int getFeeType() { return FeeType; }
        public String getFeeTypeName() { return FeeTypeName; }
        public String getMoney() { return Money; }
        public String getParkName() { return ParkName; }
        public String getStatus() { return Status; }
        public String getStatusName() { return StatusName; }
        public String getType() { return Type; }
        public String getTypeName() { return TypeName; }
    }

    /**
     * Holds four int counters, each 0 when absent. Count here is separate from the count field in
     * ResMsg.
     */
    public static class ExtendBean {
        private int BhCount;
        private int Count;
        private int WsCount;
        private int YsCount;

        public int getBhCount() { return BhCount; }
        public int getCount() { return Count; }
        public int getWsCount() { return WsCount; }
        public int getYsCount() { return YsCount; }
    }
}
