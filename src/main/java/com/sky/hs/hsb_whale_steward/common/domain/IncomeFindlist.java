/*
 * Holds an income list response: a list of summary rows in data and three integer counts in
 * extend, added to the ResMsg base class. Each row keeps only id, title, park, date, status and
 * amount, all as Strings. Both nested beans are plain get/set holders with no logic.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class IncomeFindlist extends ResMsg{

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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class ExtendBean {

        /**
         * All three counts are int, so each reads 0 until set.
         */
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

        private String IncomeId;
        private String Title;
        private String ParkName;
        private String IncomeDate;
        /**
         * A String here, whereas IncomeDetails.DataBean stores Status as an int; moving a value
         * between the two needs parsing or formatting.
         */
        private String Status;
        /**
         * Text amount; parse before summing, since "5" and "7" joined as Strings give "57" rather
         * than 12.
         */
        private String Money;

        public String getIncomeId() {
            return IncomeId;
        }

        public void setIncomeId(String IncomeId) {
            this.IncomeId = IncomeId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getIncomeDate() {
            return IncomeDate;
        }

        public void setIncomeDate(String IncomeDate) {
            this.IncomeDate = IncomeDate;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }
    }
}
