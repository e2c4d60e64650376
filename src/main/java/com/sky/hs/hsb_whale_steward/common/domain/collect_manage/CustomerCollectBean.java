/*
 * Holds one summary record and a list of per-client rows, as plain data with no logic. The summary
 * in extend and the rows in data are set separately, and nothing here checks that the summary
 * figures agree with the rows. Accessors only read or assign fields, so nested objects and lists
 * are shared by reference, and unset fields keep their Java defaults. The class also inherits
 * whatever ResMsg declares.
 */
package com.sky.hs.hsb_whale_steward.common.domain.collect_manage;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class CustomerCollectBean extends ResMsg {

    /**
     * Null until setExtend is called, independently of whether data has been set.
     */
    private ExtendBean extend;
    private List<DatasBean> data;

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public List<DatasBean> getData() {
        return data;
    }

    public void setData(List<DatasBean> data) {
        this.data = data;
    }

    /**
     * Four summary amounts kept as text. Any of them is null when not assigned, and none is
     * computed from the others.
     */
    public static class ExtendBean {
        private String Reject;
        private String Received;
        private String Uncollected;
        private String Receivable;

        public String getReject() {
            return Reject;
        }

        /**
         * The parameter names match the capitalised fields exactly, so each setter in this class
         * needs this. to assign the field instead of the parameter.
         */
        public void setReject(String Reject) {
            this.Reject = Reject;
        }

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
     * One row of the list. Amounts are Strings; overdue and bill state use primitives, so those
     * read 0 or false when never set.
     */
    public static class DatasBean {

        private String clientID;
        private String ApprovalName;
        private String payRentDateStr;
        private String contractID;
        private String clientName;
        private String szAmount;
        private String wsAmount;
        private String ysAmount;
        private String ysTitle;
        /**
         * overdueDay and isOverdue are stored separately and never derived from each other. A row
         * can hold an overdueDay of 5 with isOverdue false if it was set that way.
         */
        private int overdueDay;
        /**
         * Under the JavaBeans pattern, the accessors isOverdue and setOverdue expose this field as
         * the property overdue. Likewise, isBill and setBill expose isBill as the property bill.
         */
        private boolean isOverdue;
        private String industrialParkID;
        private String industrialParkName;
        private String billID;
        private boolean isBill;
        private String billMonth;
        private String clientPhone;
        private String projectNumber;

        /**
         * An int rather than a boolean, so it can hold more than two values. It reads 0 when never
         * set, and this class gives no meaning to any particular value.
         */
        private int  isApproval;


        /**
         * indexNum is declared below its accessors. Java resolves fields regardless of where they
         * are declared, so this order has no effect.
         */
        public String getIndexNum() {
            return indexNum;
        }

        public void setIndexNum(String indexNum) {
            this.indexNum = indexNum;
        }
        private String indexNum;

        public String getApprovalName() {
            return ApprovalName;
        }

        /**
         * The parameter differs from ApprovalName only in case, so the bare assignment targets the
         * field.
         */
        public void setApprovalName(String approvalName) {
            ApprovalName = approvalName;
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

        public String getPayRentDateStr() {
            return payRentDateStr;
        }

        public void setPayRentDateStr(String payRentDateStr) {
            this.payRentDateStr = payRentDateStr;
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

        /**
         * These two Strings are declared in the middle of the accessors, and their position has no
         * effect. Their setters assign the field by its bare name, which works because each
         * parameter differs from its field in case.
         */
        private String IsAddNext;
        private String AddNextTitle;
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

        public String getIsAddNext() {
            return IsAddNext;
        }

        public void setIsAddNext(String isAddNext) {
            IsAddNext = isAddNext;
        }

        public String getAddNextTitle() {
            return AddNextTitle;
        }

        public void setAddNextTitle(String addNextTitle) {
            AddNextTitle = addNextTitle;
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

        public boolean isOverdue() {
            return isOverdue;
        }

        public void setOverdue(boolean overdue) {
            isOverdue = overdue;
        }

        public int getOverdueDay() {
            return overdueDay;
        }

        public void setOverdueDay(int overdueDay) {
            this.overdueDay = overdueDay;
        }

        public boolean isBill() {
            return isBill;
        }

        public void setBill(boolean bill) {
            isBill = bill;
        }
        public String getBillMonth() {
            return billMonth;
        }

        public void setBillMonth(String billMonth) {
            this.billMonth = billMonth;
        }
    }
}
