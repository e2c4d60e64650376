/*
 * Read-only response model: a ResMsg subclass whose data field carries one record with twenty-one
 * string fields, an AvatarBean list and a boolean flag. No constructor or setter assigns anything,
 * so every getter returns null or false unless the fields were written reflectively. Amounts and
 * dates are kept as strings, so callers must parse them before any arithmetic or comparison.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class TuizurecorDetails extends ResMsg {
    /**
     * Null until populated, so callers should check it before calling getters on the nested
     * record.
     */
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String BanKUserName;
        private String BankCardId;
        private String BankName;
        private String CName;
        private String ContractNumber;
        private String CreateUserName;
        private String DeductionDeposit;
        private String DeductionRentFees;
        private String EndDate;
        private String IPName;
        /**
         * May be null when absent from the source data, which is distinct from an empty list.
         */
        private List<AvatarBean> Imgs;
        private String IsApprove;
        private String RecordNo;
        private String RefundDeposit;
        private String Remark;
        private String RentFees;
        private String StartDate;
        private String SurplusRentFees;
        private String TotalDeposit;
        private String TuiZuDate;
        private String TuiZuTypeString;
        /**
         * Primitive, so a missing value reads as false rather than null, while IsApprove above is
         * a String and reads as null.
         */
        private boolean IsShowApprove;

        public String getBanKUserName() { return BanKUserName; }
        public String getBankCardId() { return BankCardId; }
        public String getBankName() { return BankName; }
        public String getCName() { return CName; }
        public String getContractNumber() { return ContractNumber; }
        public String getCreateUserName() { return CreateUserName; }
        public String getDeductionDeposit() { return DeductionDeposit; }
        public String getDeductionRentFees() { return DeductionRentFees; }
        public String getEndDate() { return EndDate; }
        public String getIPName() { return IPName; }
        public List<AvatarBean> getImgs() { return Imgs; }
        public String getIsApprove() { return IsApprove; }
        public String getRecordNo() { return RecordNo; }
        public String getRefundDeposit() { return RefundDeposit; }
        public String getRemark() { return Remark; }
        public String getRentFees() { return RentFees; }
        public String getStartDate() { return StartDate; }
        public String getSurplusRentFees() { return SurplusRentFees; }
        public String getTotalDeposit() { return TotalDeposit; }
        public String getTuiZuDate() { return TuiZuDate; }
        public String getTuiZuTypeString() { return TuiZuTypeString; }
        /**
         * The boolean is-prefix is applied to the field name IsShowApprove, which gives the
         * doubled isIs form.
         */
        public boolean isIsShowApprove() { return IsShowApprove; }
    }
}
