/*
 * Models a payment-record response with the same self-declared envelope as AllocationRecordBean,
 * but types extend as an ExtendBean of three ints instead of a bare Object. Its DataBean repeats
 * the allocation-record fields yet types the bill link, people and project fields as Object. These
 * can hold null, strings or other mapper output, so callers must check before casting. As
 * elsewhere, only getters and setters exist, so values pass through unchanged.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import java.util.List;

public class AssignPaymentRelationBean {

    /**
     * code : 200
     * status : true
     * msg : 获取回款记录成功
     * count : 0
     * pageCount : 0
     * ispaging : false
     * extend : {"A1":5,"A2":0,"A3":0}
     * isReLogin : false
     * data : [{"Id":5,"SystemId":"71614458","DistributeId":"BB7DDD38-E660-40CD-BBC1-E7F75AC1DE48","FlowId":"f2dfa85e-84fb-423e-b581-d6bad2b4400f","Total":20000,"Allocated":888,"Undistributed":0,"CreateUserId":"CAA06CBB-CB3F-492A-9AE5-D0E7A375746F","CreateTime":"2020-04-09T16:24:42","IsDistribute":0,"IsValid":1,"Title":"收款驗收测试1","Remark":"","OpenBankName":"中国农业银行股份有限公司婺城区支行营业室","TransactionDate":"2020-03-12T00:00:00","Pictures":null,"BillId":null,"BillMoney":null,"FPUserName":null,"FPUserID":null,"FPTime":null,"IPName":null,"ProjectNumber":null,"CName":null,"DistributeUserId":"B7C960B6-D86B-4E90-8F79-200398AA24DB"}]
     */

    private int code;
    /**
     * Primitive envelope fields default to 0 or false when a key is absent, and callers cannot
     * tell that apart from reported zeros.
     */
    private boolean status;
    private String msg;
    /**
     * count is stored as given and is not tied to data: the sample reports 0 alongside a one-entry
     * data list.
     */
    private int count;
    private int pageCount;
    private boolean ispaging;
    /**
     * Typed ExtendBean, so callers get named int getters instead of casting as they must with
     * AllocationRecordBean's Object extend.
     */
    private ExtendBean extend;
    /**
     * The isIsReLogin accessor pair maps to the JavaBeans property isReLogin, matching the field
     * name.
     */
    private boolean isReLogin;
    /**
     * Null until setData runs; check before iterating.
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

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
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
     * Holds three int values, A1 to A3, with no logic; each defaults to 0 when not set.
     */
    public static class ExtendBean {
        /**
         * A1 : 5
         * A2 : 0
         * A3 : 0
         */

        private int A1;
        private int A2;
        private int A3;

        public int getA1() {
            return A1;
        }

        public void setA1(int A1) {
            this.A1 = A1;
        }

        public int getA2() {
            return A2;
        }

        public void setA2(int A2) {
            this.A2 = A2;
        }

        public int getA3() {
            return A3;
        }

        public void setA3(int A3) {
            this.A3 = A3;
        }
    }

    /**
     * One record, shaped like AllocationRecordBean.DataBean, so code handling both must account
     * for the Object typing of the bill and people fields here.
     */
    public static class DataBean {
        /**
         * Id : 5
         * SystemId : 71614458
         * DistributeId : BB7DDD38-E660-40CD-BBC1-E7F75AC1DE48
         * FlowId : f2dfa85e-84fb-423e-b581-d6bad2b4400f
         * Total : 20000.0
         * Allocated : 888.0
         * Undistributed : 0.0
         * CreateUserId : CAA06CBB-CB3F-492A-9AE5-D0E7A375746F
         * CreateTime : 2020-04-09T16:24:42
         * IsDistribute : 0
         * IsValid : 1
         * Title : 收款驗收测试1
         * Remark :
         * OpenBankName : 中国农业银行股份有限公司婺城区支行营业室
         * TransactionDate : 2020-03-12T00:00:00
         * Pictures : null
         * BillId : null
         * BillMoney : null
         * FPUserName : null
         * FPUserID : null
         * FPTime : null
         * IPName : null
         * ProjectNumber : null
         * CName : null
         * DistributeUserId : B7C960B6-D86B-4E90-8F79-200398AA24DB
         */

        private int Id;
        private String SystemId;
        private String DistributeId;
        private String FlowId;
        /**
         * Total, Allocated and Undistributed are independent doubles: the sample pairs 20000 with
         * 888 and 0, so none is computed from the others here.
         */
        private double Total;
        private double Allocated;
        private double Undistributed;
        private String CreateUserId;
        private String CreateTime;
        /**
         * These are int flags defaulting to 0, so a missing key reads as 0; the codes are not
         * interpreted in this class.
         */
        private int IsDistribute;
        private int IsValid;
        private String Title;
        private String Remark;
        /**
         * Payer is a String here but absent from the sample, so it stays null unless supplied.
         */
        private String Payer;
        private String OpenBankName;
        private String TransactionDate;
        /**
         * Pictures through CName are typed Object, and all are null in the sample. A present value
         * comes back as whatever type the mapper creates, so use instanceof or a null check before
         * casting.
         */
        private Object Pictures;
        private Object BillId;
        private Object BillMoney;
        private Object FPUserName;
        private Object FPUserID;
        private Object FPTime;
        private Object IPName;
        private Object ProjectNumber;
        private Object CName;
        /**
         * DistributeUserId stays a String even though the bill fields around it are Object.
         */
        private String DistributeUserId;
        /**
         * CreateTimeString is Object here but String in AllocationRecordBean, so code shared
         * between the two must not assume a String.
         */
        private Object CreateTimeString;
        private String CreateUserName;

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        /**
         * Returns the raw Object with no conversion; calling toString on it throws
         * NullPointerException when it is unset.
         */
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

        /**
         * Returns Object, so comparing bill ids needs equals on the runtime values, not a
         * String-only method.
         */
        public Object getBillId() {
            return BillId;
        }

        public void setBillId(Object billId) {
            BillId = billId;
        }

        /**
         * BillMoney as Object may arrive as text or as a number depending on the mapper, so parse
         * or convert it before arithmetic.
         */
        public Object getBillMoney() {
            return BillMoney;
        }

        public void setBillMoney(Object billMoney) {
            BillMoney = billMoney;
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

        public void setProjectNumber(Object projectNumber) {
            ProjectNumber = projectNumber;
        }

        public Object getCName() {
            return CName;
        }

        public void setCName(Object CName) {
            this.CName = CName;
        }

        /**
         * Id is an int defaulting to 0, so an unset record reads as Id 0.
         */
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
         * Returns the plain stored double with no rounding; binary doubles can make sums like 0.1
         * plus 0.2 come out as 0.30000000000000004.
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

        /**
         * Returns the raw int flag; the class never derives it from Allocated or Undistributed.
         */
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

        /**
         * Title and Remark are plain strings, and the sample Remark is empty rather than null, so
         * absence checks should cover both.
         */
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
         * SystemId stays a String, so an all-digit value keeps leading zeros and cannot overflow
         * an int.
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
