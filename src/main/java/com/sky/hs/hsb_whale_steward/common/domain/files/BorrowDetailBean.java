/*
 * Holds one borrow detail record in data and an untyped extend value, alongside what ResMsg
 * carries. DataBean keeps names, codes and all times as Strings, and GetStatus, ReturnStatus,
 * ApprovalStatus and Status as ints. The accessors only read or write fields, with no checks or
 * conversion.
 */
package com.sky.hs.hsb_whale_steward.common.domain.files;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

/**
 * title: 借阅详情接受类
 */
public class BorrowDetailBean extends ResMsg {

    /**
     * This stays null until setData is called, so check it before calling any DataBean getter.
     */
    private DataBean data;
    /**
     * It is typed as Object, so whatever is stored comes back uncast, and callers must test its
     * runtime type before using it.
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

    /**
     * Because this class is static and nested, it can be created without a BorrowDetailBean
     * instance.
     */
    public static class DataBean {

        private String BorrowId;
        private String Name;
        private String Code;
        private String CreateName;
        private String CreateDate;
        /**
         * BorrowTime, EstimateReturnTime, GetTime and ReturnTime are plain Strings. Nothing here
         * parses them or checks that a return time follows the borrow time, so any comparison
         * needs the caller to parse them.
         */
        private String BorrowTime;
        private String EstimateReturnTime;
        private String Remark;
        /**
         * The status fields are ints that read 0 when never set, so a zero alone cannot show
         * whether a value was supplied, and no range is enforced.
         */
        private int GetStatus;
        private String GetUserName;
        private String GetTime;
        private int ReturnStatus;
        private String ReturnName;
        private String ReturnTime;
        private int ApprovalStatus;
        private int Status;

        public String getBorrowId() {
            return BorrowId;
        }

        /**
         * The parameter shares the field's capitalized name, so this. is what makes the assignment
         * reach the field; every setter in DataBean follows this pattern.
         */
        public void setBorrowId(String BorrowId) {
            this.BorrowId = BorrowId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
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

        public String getBorrowTime() {
            return BorrowTime;
        }

        public void setBorrowTime(String BorrowTime) {
            this.BorrowTime = BorrowTime;
        }

        public String getEstimateReturnTime() {
            return EstimateReturnTime;
        }

        public void setEstimateReturnTime(String EstimateReturnTime) {
            this.EstimateReturnTime = EstimateReturnTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getGetStatus() {
            return GetStatus;
        }

        public void setGetStatus(int GetStatus) {
            this.GetStatus = GetStatus;
        }

        public String getGetUserName() {
            return GetUserName;
        }

        public void setGetUserName(String GetUserName) {
            this.GetUserName = GetUserName;
        }

        public String getGetTime() {
            return GetTime;
        }

        public void setGetTime(String GetTime) {
            this.GetTime = GetTime;
        }

        public int getReturnStatus() {
            return ReturnStatus;
        }

        public void setReturnStatus(int ReturnStatus) {
            this.ReturnStatus = ReturnStatus;
        }

        public String getReturnName() {
            return ReturnName;
        }

        public void setReturnName(String ReturnName) {
            this.ReturnName = ReturnName;
        }

        public String getReturnTime() {
            return ReturnTime;
        }

        public void setReturnTime(String ReturnTime) {
            this.ReturnTime = ReturnTime;
        }

        public int getApprovalStatus() {
            return ApprovalStatus;
        }

        public void setApprovalStatus(int ApprovalStatus) {
            this.ApprovalStatus = ApprovalStatus;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
