/*
 * Carries one customer record inside a response: it extends ResMsg and adds a single nested
 * DataBean under data plus an untyped extend value. The class has no logic. Each method only reads
 * or replaces one field, so whoever fills an instance decides its contents. Nothing validates or
 * copies values. Unset fields keep Java defaults: null for references, 0 for int and 0.0 for
 * double.
 */
package com.sky.hs.hsb_whale_steward.common.domain.customer;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

public class CustomerSuccessBean extends ResMsg{

    /**
     * data holds exactly one record, not a list, and stays null until setData is called.
     */
    private DataBean data;
    /**
     * extend is typed Object, so it can hold a value of any type. Callers must check its runtime
     * type before casting, and it is null when nothing was set.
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
     * DataBean is a static nested class, so it can be created without an outer instance. Its field
     * names start with capital letters while its accessors follow bean naming. A mapper that reads
     * fields therefore sees names like "Id", whereas one that reads getters and setters sees "id".
     * Renaming either a field or an accessor changes what such a mapper matches.
     */
    public static class DataBean {

        /**
         * Id is a primitive int, so a value that was never set reads as 0 and cannot be told apart
         * from a real 0.
         */
        private int Id;
        private String BusinessClientId;
        /**
         * Phone is typed Object while ShortPhone is a String. getPhone may return any type, or
         * null, and needs a type check before use.
         */
        private Object Phone;
        private String ShortPhone;
        private String Industry;
        private String ClientName;
        /**
         * StartArea and EndArea are independent doubles; nothing here keeps StartArea at or below
         * EndArea.
         */
        private double StartArea;
        private double EndArea;
        /**
         * Price is a double, so decimal amounts are binary approximations; for example 0.1 + 0.2
         * gives 0.30000000000000004. Round before displaying or comparing for equality.
         */
        private double Price;
        /**
         * Remark is Object and may hold a non-string value or null.
         */
        private Object Remark;
        private String CarNumber;
        private int Layer;
        private String DistrictCode;
        private int Reasons;
        /**
         * Times are kept as plain strings with no parsing or format check. Ordering or comparing
         * them as times needs parsing by the caller.
         */
        private String CreateTime;
        private String CreateUserId;
        private String UpdateTime;
        /**
         * IsValid, like the other int codes such as Type and Status, defaults to 0 when unset. The
         * meaning of each code is not defined in this class.
         */
        private int IsValid;
        private int Type;
        /**
         * MediationID and ChannelId are Object, so they return whatever reference was stored,
         * including null.
         */
        private Object MediationID;
        private Object ChannelId;
        private String SystemId;
        private int Status;
        private String ParkId;
        /**
         * FlowCount and PublicFlowCount are separate counters; no relation between them is
         * enforced here.
         */
        private int FlowCount;
        private String LastFlowTime;
        private String TransactionTime;
        private Object LoginUserSystemId;
        private String BusinessId;
        private String PublicLastFlowTime;
        private int PublicFlowCount;
        private int AddType;
        /**
         * IsFinishPhone is an int rather than a boolean, so any integer can be stored, not just
         * two states.
         */
        private int IsFinishPhone;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getBusinessClientId() {
            return BusinessClientId;
        }

        public void setBusinessClientId(String BusinessClientId) {
            this.BusinessClientId = BusinessClientId;
        }

        public Object getPhone() {
            return Phone;
        }

        /**
         * setPhone accepts any object, and a later getPhone returns that same reference unchanged.
         */
        public void setPhone(Object Phone) {
            this.Phone = Phone;
        }

        public String getShortPhone() {
            return ShortPhone;
        }

        public void setShortPhone(String ShortPhone) {
            this.ShortPhone = ShortPhone;
        }

        public String getIndustry() {
            return Industry;
        }

        public void setIndustry(String Industry) {
            this.Industry = Industry;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public double getStartArea() {
            return StartArea;
        }

        public void setStartArea(double StartArea) {
            this.StartArea = StartArea;
        }

        public double getEndArea() {
            return EndArea;
        }

        public void setEndArea(double EndArea) {
            this.EndArea = EndArea;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public String getCarNumber() {
            return CarNumber;
        }

        public void setCarNumber(String CarNumber) {
            this.CarNumber = CarNumber;
        }

        public int getLayer() {
            return Layer;
        }

        public void setLayer(int Layer) {
            this.Layer = Layer;
        }

        public String getDistrictCode() {
            return DistrictCode;
        }

        public void setDistrictCode(String DistrictCode) {
            this.DistrictCode = DistrictCode;
        }

        public int getReasons() {
            return Reasons;
        }

        public void setReasons(int Reasons) {
            this.Reasons = Reasons;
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

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public Object getMediationID() {
            return MediationID;
        }

        public void setMediationID(Object MediationID) {
            this.MediationID = MediationID;
        }

        public Object getChannelId() {
            return ChannelId;
        }

        public void setChannelId(Object ChannelId) {
            this.ChannelId = ChannelId;
        }

        public String getSystemId() {
            return SystemId;
        }

        public void setSystemId(String SystemId) {
            this.SystemId = SystemId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getParkId() {
            return ParkId;
        }

        public void setParkId(String ParkId) {
            this.ParkId = ParkId;
        }

        public int getFlowCount() {
            return FlowCount;
        }

        public void setFlowCount(int FlowCount) {
            this.FlowCount = FlowCount;
        }

        public String getLastFlowTime() {
            return LastFlowTime;
        }

        public void setLastFlowTime(String LastFlowTime) {
            this.LastFlowTime = LastFlowTime;
        }

        public String getTransactionTime() {
            return TransactionTime;
        }

        public void setTransactionTime(String TransactionTime) {
            this.TransactionTime = TransactionTime;
        }

        public Object getLoginUserSystemId() {
            return LoginUserSystemId;
        }

        public void setLoginUserSystemId(Object LoginUserSystemId) {
            this.LoginUserSystemId = LoginUserSystemId;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getPublicLastFlowTime() {
            return PublicLastFlowTime;
        }

        public void setPublicLastFlowTime(String PublicLastFlowTime) {
            this.PublicLastFlowTime = PublicLastFlowTime;
        }

        public int getPublicFlowCount() {
            return PublicFlowCount;
        }

        public void setPublicFlowCount(int PublicFlowCount) {
            this.PublicFlowCount = PublicFlowCount;
        }

        public int getAddType() {
            return AddType;
        }

        public void setAddType(int AddType) {
            this.AddType = AddType;
        }

        public int getIsFinishPhone() {
            return IsFinishPhone;
        }

        public void setIsFinishPhone(int IsFinishPhone) {
            this.IsFinishPhone = IsFinishPhone;
        }
    }
}
