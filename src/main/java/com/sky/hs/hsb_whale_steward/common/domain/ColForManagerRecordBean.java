/*
 * Stores a list of DataBean rows beside an untyped extend value. Each row holds three int counts,
 * an int Date and two money amounts kept as strings. The setters only store values, so any
 * relation between the counts or between the amounts is left to calling code.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.io.Serializable;
import java.util.List;

public class ColForManagerRecordBean extends ResMsg implements Serializable {

    private Object extend;
    private List<DataBean> data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * Nothing keeps TotalNum equal to FinshNum plus NoFinshNum. Each is stored as given and
         * defaults to 0.
         */
        private int FinshNum;
        private int NoFinshNum;
        private int TotalNum;
        /**
         * Date is a plain int, not a date object, and this class does no conversion on it.
         */
        private int Date;
        /**
         * TotalMoney and ReceivedMoney are strings, so callers must parse them, and handle null,
         * before doing arithmetic.
         */
        private String TotalMoney;
        private String ReceivedMoney;

        public int getFinshNum() {
            return FinshNum;
        }

        public void setFinshNum(int FinshNum) {
            this.FinshNum = FinshNum;
        }

        public int getNoFinshNum() {
            return NoFinshNum;
        }

        public void setNoFinshNum(int NoFinshNum) {
            this.NoFinshNum = NoFinshNum;
        }

        public int getTotalNum() {
            return TotalNum;
        }

        public void setTotalNum(int TotalNum) {
            this.TotalNum = TotalNum;
        }

        public int getDate() {
            return Date;
        }

        public void setDate(int Date) {
            this.Date = Date;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public String getReceivedMoney() {
            return ReceivedMoney;
        }

        public void setReceivedMoney(String ReceivedMoney) {
            this.ReceivedMoney = ReceivedMoney;
        }
    }
}
