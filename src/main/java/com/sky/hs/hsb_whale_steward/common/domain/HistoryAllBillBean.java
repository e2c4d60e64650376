/*
 * Carries a response that extends ResMsg with a list of bill rows and an untyped extend value.
 * Rows hold bill identity, period, money amounts as text, several int and boolean flags, and two
 * members typed as Object whose concrete class depends on what is stored. Each row also has a
 * Choose flag, with compact one-line accessors, that starts false. All accessors store and return
 * values unchanged.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class HistoryAllBillBean extends ResMsg {


    /**
     * Typed as Object, so callers must check its runtime class before casting; null until set.
     */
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

    /**
     * Unlike the rows in Gethomeuncollectedclientlist, BillYear and BillMonth here are strings, so
     * code moving values between the two beans must convert them.
     */
    public static class DataBean {

        private String BillId;
        private String BillYear;
        private String BillMonth;
        private String BillNo;
        private String IPName;
        private String ProjectNumber;
        /**
         * Total, PaidMoney and WsMoney are text; nothing here relates the three amounts to each
         * other or parses them.
         */
        private String Total;
        private String PaidMoney;
        private String WsMoney;
        /**
         * IsWs is a boolean while IsAddNext, IsApproval, IsMerge and IsGroup are ints; the int
         * flags read 0 when unset.
         */
        private boolean IsWs;
        private int IsAddNext;
        private int IsApproval;
        private String ApprovalRemark;
        private String NewParkId;
        private int BillType;
        /**
         * BillTypeName and PayDate are Object, so their getters return whatever was set, possibly
         * null, and need a type check before use.
         */
        private Object BillTypeName;
        private String Title;
        private int IsMerge;
        /**
         * GroupBillId is held beside IsGroup and IsMerge with no link enforced between them.
         */
        private String GroupBillId;
        private int IsGroup;
        private String CreateTime;
        private boolean IsShowCheck;
        private Object PayDate;
        private String ClientName;
        /**
         * Starts false on every new row and changes only through setChoose.
         */
        private boolean Choose;

        /**
         * The getter is named isChoose, so the bean property is choose.
         */
        public boolean isChoose() { return Choose; }
        public void setChoose(boolean Choose) { this.Choose = Choose; }

        public String getBillId() {
            return BillId;
        }

        public void setBillId(String BillId) {
            this.BillId = BillId;
        }

        public String getBillYear() {
            return BillYear;
        }

        public void setBillYear(String BillYear) {
            this.BillYear = BillYear;
        }

        public String getBillMonth() {
            return BillMonth;
        }

        public void setBillMonth(String BillMonth) {
            this.BillMonth = BillMonth;
        }

        public String getBillNo() {
            return BillNo;
        }

        public void setBillNo(String BillNo) {
            this.BillNo = BillNo;
        }

        public String getIPName() {
            return IPName;
        }

        public void setIPName(String IPName) {
            this.IPName = IPName;
        }

        public String getProjectNumber() {
            return ProjectNumber;
        }

        public void setProjectNumber(String ProjectNumber) {
            this.ProjectNumber = ProjectNumber;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        public String getPaidMoney() {
            return PaidMoney;
        }

        public void setPaidMoney(String PaidMoney) {
            this.PaidMoney = PaidMoney;
        }

        public String getWsMoney() {
            return WsMoney;
        }

        public void setWsMoney(String WsMoney) {
            this.WsMoney = WsMoney;
        }

        /**
         * isIsWs yields the property name isWs under JavaBeans rules, not ws.
         */
        public boolean isIsWs() {
            return IsWs;
        }

        public void setIsWs(boolean IsWs) {
            this.IsWs = IsWs;
        }

        public int getIsAddNext() {
            return IsAddNext;
        }

        public void setIsAddNext(int IsAddNext) {
            this.IsAddNext = IsAddNext;
        }

        public int getIsApproval() {
            return IsApproval;
        }

        public void setIsApproval(int IsApproval) {
            this.IsApproval = IsApproval;
        }

        public String getApprovalRemark() {
            return ApprovalRemark;
        }

        public void setApprovalRemark(String ApprovalRemark) {
            this.ApprovalRemark = ApprovalRemark;
        }

        public String getNewParkId() {
            return NewParkId;
        }

        public void setNewParkId(String NewParkId) {
            this.NewParkId = NewParkId;
        }

        public int getBillType() {
            return BillType;
        }

        public void setBillType(int BillType) {
            this.BillType = BillType;
        }

        public Object getBillTypeName() {
            return BillTypeName;
        }

        public void setBillTypeName(Object BillTypeName) {
            this.BillTypeName = BillTypeName;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getIsMerge() {
            return IsMerge;
        }

        public void setIsMerge(int IsMerge) {
            this.IsMerge = IsMerge;
        }

        public String getGroupBillId() {
            return GroupBillId;
        }

        public void setGroupBillId(String GroupBillId) {
            this.GroupBillId = GroupBillId;
        }

        public int getIsGroup() {
            return IsGroup;
        }

        public void setIsGroup(int IsGroup) {
            this.IsGroup = IsGroup;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public boolean isIsShowCheck() {
            return IsShowCheck;
        }

        public void setIsShowCheck(boolean IsShowCheck) {
            this.IsShowCheck = IsShowCheck;
        }

        public Object getPayDate() {
            return PayDate;
        }

        public void setPayDate(Object PayDate) {
            this.PayDate = PayDate;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }
    }
}
