/*
 * Holds the detail of one journal account entry as a single DataBean under data, on top of the
 * ResMsg base class. Unlike the list responses beside it, it has no extend field. DataBean keeps
 * nine text fields behind get/set pairs with no logic.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class JournalAccountDetails extends ResMsg {

    /**
     * Null until setData is called, so readers must guard before dereferencing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String JournalNo;
        private String ParkName;
        private String SourceName;
        private String TypeName;
        private String CreateName;
        /**
         * CreateDate and PayDate are plain Strings; no date format is enforced here.
         */
        private String CreateDate;
        /**
         * Amount held as text, so sorting these Strings compares characters, not values: "9" sorts
         * after "10".
         */
        private String Money;
        private String PayDate;
        private String Remark;

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getJournalNo() {
            return JournalNo;
        }

        public void setJournalNo(String JournalNo) {
            this.JournalNo = JournalNo;
        }

        public String getSourceName() {
            return SourceName;
        }

        public void setSourceName(String SourceName) {
            this.SourceName = SourceName;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String CreateName) {
            this.CreateName = CreateName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getPayDate() {
            return PayDate;
        }

        public void setPayDate(String PayDate) {
            this.PayDate = PayDate;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
