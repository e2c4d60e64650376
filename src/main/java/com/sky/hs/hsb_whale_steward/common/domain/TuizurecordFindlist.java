/*
 * Holds the result of a listing query: an extend part with three integer counts and a list of
 * record rows, on top of whatever ResMsg supplies. Each row keeps every value as a String,
 * including its date and deposit total, and nothing here parses, checks or totals them.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

/**
 * 退租管理
 */

public class TuizurecordFindlist extends ResMsg{

    /**
     * Null until setExtend is called, and the three counts inside default to 0, so an unset count
     * and a real zero look alike once an ExtendBean exists.
     */
    private ExtendBean extend;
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

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so it can be built with new TuizurecordFindlist.ExtendBean() without an outer
     * instance.
     */
    public static class ExtendBean {

        private int Count;
        private int WsCount;
        private int YsCount;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getWsCount() {
            return WsCount;
        }

        public void setWsCount(int WsCount) {
            this.WsCount = WsCount;
        }

        public int getYsCount() {
            return YsCount;
        }

        public void setYsCount(int YsCount) {
            this.YsCount = YsCount;
        }
    }

    public static class DataBean {

        private String RecordId;
        private String IPName;
        private String IsApprove;
        private String TuiZuDate;
        private String CreateName;
        /**
         * Held as text, so any sum across rows needs parsing first, and an unset value is null.
         */
        private String TotalDeposit;

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getIPName() {
            return IPName;
        }

        public void setIPName(String IPName) {
            this.IPName = IPName;
        }

        public String getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(String IsApprove) {
            this.IsApprove = IsApprove;
        }

        public String getTuiZuDate() {
            return TuiZuDate;
        }

        public void setTuiZuDate(String TuiZuDate) {
            this.TuiZuDate = TuiZuDate;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String CreateName) {
            this.CreateName = CreateName;
        }

        public String getTotalDeposit() {
            return TotalDeposit;
        }

        public void setTotalDeposit(String TotalDeposit) {
            this.TotalDeposit = TotalDeposit;
        }
    }
}
