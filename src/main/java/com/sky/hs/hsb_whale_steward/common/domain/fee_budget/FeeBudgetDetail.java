/*
 * Holds one budget detail record under data, alongside what ResMsg carries. DataBean keeps every
 * value as a String, fees and totals included, plus a list of ListBean payment lines. ListBean is
 * a static class nested inside DataBean, so it can be built without a DataBean instance. All
 * accessors just read or write fields without checks.
 */
package com.sky.hs.hsb_whale_steward.common.domain.fee_budget;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class FeeBudgetDetail extends ResMsg {

    /**
     * This stays null until setData is called, so callers must check it before reaching any nested
     * field.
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
         * Every field here is a String, including amounts such as RentFee, Taxation, ManagementFee
         * and Total and flags such as Status and IsApprove. No numeric checks or sums happen in
         * this class, and Total is stored as given rather than computed from the other fees.
         */
        private String ExDate;
        private String CreateDate;
        private String RentFee;
        private String Taxation;
        private String Total;
        private String Status;
        private String ProjectNumber;
        private String CreateUserName;
        private String IPName;
        private String ExId;
        /**
         * The field is named List, the same as the type java.util.List. Java keeps variable and
         * type names apart, so List<ListBean> still names the type while a bare List in the setter
         * names this field.
         */
        private List<ListBean> List;
        private String JMFee;
        private String DeductionFee;
        private String IsApprove;
        private String ManagementFee;
        private String RentDay;

        public String getRentDay() {
            return RentDay;
        }

        public void setRentDay(String rentDay) {
            RentDay = rentDay;
        }

        public String getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(String isApprove) {
            IsApprove = isApprove;
        }

        public String getDeductionFee() {
            return DeductionFee;
        }

        public void setDeductionFee(String deductionFee) {
            DeductionFee = deductionFee;
        }

        public String getJMFee() {
            return JMFee;
        }

        /**
         * Here the parameter has the same name as the field, so this.JMFee is required; without it
         * the assignment would set the parameter to itself.
         */
        public void setJMFee(String JMFee) {
            this.JMFee = JMFee;
        }

        public List<ListBean> getList() {
            return List;
        }

        /**
         * No this. prefix is needed because the parameter is the lower-case list while the field
         * is List. The reference is stored without a copy, so later changes to the caller's list
         * show up here.
         */
        public void setList(List<ListBean> list) {
            List = list;
        }

        public String getExId() {
            return ExId;
        }

        public void setExId(String exId) {
            ExId = exId;
        }

        public String getProjectNumber() {
            return ProjectNumber;
        }

        public void setProjectNumber(String projectNumber) {
            ProjectNumber = projectNumber;
        }

        public String getIPName() {
            return IPName;
        }

        public void setIPName(String IPName) {
            this.IPName = IPName;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getExDate() {
            return ExDate;
        }

        public void setExDate(String exDate) {
            ExDate = exDate;
        }

        public String getRentFee() {
            return RentFee;
        }

        public void setRentFee(String rentFee) {
            RentFee = rentFee;
        }

        public String getTaxation() {
            return Taxation;
        }

        public void setTaxation(String taxation) {
            Taxation = taxation;
        }

        public String getManagementFee() {
            return ManagementFee;
        }

        public void setManagementFee(String managementFee) {
            ManagementFee = managementFee;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }


        /**
         * Each of the seven fields is a String stored unchecked, so a PayDate or Amount in any
         * format is accepted.
         */
        public static class ListBean {

            private String Amount;
            private String BankName;
            private String BankCardId;
            private String PayName;
            private String Remark;
            private String UserName;
            private String PayDate;

            public String getPayDate() {
                return PayDate;
            }

            public void setPayDate(String payDate) {
                PayDate = payDate;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String amount) {
                Amount = amount;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String bankName) {
                BankName = bankName;
            }

            public String getBankCardId() {
                return BankCardId;
            }

            public void setBankCardId(String bankCardId) {
                BankCardId = bankCardId;
            }

            public String getPayName() {
                return PayName;
            }

            public void setPayName(String payName) {
                PayName = payName;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }
        }
    }
}
