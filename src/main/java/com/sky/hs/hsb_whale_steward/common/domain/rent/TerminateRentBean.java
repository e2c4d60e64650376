/*
 * Wraps a response that extends ResMsg and adds a list of DataBean records plus an untyped extend
 * value. Each DataBean is a flat set of strings, numbers and flags that is written and read only
 * through plain accessors. Nothing is validated or derived, so every getter returns exactly what
 * its setter last stored, and calls may come in any order. Reference fields that were never set
 * read as null.
 */
package com.sky.hs.hsb_whale_steward.common.domain.rent;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class TerminateRentBean extends ResMsg{

    /**
     * Declared as Object, so whatever is stored comes back without a type. A caller must test the
     * runtime type before casting it, and the value is null until set.
     */
    private Object extend;
    /**
     * Null until set rather than an empty list, so code that iterates it must check for null
     * first.
     */
    private List<DataBean> data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the data list. Field names start with a capital letter, but JavaBeans
     * introspection derives lower-case property names from the accessors (getCreateDate gives
     * createDate). Field-based mapping and accessor-based mapping therefore see different names,
     * and renaming either side can change which one matches.
     */
    public static class DataBean {

        private String CreateDate;
        private String ColorStr;
        private String CreateDateStr;
        private String TuiZuTypeName;
        private String Remarks;
        private String TuiZuDate;
        /**
         * The id, TuiZuType and IsApprove ints, the double amounts and the IsPayment flag are
         * primitives that default to 0, 0.0 or false. A value that was never set therefore cannot
         * be told apart from a real zero or false.
         */
        private int id;
        private String RecordId;
        private String ContractID;
        private String ContractNumber;
        private String CompanyID;
        private int TuiZuType;
        private double RefundDeposit;
        private double RentFees;
        /**
         * Unlike the other amounts, these two fields are Object and may hold any type or null.
         * Read them with a type check rather than a direct cast to Double.
         */
        private Object WaterFees;
        private Object ElectricityFees;
        private double DeductionDeposit;
        private boolean IsPayment;
        private String BillId;
        private int IsApprove;
        private String ContractStartDate;
        private String PayDate;
        private String BankName;
        private String BanKUserName;
        private String BankCardId;
        private double TotalDeposit;
        private String CreateUserId;
        private String CreateUserName;
        private double DeductionRentFees;

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public void setCreateDateStr(String CreateDateStr) {
            this.CreateDateStr = CreateDateStr;
        }

        public String getTuiZuTypeName() {
            return TuiZuTypeName;
        }

        public void setTuiZuTypeName(String TuiZuTypeName) {
            this.TuiZuTypeName = TuiZuTypeName;
        }

        public String getColorStr() {
            return ColorStr;
        }

        public void setColorStr(String ColorStr) {
            this.ColorStr = ColorStr;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getContractID() {
            return ContractID;
        }

        public void setContractID(String ContractID) {
            this.ContractID = ContractID;
        }

        public String getContractNumber() {
            return ContractNumber;
        }

        public void setContractNumber(String ContractNumber) {
            this.ContractNumber = ContractNumber;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public int getTuiZuType() {
            return TuiZuType;
        }

        public void setTuiZuType(int TuiZuType) {
            this.TuiZuType = TuiZuType;
        }

        public double getRefundDeposit() {
            return RefundDeposit;
        }

        public void setRefundDeposit(double RefundDeposit) {
            this.RefundDeposit = RefundDeposit;
        }

        public double getRentFees() {
            return RentFees;
        }

        public void setRentFees(double RentFees) {
            this.RentFees = RentFees;
        }

        public double getDeductionRentFees() {
            return DeductionRentFees;
        }

        /**
         * The parameter starts with a lower-case letter, so it differs from the field and this
         * plain assignment reaches the field. If the parameter were renamed to DeductionRentFees,
         * the line would assign the parameter to itself and the field would stay 0.0.
         */
        public void setDeductionRentFees(double deductionRentFees) {
            DeductionRentFees = deductionRentFees;
        }

        public Object getWaterFees() {
            return WaterFees;
        }

        public void setWaterFees(Object WaterFees) {
            this.WaterFees = WaterFees;
        }

        public Object getElectricityFees() {
            return ElectricityFees;
        }

        public void setElectricityFees(Object ElectricityFees) {
            this.ElectricityFees = ElectricityFees;
        }

        public String getContractStartDate() {
            return ContractStartDate;
        }

        public void setContractStartDate(String ContractStartDate) {
            this.ContractStartDate = ContractStartDate;
        }

        public String getTuiZuDate() {
            return TuiZuDate;
        }

        public void setTuiZuDate(String TuiZuDate) {
            this.TuiZuDate = TuiZuDate;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getBillId() {
            return BillId;
        }

        public void setBillId(String BillId) {
            this.BillId = BillId;
        }

        public double getDeductionDeposit() {
            return DeductionDeposit;
        }

        public void setDeductionDeposit(double DeductionDeposit) {
            this.DeductionDeposit = DeductionDeposit;
        }

        public int getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(int IsApprove) {
            this.IsApprove = IsApprove;
        }

        /**
         * The field itself begins with Is, so the boolean getter reads isIsPayment. JavaBeans
         * introspection therefore exposes the property as isPayment, not payment.
         */
        public boolean isIsPayment() {
            return IsPayment;
        }

        public void setIsPayment(boolean IsPayment) {
            this.IsPayment = IsPayment;
        }

        public String getPayDate() {
            return PayDate;
        }

        public void setPayDate(String PayDate) {
            this.PayDate = PayDate;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        /**
         * The accessors keep the mixed-case spelling BanKUserName. Introspection derives the
         * property name banKUserName from them, so anything that refers to this property by name
         * must use that exact spelling.
         */
        public String getBanKUserName() {
            return BanKUserName;
        }

        public void setBanKUserName(String BanKUserName) {
            this.BanKUserName = BanKUserName;
        }

        public String getBankCardId() {
            return BankCardId;
        }

        public void setBankCardId(String BankCardId) {
            this.BankCardId = BankCardId;
        }

        public double getTotalDeposit() {
            return TotalDeposit;
        }

        /**
         * Stored as given. TotalDeposit is not checked against RefundDeposit, DeductionDeposit or
         * any other amount in this class.
         */
        public void setTotalDeposit(double TotalDeposit) {
            this.TotalDeposit = TotalDeposit;
        }
    }
}
