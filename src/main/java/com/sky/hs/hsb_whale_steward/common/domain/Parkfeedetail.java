/*
 * Models one fee detail record: UserName, IPName, Payee, BankName, BankAccount, CreateDate,
 * PaymentDate, FeeNumber, SourceDetails, TypeName, the ButtonShow and IsApprove flags, Proof
 * images and an Options list. Each Options line carries ProjectName, Number, Unit, UnitPrice,
 * FeeAcount, Remarks and its own Images. Every number and flag is a string, so a caller must parse
 * it before arithmetic or numeric comparison.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Parkfeedetail extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String BankAccount;
        private String BankName;
        /**
         * ButtonShow and IsApprove are strings rather than booleans, so their values must be
         * compared as text.
         */
        private String ButtonShow;
        private String CreateDate;
        private String FeeNumber;
        private String IPName;
        private String IsApprove;
        private List<OptionsBean> Options;
        private String Payee;
        private String PaymentDate;
        private List<AvatarBean> Proof;
        private String SourceDetails;
        private String TypeName;
        private String UserName;

        public String getBankAccount() { return BankAccount; }
        public String getBankName() { return BankName; }
        public String getButtonShow() { return ButtonShow; }
        public String getCreateDate() { return CreateDate; }
        public String getFeeNumber() { return FeeNumber; }
        public String getIPName() { return IPName; }
        public String getIsApprove() { return IsApprove; }
        public List<OptionsBean> getOptions() { return Options; }
        public String getPayee() { return Payee; }
        public String getPaymentDate() { return PaymentDate; }
        public List<AvatarBean> getProof() { return Proof; }
        public String getSourceDetails() { return SourceDetails; }
        public String getTypeName() { return TypeName; }
        public String getUserName() { return UserName; }

        /**
         * One line item with its own Images list. FeeAcount, Number and UnitPrice are separate
         * strings, and this class computes none of them from the others.
         */
        public static class OptionsBean {
            private String FeeAcount;
            private List<AvatarBean> Images;
            private String Number;
            private String ProjectName;
            private String Remarks;
            private String Unit;
            private String UnitPrice;

            public String getFeeAcount() { return FeeAcount; }
            public List<AvatarBean> getImages() { return Images; }
            public String getNumber() { return Number; }
            public String getProjectName() { return ProjectName; }
            public String getRemarks() { return Remarks; }
            public String getUnit() { return Unit; }
            public String getUnitPrice() { return UnitPrice; }
        }
    }
}
