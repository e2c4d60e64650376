/*
 * Represents a list of deductions as a list of summary DataBean rows plus an ExtendBean holding
 * three integer counts. Each row stores DeductionType as an int, unlike the string type in the
 * detail record, so code that moves between the list and the detail must convert it.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class DeductionFindlist extends ResMsg {

    /**
     * Typed here, unlike the Object-typed extend of other responses, so the counts are read
     * without casting.
     */
    private ExtendBean extend;
    /**
     * Null until set; callers must treat an absent list and an empty list as different states.
     */
    private List<DataBean> data;

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class ExtendBean {

        /**
         * Plain ints default to zero, so a count that was never set reads as 0 rather than as
         * absent.
         */
        private int Count;
        private int YsCount;
        private int WsCount;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getYsCount() {
            return YsCount;
        }

        public void setYsCount(int YsCount) {
            this.YsCount = YsCount;
        }

        public int getWsCount() {
            return WsCount;
        }

        public void setWsCount(int WsCount) {
            this.WsCount = WsCount;
        }
    }

    public static class DataBean {
        private String DeductionId;
        private String CreateDate;
        private String CreateName;
        /**
         * An integer type code; a row whose type was never set reports 0.
         */
        private int DeductionType;
        private String IPName;

        public String getDeductionId() {
            return DeductionId;
        }

        public void setDeductionId(String DeductionId) {
            this.DeductionId = DeductionId;
        }

        public String getIPName() {
            return IPName;
        }

        public void setIPName(String IPName) {
            this.IPName = IPName;
        }

        /**
         * Placing these fields after some methods changes nothing in how they are stored or
         * accessed; Money stays as text with no numeric parsing.
         */
        private String Money;
        private String Status;

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String CreateName) {
            this.CreateName = CreateName;
        }



        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public int getDeductionType() {
            return DeductionType;
        }

        public void setDeductionType(int DeductionType) {
            this.DeductionType = DeductionType;
        }

    }
}
