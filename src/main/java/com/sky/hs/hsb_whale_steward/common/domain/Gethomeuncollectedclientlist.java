/*
 * Carries a response that extends ResMsg with a list of per-client bill rows (DataBean) and one
 * summary object (ExtendBean) holding three totals as text. Every member is a plain field with a
 * getter and setter, so nothing here computes, checks or links values. A row's amounts and the
 * summary totals are set independently and are not kept consistent with each other. Unset object
 * fields read as null and unset primitive fields as 0 or false, so a caller cannot tell an absent
 * int or boolean from an explicit zero or false.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Gethomeuncollectedclientlist extends ResMsg {


    /**
     * Null until setData is called; the list is stored and returned as the same reference, so
     * changes made through getData reach this object.
     */
    private List<DataBean> data;

    /**
     * Summary of the whole result rather than of one row; null until set.
     */
    private ExtendBean extend;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    /**
     * The three totals are text, not numbers; nothing here parses them or checks that they add up,
     * so any arithmetic has to parse them in the caller and handle null or malformed values there.
     */
    public static class ExtendBean {
        /**
         * Field names here start with a capital letter, while the JavaBeans property derived from
         * getReceived is received, so code that maps by field name and code that maps by accessor
         * name see different keys.
         */
        private String Received;
        private String Uncollected;
        private String Receivable;

        public String getReceived() {
            return Received;
        }

        public void setReceived(String Received) {
            this.Received = Received;
        }

        public String getUncollected() {
            return Uncollected;
        }

        public void setUncollected(String Uncollected) {
            this.Uncollected = Uncollected;
        }

        public String getReceivable() {
            return Receivable;
        }

        public void setReceivable(String Receivable) {
            this.Receivable = Receivable;
        }
    }

    /**
     * One row of the list; amounts are kept as text, while indexNum, the flags and the bill period
     * are primitives that default to 0 or false.
     */
    public static class DataBean {

        private String industrialParkID;
        private String clientID;
        private String contractID;
        private int indexNum;
        private AvatarBean clientAvatar;
        private String clientName;
        private String clientPhone;
        private String szAmount;
        private String wsAmount;
        private String payRentDateStr;
        private String projectNumber;
        private String industrialParkName;
        private String billID;
        private String billNO;
        /**
         * IsAddNext and isApproval are ints, not booleans; this class gives no meaning to their
         * values and both read 0 when unset.
         */
        private int IsAddNext;
        private String AddNextTitle;
        private String ysAmount;
        private String ysTitle;
        private int isApproval;
        /**
         * isOverdue and isBill each have two accessor pairs further down (isOverdue/setOverdue and
         * isIsOverdue/setIsOverdue, isBill/setBill and isIsBill/setIsBill); both pairs read and
         * write the same field, so a value set through one is seen through the other.
         */
        private boolean isOverdue;
        /**
         * Stored independently of isOverdue; nothing here ties a positive day count to the flag,
         * so the two can disagree.
         */
        private int overdueDay;
        /**
         * billYear and billMonth read 0 when unset, the same as an explicit 0, so check for 0
         * before building a date from them.
         */
        private int billYear;
        private int billMonth;
        private boolean isBill;



        /**
         * PayDate is declared below its accessors; Java lets a method use a field declared later
         * in the class, so the order has no effect.
         */
        public String getPayDate() {
            return PayDate;
        }

        public void setPayDate(String payDate) {
            PayDate = payDate;
        }

        private String PayDate;
        /**
         * Same field as isIsOverdue; under JavaBeans rules this pair forms the property overdue
         * and the other pair the property isOverdue.
         */
        public boolean isOverdue() {
            return isOverdue;
        }

        public void setOverdue(boolean overdue) {
            isOverdue = overdue;
        }

        /**
         * Same field as isIsBill; this pair forms the property bill and the other pair the
         * property isBill.
         */
        public boolean isBill() {
            return isBill;
        }

        public void setBill(boolean bill) {
            isBill = bill;
        }


        public String getIndustrialParkID() {
            return industrialParkID;
        }

        public void setIndustrialParkID(String industrialParkID) {
            this.industrialParkID = industrialParkID;
        }

        public String getClientID() {
            return clientID;
        }

        public void setClientID(String clientID) {
            this.clientID = clientID;
        }

        public String getContractID() {
            return contractID;
        }

        public void setContractID(String contractID) {
            this.contractID = contractID;
        }

        public int getIndexNum() {
            return indexNum;
        }

        public void setIndexNum(int indexNum) {
            this.indexNum = indexNum;
        }

        public String getPayRentDateStr() {
            return payRentDateStr;
        }

        public void setPayRentDateStr(String payRentDateStr) {
            this.payRentDateStr = payRentDateStr;
        }

        public AvatarBean getClientAvatar() {
            return clientAvatar;
        }

        public void setClientAvatar(AvatarBean clientAvatar) {
            this.clientAvatar = clientAvatar;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getClientPhone() {
            return clientPhone;
        }

        public void setClientPhone(String clientPhone) {
            this.clientPhone = clientPhone;
        }

        public String getSzAmount() {
            return szAmount;
        }

        public void setSzAmount(String szAmount) {
            this.szAmount = szAmount;
        }

        public String getWsAmount() {
            return wsAmount;
        }

        public void setWsAmount(String wsAmount) {
            this.wsAmount = wsAmount;
        }

        public String getProjectNumber() {
            return projectNumber;
        }

        public void setProjectNumber(String projectNumber) {
            this.projectNumber = projectNumber;
        }

        public String getIndustrialParkName() {
            return industrialParkName;
        }

        public void setIndustrialParkName(String industrialParkName) {
            this.industrialParkName = industrialParkName;
        }

        public String getBillID() {
            return billID;
        }

        public void setBillID(String billID) {
            this.billID = billID;
        }

        public String getBillNO() {
            return billNO;
        }

        public void setBillNO(String billNO) {
            this.billNO = billNO;
        }

        public int getIsAddNext() {
            return IsAddNext;
        }

        public void setIsAddNext(int IsAddNext) {
            this.IsAddNext = IsAddNext;
        }

        public String getAddNextTitle() {
            return AddNextTitle;
        }

        public void setAddNextTitle(String AddNextTitle) {
            this.AddNextTitle = AddNextTitle;
        }

        public String getYsAmount() {
            return ysAmount;
        }

        public void setYsAmount(String ysAmount) {
            this.ysAmount = ysAmount;
        }

        public String getYsTitle() {
            return ysTitle;
        }

        public void setYsTitle(String ysTitle) {
            this.ysTitle = ysTitle;
        }

        public int getIsApproval() {
            return isApproval;
        }

        public void setIsApproval(int isApproval) {
            this.isApproval = isApproval;
        }

        /**
         * Second reader of isOverdue, kept beside isOverdue() so that both property names resolve
         * to one stored value.
         */
        public boolean isIsOverdue() {
            return isOverdue;
        }

        public void setIsOverdue(boolean isOverdue) {
            this.isOverdue = isOverdue;
        }

        public int getOverdueDay() {
            return overdueDay;
        }

        public void setOverdueDay(int overdueDay) {
            this.overdueDay = overdueDay;
        }

        public int getBillYear() {
            return billYear;
        }

        public void setBillYear(int billYear) {
            this.billYear = billYear;
        }

        public int getBillMonth() {
            return billMonth;
        }

        public void setBillMonth(int billMonth) {
            this.billMonth = billMonth;
        }

        public boolean isIsBill() {
            return isBill;
        }

        public void setIsBill(boolean isBill) {
            this.isBill = isBill;
        }


    }
}
