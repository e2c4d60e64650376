/*
 * Models settlement list data. Settlementlist adds to ResMsg a list of summary rows in data and
 * one ExtendBean of totals in extend, all with plain getters and setters that store and return
 * references as given. The totals are not derived from the rows here, so Count and FeeTotal are
 * whatever was set, not data.size() or a sum of TotalMoney.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Settlementlist extends ResMsg{

    private ExtendBean extend;
    /**
     * Null until set. An empty list and a null list are different states, and a caller iterating
     * it has to handle both.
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

    public static class DataBean {

        private int Id;
        private String SettlementId;
        private String Name;
        private String ParkName;
        private int Status;
        /**
         * Kept as a string per row while ExtendBean.FeeTotal is a double, so comparing a row's
         * total with the overall total needs this one parsed first.
         */
        private String TotalMoney;
        private String DateStr;
        private String CreateTime;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getSettlementId() {
            return SettlementId;
        }

        public void setSettlementId(String SettlementId) {
            this.SettlementId = SettlementId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public String getDateStr() {
            return DateStr;
        }

        public void setDateStr(String DateStr) {
            this.DateStr = DateStr;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }

    public static class ExtendBean {

        private int Count;
        /**
         * A double, so summing amounts into it can show binary rounding; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double FeeTotal;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public double getFeeTotal() {
            return FeeTotal;
        }

        public void setFeeTotal(double FeeTotal) {
            this.FeeTotal = FeeTotal;
        }
    }
}
