/*
 * Mutable holder pairing a list of DataBean records and an untyped extend value with what it
 * inherits from ResMsg. Its DataBean carries the same field names as CustomerItemBean.DataBean,
 * but the types differ for five fields. Recommender is a String here, while ParkName, ParkCode,
 * StatusName and DistrictName are Object, so values moved between the two need conversion. Every
 * member is a plain getter or setter, and nothing validates, derives or links values.
 */
package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

/**
 * Both added fields start null; data is not created on construction.
 */
public class LookCustomerItemBean extends ResMsg{

    /**
     * Any type can be stored here, so readers must test or cast it.
     */
    private Object extend;
    private List<DataBean> data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list by reference without copying. Null is accepted and clears the
     * field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record, created with new LookCustomerItemBean.DataBean() without an outer
     * instance. It shares no type with CustomerItemBean.DataBean, so one cannot be assigned or
     * cast to the other.
     */
    public static class DataBean {

        /**
         * Int fields start at 0 and can't be null, so a missing value reads the same as an
         * explicit 0.
         */
        private int Id;
        private String BusinessClientId;
        private String Phone;
        private String ShortPhone;
        private String Industry;
        private String ClientName;
        /**
         * Doubles start at 0.0. StartArea and EndArea are not compared, so any pair is stored as
         * given.
         */
        private double StartArea;
        private double EndArea;
        private double Price;
        private String Remark;
        private String CarNumber;
        private int Layer;
        private String DistrictCode;
        private int Reasons;
        /**
         * Times are strings stored without parsing. Each of CreateTime, LastFlowTime and
         * TransactionTime is separate from its ...String counterpart.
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
         * String here, unlike the Object-typed Recommender of CustomerItemBean.DataBean, so a
         * non-string value from there needs conversion before setRecommender accepts it.
         */
        private String Recommender;
        /**
         * ParkName, ParkCode, StatusName and DistrictName are Object here but String in
         * CustomerItemBean.DataBean. Their getters return Object, so code expecting text must
         * check the type or call toString on a non-null value.
         */
        private Object ParkName;
        private Object ParkCode;
        private Object StatusName;
        private String LastFlowTimeString;
        private String TransactionTimeString;
        private Object DistrictName;
        private String CreateTimeString;
        private String ReasonsName;
        private String LayerName;
        private String IndustryName;
        private String LoginUserSystemId;
        private String BusinessId;


        /**
         * PublicFlowCount and PublicLastFlowTime are separate from FlowCount and LastFlowTime, and
         * no setter updates both pairs.
         */
        private int PublicFlowCount;
        private String PublicLastFlowTime;

        private int AddType;
        private int IsFinishPhone;

        /**
         * Returns Object. Casting the result to String throws ClassCastException at run time if a
         * non-string value was stored.
         */
        public Object getParkName() {
            return ParkName;
        }

        /**
         * Accepts any object, since the parameter is Object; nothing narrows what may be stored.
         */
        public void setParkName(Object parkName) {
            ParkName = parkName;
        }

        public Object getParkCode() {
            return ParkCode;
        }

        public void setParkCode(Object parkCode) {
            ParkCode = parkCode;
        }

        public Object getStatusName() {
            return StatusName;
        }

        /**
         * Independent of Status: setting a name does not change the numeric Status, and setStatus
         * does not change this field.
         */
        public void setStatusName(Object statusName) {
            StatusName = statusName;
        }

        /**
         * Stored independently of LastFlowTime; calling setLastFlowTime leaves this value
         * unchanged.
         */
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

        public Object getDistrictName() {
            return DistrictName;
        }

        /**
         * Independent of DistrictCode; neither setter updates the other field.
         */
        public void setDistrictName(Object districtName) {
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

        public String getRecommender() {
            return Recommender;
        }

        public void setRecommender(String recommender) {
            Recommender = recommender;
        }

        public int getId() {
            return Id;
        }

        /**
         * The parameter shadows the field, so this. is what makes the assignment reach the field.
         * Without it, Id would stay 0.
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

        public void setStartArea(double StartArea) {
            this.StartArea = StartArea;
        }

        public double getEndArea() {
            return EndArea;
        }

        /**
         * Any double is stored with no error, so a pair such as StartArea 300.0 with EndArea 50.0
         * is kept exactly as given.
         */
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

        /**
         * Reasons is an int with no range check. ReasonsName is kept separately and is not updated
         * here.
         */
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
         * Replaces only Status; a StatusName set earlier stays as it was.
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

        /**
         * Replaces only FlowCount; LastFlowTime and PublicFlowCount are left unchanged.
         */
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

        /**
         * Stores any int without a range check, and a record that was never set reads 0.
         */
        public void setIsFinishPhone(int isFinishPhone) {
            IsFinishPhone = isFinishPhone;
        }
    }
}
