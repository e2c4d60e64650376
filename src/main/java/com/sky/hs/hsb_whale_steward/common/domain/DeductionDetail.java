/*
 * Holds one deduction record as a ResMsg subtype whose single payload, a DataBean, carries plain
 * string fields and a list of AvatarBean images through getter and setter pairs. Every money, date
 * and status value is kept as raw text, so no parsing, formatting or validation happens here;
 * callers that compute or compare must convert the values themselves.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class DeductionDetail extends ResMsg {

    /**
     * Null until setData is called; getData hands back the same instance, so edits made through it
     * change this response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Fields keep their capitalized names; anything that binds by field name depends on this
         * exact spelling, while the accessors use the usual get/set form.
         */
        private String BankAccount;
        private String BankName;
        private String BillMoney;
        private String BillMonth;
        private String ClientName;
        private String ContractNumber;
        private String CreateDate;
        private String DeductionId;
        private String DeductionType;
        private String IPName;
        /**
         * Money and BillMoney are separate text fields; nothing here relates one to the other or
         * checks one against the other.
         */
        private String Money;
        private String Remark;
        private String Status;
        /**
         * Several fields share one declaration line; each is still an independent private String
         * that starts as null.
         */
        private String PayDateStr,CreateName,DeductionNo;
        private String Payee,IsApprove;
       /**
        * Stores the list reference passed to setImages, or null; getImages returns that same list,
        * not a copy.
        */
       private List<AvatarBean> Images;

        public String getPayDateStr() {
            return PayDateStr;
        }

        /**
         * The parameter differs from the field only by case, so the bare name on the left refers
         * to the field without needing this.
         */
        public void setPayDateStr(String payDateStr) {
            PayDateStr = payDateStr;
        }

        public String getDeductionNo() {
            return DeductionNo;
        }

        public void setDeductionNo(String deductionNo) {
            DeductionNo = deductionNo;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String createName) {
            CreateName = createName;
        }

        public String getBillMoney() {
            return BillMoney;
        }

        public void setBillMoney(String billMoney) {
            BillMoney = billMoney;
        }

        public String getPayee() {
            return Payee;
        }

        public void setPayee(String payee) {
            Payee = payee;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public void setBankAccount(String bankAccount) {
            BankAccount = bankAccount;
        }

        public String getBillMonth() {
            return BillMonth;
        }

        public void setBillMonth(String billMonth) {
            BillMonth = billMonth;
        }

        public String getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(String isApprove) {
            IsApprove = isApprove;
        }

        public String getDeductionId() {
            return DeductionId;
        }

        /**
         * Here the parameter has the field's exact name and shadows it, so this. is required;
         * without it the parameter would be assigned to itself.
         */
        public void setDeductionId(String DeductionId) {
            this.DeductionId = DeductionId;
        }

        public String getIPName() {
            return IPName;
        }

        public void setIPName(String IPName) {
            this.IPName = IPName;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public String getContractNumber() {
            return ContractNumber;
        }

        public void setContractNumber(String ContractNumber) {
            this.ContractNumber = ContractNumber;
        }

        public String getDeductionType() {
            return DeductionType;
        }

        public void setDeductionType(String DeductionType) {
            this.DeductionType = DeductionType;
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

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public List<AvatarBean> getImages() {
            return Images;
        }

        public void setImages(List<AvatarBean> Images) {
            this.Images = Images;
        }

    }
}
