/*
 * Mutable holder that pairs a list of DataBean records and an untyped extend value with whatever
 * it inherits from ResMsg. Each DataBean is a flat record of private fields, each reached through
 * one plain getter and one setter. The record has no validation, no derived values and no link
 * between related fields. Values enter only through the setters and leave only through the
 * getters, so whatever fills an instance decides every value; nothing here computes, orders or
 * checks them.
 */
package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.Serializable;
import java.util.List;

/**
 * Adds data and extend on top of ResMsg. Both stay null until their setters run, so readers must
 * handle null rather than expect an empty list or a placeholder.
 */
public class CustomerItemBean extends ResMsg implements Serializable{

    /**
     * Declared as Object, so it can hold a value of any type. A reader has to test or cast it
     * before use, and a wrong cast fails only at run time with ClassCastException.
     */
    private Object extend;
    /**
     * Null until setData runs. An empty list appears only if one is passed in, so null and empty
     * are distinct states for callers to handle.
     */
    private List<DataBean> data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference. Later changes the caller makes to that list show up
     * through getData, and passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record can be built with new CustomerItemBean.DataBean() without
     * an outer instance. One instance holds one entry of the data list.
     */
    public static class DataBean {

        /**
         * Primitive int fields such as this one start at 0 and can never be null, so an unset
         * value and an explicit 0 look the same to a reader.
         */
        private int Id;
        private String BusinessClientId;
        private String Phone;
        private String ShortPhone;
        private String Industry;
        private String ClientName;
        /**
         * StartArea, EndArea and Price are doubles starting at 0.0. Nothing in this class compares
         * StartArea with EndArea or keeps either within a range.
         */
        private double StartArea;
        private double EndArea;
        private double Price;
        private String Remark;
        private String CarNumber;
        private int Layer;
        private String DistrictCode;
        /**
         * Reasons is stored apart from ReasonsName. Setting one never changes the other, so
         * whoever fills the record must keep the pair consistent.
         */
        private int Reasons;
        /**
         * Times are kept as plain strings with no parsing or format check. CreateTime is
         * independent of CreateTimeString, so a new CreateTime leaves CreateTimeString as it was.
         */
        private String CreateTime;
        private String CreateUserId;
        private String UpdateTime;
        private int IsValid;
        private int Type;
        private String MediationID;
        private String ChannelId;
        private String SystemId;
        private int Status;
        private String ParkId;
        private int FlowCount;
        private String LastFlowTime;
        private String TransactionTime;
        /**
         * Recommender is typed Object here, while LookCustomerItemBean.DataBean declares it as
         * String, so copying between the two record types needs a conversion for this field.
         */
        private Object Recommender;
        private String LoginUserSystemId;
        private String BusinessId;
        /**
         * Each ...Name and ...String field is a separate value beside its code or time field
         * (Status and StatusName, Layer and LayerName, LastFlowTime and LastFlowTimeString), and
         * none is computed from the other.
         */
        private String StatusName;
        private String ReasonsName;
        private String CreateTimeString;
        private String IndustryName;
        private String LastFlowTimeString;
        private String TransactionTimeString;
        private String LayerName;
        private String DistrictName;
        private String ParkName;

        private String ParkCode;

        /**
         * PublicFlowCount and PublicLastFlowTime are separate from FlowCount and LastFlowTime;
         * updating one pair leaves the other pair untouched.
         */
        private int PublicFlowCount;
        private String PublicLastFlowTime;

        private int AddType;
        private int IsFinishPhone;

        /**
         * Fields start with capital letters while the accessors follow the JavaBeans pattern, so
         * introspection reports this property as parkName while the field itself is ParkName.
         * Field-based and accessor-based mapping therefore see different spellings, and renaming
         * either side changes only one of them.
         */
        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String parkName) {
            ParkName = parkName;
        }

        public String getParkCode() {
            return ParkCode;
        }

        public void setParkCode(String parkCode) {
            ParkCode = parkCode;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String statusName) {
            StatusName = statusName;
        }

        public String getLastFlowTimeString() {
            return LastFlowTimeString;
        }

        public void setLastFlowTimeString(String lastFlowTimeString) {
            LastFlowTimeString = lastFlowTimeString;
        }

        public String getTransactionTimeString() {
            return TransactionTimeString;
        }

        public void setTransactionTimeString(String transactionTimeString) {
            TransactionTimeString = transactionTimeString;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public void setDistrictName(String districtName) {
            DistrictName = districtName;
        }

        public String getCreateTimeString() {
            return CreateTimeString;
        }

        public void setCreateTimeString(String createTimeString) {
            CreateTimeString = createTimeString;
        }

        public String getReasonsName() {
            return ReasonsName;
        }

        public void setReasonsName(String reasonsName) {
            ReasonsName = reasonsName;
        }

        public String getLayerName() {
            return LayerName;
        }

        public void setLayerName(String layerName) {
            LayerName = layerName;
        }

        public String getIndustryName() {
            return IndustryName;
        }

        public void setIndustryName(String industryName) {
            IndustryName = industryName;
        }

        public Object getRecommender() {
            return Recommender;
        }

        public void setRecommender(Object recommender) {
            Recommender = recommender;
        }

        public int getId() {
            return Id;
        }

        /**
         * The parameter has the same name as the field, so this. is needed. Without it the
         * assignment would only overwrite the parameter, and Id would stay 0.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public String getBusinessClientId() {
            return BusinessClientId;
        }

        public void setBusinessClientId(String BusinessClientId) {
            this.BusinessClientId = BusinessClientId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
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

        /**
         * Accepts any double, including negative values and NaN. No check against EndArea is made,
         * so StartArea 500.0 with EndArea 100.0 is stored as given.
         */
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

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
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

        public String getMediationID() {
            return MediationID;
        }

        public void setMediationID(String MediationID) {
            this.MediationID = MediationID;
        }

        public String getChannelId() {
            return ChannelId;
        }

        public void setChannelId(String ChannelId) {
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

        /**
         * Replaces only the numeric Status. StatusName is neither looked up nor cleared, so
         * setStatus(2) leaves a StatusName set earlier unchanged.
         */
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

        public String getPublicLastFlowTime() {
            return PublicLastFlowTime;
        }

        public void setPublicLastFlowTime(String publicLastFlowTime) {
            PublicLastFlowTime = publicLastFlowTime;
        }

        public int getPublicFlowCount() {
            return PublicFlowCount;
        }

        public void setPublicFlowCount(int publicFlowCount) {
            PublicFlowCount = publicFlowCount;
        }

        public int getAddType() {
            return AddType;
        }

        public void setAddType(int addType) {
            AddType = addType;
        }

        public int getIsFinishPhone() {
            return IsFinishPhone;
        }

        public void setIsFinishPhone(int isFinishPhone) {
            IsFinishPhone = isFinishPhone;
        }
    }
}
