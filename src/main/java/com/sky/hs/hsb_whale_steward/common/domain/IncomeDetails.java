/*
 * Carries the detail of one income record: a single DataBean in data and an untyped extend value,
 * on top of the ResMsg base class. DataBean keeps the record's text fields, an int Status and a
 * list of AvatarBean images. All members are private fields behind get/set pairs with no checks.
 * Amounts and dates are held as Strings, so any formatting or parsing is left to callers.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class IncomeDetails extends ResMsg {

    private DataBean data;
    /**
     * Typed as Object, so it can hold any value; callers must check and cast before use, and it
     * may be null.
     */
    private Object extend;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public static class DataBean {

        /**
         * Primitive int, so it reads 0 when never set, which cannot be told apart from an explicit
         * 0.
         */
        private int Status;
        private String IncomeId;
        private String ParkName;
        private String CreateName;
        private String CreateDate;
        private String DataDictionaryName;
        /**
         * Kept as a String, not a number; parse it before computing, e.g. "12.50" becomes 12.5.
         */
        private String Money;
        private String IncomeDate;
        private String Title;
        private String Remark;
        /**
         * A String rather than a boolean, so any text may be stored and checks must compare
         * strings.
         */
        private String IsApprove;
        /**
         * Image list for the record; null until setImages is called, and the setter stores the
         * list reference directly.
         */
        private List<AvatarBean> Images;

        public String getIncomeId() {
            return IncomeId;
        }

        public void setIncomeId(String IncomeId) {
            this.IncomeId = IncomeId;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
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

        public String getDataDictionaryName() {
            return DataDictionaryName;
        }

        public void setDataDictionaryName(String DataDictionaryName) {
            this.DataDictionaryName = DataDictionaryName;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getIncomeDate() {
            return IncomeDate;
        }

        public void setIncomeDate(String IncomeDate) {
            this.IncomeDate = IncomeDate;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(String IsApprove) {
            this.IsApprove = IsApprove;
        }

        public List<AvatarBean> getImages() {
            return Images;
        }

        public void setImages(List<AvatarBean> Images) {
            this.Images = Images;
        }


    }
}
