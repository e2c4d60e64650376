/*
 * Models a paged list response of payment entries, each with a booked amount and how much of it
 * has been distributed. Unlike the other response classes here it does not extend ResMsg and
 * declares its own code, status, msg, paging and re-login fields. Each DataBean entry mixes
 * strings, doubles, ints and Object-typed fields. Every accessor only stores or returns its value
 * with no checks, so amounts such as Allocated, Total and Undistributed hold whatever was set
 * rather than being derived from one another.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import java.util.List;

public class SelectorCollectBean {

    /**
     * Primitive fields here read 0 or false when never set, so an unset code or status looks the
     * same as a real 0 or false.
     */
    private int code;
    private boolean status;
    private String msg;
    /**
     * count, pageCount and ispaging are stored side by side and are never checked against each
     * other or against the size of data.
     */
    private int count;
    private int pageCount;
    private boolean ispaging;
    private Object extend;
    /**
     * Because the boolean is named isReLogin, its getter is isIsReLogin; in the same way ispaging
     * gets isIspaging.
     */
    private boolean isReLogin;
    /**
     * Null until setData runs; the getter returns the stored list itself.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public boolean isIspaging() {
        return ispaging;
    }

    public void setIspaging(boolean ispaging) {
        this.ispaging = ispaging;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public boolean isIsReLogin() {
        return isReLogin;
    }

    public void setIsReLogin(boolean isReLogin) {
        this.isReLogin = isReLogin;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One payment entry whose amounts use different types: BillMoney is text while Allocated,
     * Total and Undistributed are doubles.
     */
    public static class DataBean {

        private String BillId;
        /**
         * Typed Object, so the customer value may be of any type or null; callers must check it
         * before casting to String.
         */
        private Object CName;//客户
        private String Title;//标题
        private String BillMoney;//入账金额
        /**
         * A double holds binary fractions, so a value like 0.1 is kept only approximately, and
         * sums of such values can differ slightly from the decimal total.
         */
        private double Allocated;//已分配金额
        private double Total;
        /**
         * Stored on its own and 0.0 by default: with Total set to 100.0 and Allocated to 40.0,
         * this still reads 0.0 unless it is explicitly set to 60.0.
         */
        private double Undistributed;//未分配金额
        private String FlowId;
        private String CreateUserId;
        private String CreateTime;

        /**
         * IsDistribute and IsValid are ints that read 0 when unset; nothing here limits them to
         * particular values.
         */
        private int IsDistribute;
        private int IsValid;//1为有效
        private String Remark;//备注信息
        private String Payer;//付款人
        private String SystemId;
        private String DistributeUserId;
        /**
         * A primitive int, so it reads 0 before setId is called.
         */
        private int Id;
        private String DistributeId;

        private String OpenBankName;
        private String TransactionDate;//交易日期
        /**
         * Pictures, CreateTimeString and the FP, IP and ProjectNumber fields are Object, so each
         * may hold any type or null and must be inspected before casting.
         */
        private Object Pictures;
        private String CreateUserName;
        private Object CreateTimeString;
        private Object FPUserName;
        private Object FPUserID;
        private Object FPTime;
        private Object IPName;
        private Object ProjectNumber;

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public Object getCreateTimeString() {
            return CreateTimeString;
        }

        public void setCreateTimeString(Object createTimeString) {
            CreateTimeString = createTimeString;
        }

        public String getOpenBankName() {
            return OpenBankName;
        }

        public void setOpenBankName(String openBankName) {
            OpenBankName = openBankName;
        }

        public String getTransactionDate() {
            return TransactionDate;
        }

        public void setTransactionDate(String transactionDate) {
            TransactionDate = transactionDate;
        }

        public Object getPictures() {
            return Pictures;
        }

        public void setPictures(Object pictures) {
            Pictures = pictures;
        }

        public String getBillId() {
            return BillId;
        }

        /**
         * The parameter has the same name as the field, so this. is needed here; setters with a
         * lower-case parameter name assign the field directly.
         */
        public void setBillId(String BillId) {
            this.BillId = BillId;
        }

        public String getBillMoney() {
            return BillMoney;
        }

        public void setBillMoney(String BillMoney) {
            this.BillMoney = BillMoney;
        }

        public Object getFPUserName() {
            return FPUserName;
        }

        public void setFPUserName(Object FPUserName) {
            this.FPUserName = FPUserName;
        }

        public Object getFPUserID() {
            return FPUserID;
        }

        public void setFPUserID(Object FPUserID) {
            this.FPUserID = FPUserID;
        }

        public Object getFPTime() {
            return FPTime;
        }

        public void setFPTime(Object FPTime) {
            this.FPTime = FPTime;
        }

        public Object getIPName() {
            return IPName;
        }

        public void setIPName(Object IPName) {
            this.IPName = IPName;
        }

        public Object getProjectNumber() {
            return ProjectNumber;
        }

        public void setProjectNumber(Object ProjectNumber) {
            this.ProjectNumber = ProjectNumber;
        }

        public Object getCName() {
            return CName;
        }

        public void setCName(Object CName) {
            this.CName = CName;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getDistributeId() {
            return DistributeId;
        }

        public void setDistributeId(String distributeId) {
            DistributeId = distributeId;
        }

        public double getTotal() {
            return Total;
        }

        public void setTotal(double total) {
            Total = total;
        }

        public double getAllocated() {
            return Allocated;
        }

        public void setAllocated(double allocated) {
            Allocated = allocated;
        }

        public double getUndistributed() {
            return Undistributed;
        }

        public void setUndistributed(double undistributed) {
            Undistributed = undistributed;
        }

        public String getFlowId() {
            return FlowId;
        }

        public void setFlowId(String flowId) {
            FlowId = flowId;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String createUserId) {
            CreateUserId = createUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getIsDistribute() {
            return IsDistribute;
        }

        public void setIsDistribute(int isDistribute) {
            IsDistribute = isDistribute;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int isValid) {
            IsValid = isValid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getPayer() {
            return Payer;
        }

        public void setPayer(String payer) {
            Payer = payer;
        }

        public String getSystemId() {
            return SystemId;
        }

        public void setSystemId(String systemId) {
            SystemId = systemId;
        }

        public String getDistributeUserId() {
            return DistributeUserId;
        }

        public void setDistributeUserId(String distributeUserId) {
            DistributeUserId = distributeUserId;
        }

    }
}
