/*
 * Carries a list of fee records plus an extend block, on top of the ResMsg envelope. Each record
 * has its own FeeId and JournalId, Status/StatusName and Type/TypeName string pairs, and Money as
 * a string.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getfeebyparkid extends ResMsg {
    private List<DataBean> data;
    private ExtendBean extend;

    public List<DataBean> getData() { return data; }
    public ExtendBean getExtend() { return extend; }

    public static class DataBean {
        private String CreateDate;
        private String CreateName;
        private String FeeId;
        private String JournalId;
        private String Money;
        private String ParkName;
        private String Status;
        private String StatusName;
        private String Type;
        private String TypeName;

        public String getCreateDate() { return CreateDate; }
        public String getCreateName() { return CreateName; }
        public String getFeeId() { return FeeId; }
        public String getJournalId() { return JournalId; }
        public String getMoney() { return Money; }
        public String getParkName() { return ParkName; }
        public String getStatus() { return Status; }
        public String getStatusName() { return StatusName; }
        public String getType() { return Type; }
        public String getTypeName() { return TypeName; }
    }

    /**
     * Count is an int that defaults to 0 when absent and is separate from the count field ResMsg
     * already carries. FeeTotal stays a string, so comparing it with the sum of record Money
     * values needs both parsed.
     */
    public static class ExtendBean {
        private int Count;
        private String FeeTotal;

        public int getCount() { return Count; }
        public String getFeeTotal() { return FeeTotal; }
    }
}
