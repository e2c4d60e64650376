/*
 * Carries a response that extends ResMsg with a list of journal rows (DataBean) and one summary
 * (ExtendBean) giving a fee total and a count, both as text. Nothing here sums the rows or counts
 * them, so the summary is not checked against the list it accompanies: Count could read 10 while
 * data holds three rows. Every member is a plain accessor, and unset fields read as null or 0.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getsylist extends ResMsg {


    /**
     * Null until setExtend is called.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class ExtendBean {
        /**
         * FeeTotal and Count are strings, so comparing or adding them needs a parse that handles
         * null.
         */
        private String FeeTotal;
        private String Count;

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public String getFeeTotal() {
            return FeeTotal;
        }

        public void setFeeTotal(String FeeTotal) {
            this.FeeTotal = FeeTotal;
        }
    }

    /**
     * One row; Type is the only primitive and reads 0 when unset, while the text fields read null.
     */
    public static class DataBean {
        private String JournalId;
        private String ObjectId;
        private String ParkName;
        private String Amount;

        public String getJournalId() {
            return JournalId;
        }

        public void setJournalId(String JournalId) {
            this.JournalId = JournalId;
        }

        public String getObjectId() {
            return ObjectId;
        }

        public void setObjectId(String ObjectId) {
            this.ObjectId = ObjectId;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getPayDate() {
            return PayDate;
        }

        public void setPayDate(String PayDate) {
            this.PayDate = PayDate;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        /**
         * These fields sit below accessors that already use them; declaration order inside a class
         * does not matter to methods.
         */
        private String PayDate;
        private String TypeName;
        /**
         * Type is kept beside TypeName with no link between them here, so setting one leaves the
         * other unchanged.
         */
        private int Type;
        private String FromTable;
        private String ClientName;
        private String ParkCode;

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getFromTable() {
            return FromTable;
        }

        public void setFromTable(String FromTable) {
            this.FromTable = FromTable;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public String getParkCode() {
            return ParkCode;
        }

        public void setParkCode(String ParkCode) {
            this.ParkCode = ParkCode;
        }
    }
}
