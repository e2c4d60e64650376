/*
 * Mutable holder that pairs a single DataBean, rather than a list, and an untyped extend value
 * with what it inherits from ResMsg. DataBean is a flat record of private fields behind plain
 * getters and setters. Several of its fields are declared as Object, so their content has no fixed
 * type and readers must check or cast. No method here validates, derives or links values.
 */
package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

public class FollowReturnBean extends ResMsg{

    /**
     * A single record that stays null until setData runs, so callers must check it before reading
     * its fields.
     */
    private DataBean data;
    /**
     * Holds any type; a cast to the wrong type fails only at run time.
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
     * Static nested, so it can be built without an outer FollowReturnBean and replaced
     * independently of it.
     */
    public static class DataBean {

        private int Id;
        private String FollowRecordId;
        private String BusinessClientId;
        /**
         * Title is declared Object while Remark and CreateTime are String, so the result of
         * getTitle must be tested or cast before text operations.
         */
        private Object Title;
        private String Remark;
        private String CreateTime;
        private String CreateUserId;
        /**
         * ParkId and SystemId are Object here, whereas CustomerItemBean.DataBean declares both as
         * String. Copying between the records therefore needs an explicit conversion.
         */
        private Object ParkId;
        private Object SystemId;
        /**
         * IsValid, UserType, FlowStatus and IsLast are ints starting at 0, so an unset value can't
         * be told from an explicit 0.
         */
        private int IsValid;
        private int UserType;
        /**
         * FlowTime and CreateTime are raw strings; no parsing or ordering check is done between
         * them.
         */
        private String FlowTime;
        private int FlowStatus;
        private int IsLast;
        private String CreateUserName;
        /**
         * The three Transaction fields are all Object and start null. Each setter stores whatever
         * value it is given.
         */
        private Object TransactionUserId;
        private Object TransactionUserName;
        private Object TransactionPCCID;
        private String LoginUserSystemId;
        private String BusinessId;

        public int getId() {
            return Id;
        }

        /**
         * The parameter shadows the field, so this. is required for the assignment to reach the
         * field.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public String getFollowRecordId() {
            return FollowRecordId;
        }

        public void setFollowRecordId(String FollowRecordId) {
            this.FollowRecordId = FollowRecordId;
        }

        public String getBusinessClientId() {
            return BusinessClientId;
        }

        public void setBusinessClientId(String BusinessClientId) {
            this.BusinessClientId = BusinessClientId;
        }

        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object Title) {
            this.Title = Title;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public Object getParkId() {
            return ParkId;
        }

        public void setParkId(Object ParkId) {
            this.ParkId = ParkId;
        }

        public Object getSystemId() {
            return SystemId;
        }

        public void setSystemId(Object SystemId) {
            this.SystemId = SystemId;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public String getFlowTime() {
            return FlowTime;
        }

        public void setFlowTime(String FlowTime) {
            this.FlowTime = FlowTime;
        }

        public int getFlowStatus() {
            return FlowStatus;
        }

        public void setFlowStatus(int FlowStatus) {
            this.FlowStatus = FlowStatus;
        }

        public int getIsLast() {
            return IsLast;
        }

        /**
         * Accepts any int without a range check and stores the value exactly as passed.
         */
        public void setIsLast(int IsLast) {
            this.IsLast = IsLast;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public Object getTransactionUserId() {
            return TransactionUserId;
        }

        public void setTransactionUserId(Object TransactionUserId) {
            this.TransactionUserId = TransactionUserId;
        }

        public Object getTransactionUserName() {
            return TransactionUserName;
        }

        public void setTransactionUserName(Object TransactionUserName) {
            this.TransactionUserName = TransactionUserName;
        }

        public Object getTransactionPCCID() {
            return TransactionPCCID;
        }

        public void setTransactionPCCID(Object TransactionPCCID) {
            this.TransactionPCCID = TransactionPCCID;
        }

        public String getLoginUserSystemId() {
            return LoginUserSystemId;
        }

        public void setLoginUserSystemId(String LoginUserSystemId) {
            this.LoginUserSystemId = LoginUserSystemId;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String BusinessId) {
            this.BusinessId = BusinessId;
        }
    }
}
