/*
 * Models an allocation-record response in full. Unlike the ResMsg subclasses, it declares its own
 * envelope of code, status, msg, counts, paging flag, extend and re-login flag, followed by a list
 * of DataBean records. Every member is a plain field with a getter and setter, so values pass from
 * the mapper to callers unchanged and no method validates, converts or links them. Money appears
 * in two forms, with Total, Allocated and Undistributed as doubles and BillMoney as text, so
 * callers mixing them must convert one side.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import java.util.List;

public class AllocationRecordBean {

    /**
     * code : 200
     * status : true
     * msg : 获取分配记录成功
     * count : 1
     * pageCount : 0
     * ispaging : false
     * extend : null
     * isReLogin : false
     * data : [{"Id":3,"SystemId":"591033409","DistributeId":"C085C068-5215-434D-A7A7-651AE88AFE51","FlowId":"8dea4582-eaa2-4660-bbf5-5ded3d3d40bb","Total":3200,"Allocated":0,"Undistributed":3200,"CreateUserId":"8D522AF4-465A-40DB-A8FB-A437AF7E7FD6","CreateTime":"2020-01-20T11:31:44","IsDistribute":0,"IsValid":1,"Title":"三月份房费","Remark":"该条分配是1月份票据发票的分配记录","Payer":"金华测试","OpenBankName":"工商建设银行金华分行福马路储蓄所","TransactionDate":"2020-01-20T11:30:30","Pictures":null,"BillId":"DE023603-1461-43CE-A7A8-9BE0EE33053C","BillMoney":"3200.00","FPUserID":"8D522AF4-465A-40DB-A8FB-A437AF7E7FD6","FPTime":"01-20 11:31:44","IPName":"一季度六企业0120##","ProjectNumber":"XBA02A","CName":"金华测试","DistributeUserId":"8D522AF4-465A-40DB-A8FB-A437AF7E7FD6"}]
     * extends : {"A1":0,"A2":3200,"A3":0}
     */

    private int code;
    /**
     * Primitive envelope fields start at 0 or false, so if the input omits code, status or the
     * counts, callers see 0 or false rather than an error.
     */
    private boolean status;
    private String msg;
    /**
     * count and pageCount are stored as received; nothing here relates them to the size of data.
     */
    private int count;
    private int pageCount;
    private boolean ispaging;
    /**
     * Typed Object and shown null in the sample, so any non-null value arrives in whatever form
     * the mapper chooses, and callers must inspect its type.
     */
    private Object extend;
    /**
     * This boolean field named isReLogin gets the accessor isIsReLogin, which JavaBeans
     * introspection still reports as the property isReLogin.
     */
    private boolean isReLogin;
    /**
     * Null until setData is called; guard before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the raw flag, which is not derived from code, so a response can carry any
     * combination of the two.
     */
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
     * Static nested record for one allocation, creatable without an outer instance; its fields
     * cover the amounts, a bill link, and user and time stamps.
     */
    public static class DataBean {
        /**
         * Id : 3
         * SystemId : 591033409
         * DistributeId : C085C068-5215-434D-A7A7-651AE88AFE51
         * FlowId : 8dea4582-eaa2-4660-bbf5-5ded3d3d40bb
         * Total : 3200
         * Allocated : 0
         * Undistributed : 3200
         * CreateUserId : 8D522AF4-465A-40DB-A8FB-A437AF7E7FD6
         * CreateTime : 2020-01-20T11:31:44
         * IsDistribute : 0
         * IsValid : 1
         * Title : 三月份房费
         * Remark : 该条分配是1月份票据发票的分配记录
         * Payer : 金华测试
         * OpenBankName : 工商建设银行金华分行福马路储蓄所
         * TransactionDate : 2020-01-20T11:30:30
         * Pictures : null
         * BillId : DE023603-1461-43CE-A7A8-9BE0EE33053C
         * BillMoney : 3200.00
         * FPUserID : 8D522AF4-465A-40DB-A8FB-A437AF7E7FD6
         * FPTime : 01-20 11:31:44
         * IPName : 一季度六企业0120##
         * ProjectNumber : XBA02A
         * CName : 金华测试
         * DistributeUserId : 8D522AF4-465A-40DB-A8FB-A437AF7E7FD6
         */

        private int Id;
        private String SystemId;
        private String DistributeId;
        private String FlowId;
        /**
         * Total, Allocated and Undistributed are doubles set independently. In the sample 3200
         * equals 0 plus 3200, but no code here keeps that sum. Binary doubles can also hold
         * decimal amounts inexactly: 0.1 plus 0.2 gives 0.30000000000000004.
         */
        private double Total;
        private double Allocated;
        private double Undistributed;
        private String CreateUserId;
        private String CreateTime;
        /**
         * IsDistribute and IsValid are int flags defaulting to 0, so a missing key reads as 0;
         * their codes are not interpreted here.
         */
        private int IsDistribute;
        private int IsValid;
        private String Title;
        private String Remark;
        private String Payer;
        private String OpenBankName;
        private String TransactionDate;
        /**
         * Pictures is typed Object and null in the sample, so its runtime shape is whatever the
         * mapper builds.
         */
        private Object Pictures;
        private String BillId;
        /**
         * BillMoney keeps the amount as text such as "3200.00", unlike the double Total, so
         * comparing the two needs parsing first.
         */
        private String BillMoney;
        /**
         * FPUserName, CreateTimeString and CreateUserName are absent from the sample and remain
         * null unless supplied.
         */
        private String FPUserName;
        private String FPUserID;
        /**
         * FPTime holds a short month-day time text, while CreateTime and TransactionDate hold full
         * date-time text; none is converted here.
         */
        private String FPTime;
        private String IPName;
        private String ProjectNumber;
        private String CName;
        private String DistributeUserId;
        private String CreateTimeString;
        private String CreateUserName;

        /**
         * The getter and setter pairs follow no field order, and each only reads or writes its own
         * field.
         */
        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public String getCreateTimeString() {
            return CreateTimeString;
        }

        public void setCreateTimeString(String createTimeString) {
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

        public void setBillId(String billId) {
            BillId = billId;
        }

        public String getBillMoney() {
            return BillMoney;
        }

        public void setBillMoney(String billMoney) {
            BillMoney = billMoney;
        }

        /**
         * Accessors whose names start with two capitals keep those property names under JavaBeans
         * rules, such as FPUserName and CName.
         */
        public String getFPUserName() {
            return FPUserName;
        }

        public void setFPUserName(String FPUserName) {
            this.FPUserName = FPUserName;
        }

        public String getFPUserID() {
            return FPUserID;
        }

        public void setFPUserID(String FPUserID) {
            this.FPUserID = FPUserID;
        }

        public String getFPTime() {
            return FPTime;
        }

        public void setFPTime(String FPTime) {
            this.FPTime = FPTime;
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

        public void setProjectNumber(String projectNumber) {
            ProjectNumber = projectNumber;
        }

        public String getCName() {
            return CName;
        }

        public void setCName(String CName) {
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

        public void setDistributeId(String DistributeId) {
            this.DistributeId = DistributeId;
        }

        /**
         * Returns the stored double as is, with no rounding, so formatting for display is the
         * caller's job.
         */
        public double getTotal() {
            return Total;
        }

        public void setTotal(double Total) {
            this.Total = Total;
        }

        public double getAllocated() {
            return Allocated;
        }

        public void setAllocated(double Allocated) {
            this.Allocated = Allocated;
        }

        public double getUndistributed() {
            return Undistributed;
        }

        public void setUndistributed(double Undistributed) {
            this.Undistributed = Undistributed;
        }

        public String getFlowId() {
            return FlowId;
        }

        public void setFlowId(String FlowId) {
            this.FlowId = FlowId;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getIsDistribute() {
            return IsDistribute;
        }

        public void setIsDistribute(int IsDistribute) {
            this.IsDistribute = IsDistribute;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getPayer() {
            return Payer;
        }

        public void setPayer(String Payer) {
            this.Payer = Payer;
        }

        /**
         * SystemId is a string even though the sample value is all digits, so leading zeros and
         * large values survive without numeric overflow.
         */
        public String getSystemId() {
            return SystemId;
        }

        public void setSystemId(String SystemId) {
            this.SystemId = SystemId;
        }

        public String getDistributeUserId() {
            return DistributeUserId;
        }

        public void setDistributeUserId(String DistributeUserId) {
            this.DistributeUserId = DistributeUserId;
        }
    }
}
