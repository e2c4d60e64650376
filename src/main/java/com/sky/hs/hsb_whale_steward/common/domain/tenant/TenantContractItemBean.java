/*
 * Carries a list of contract rows plus a summary: data holds DataBean rows of client, park,
 * contract-date and bill fields, and extend holds an ExtendBean of four integer counts. The outer
 * class and both nested classes implement Serializable. Java serialization succeeds only if every
 * stored value, including the Object-typed fields and the list instances, is serializable. All
 * methods are plain accessors with no checks or conversions, and lists are stored and returned by
 * reference.
 */
package com.sky.hs.hsb_whale_steward.common.domain.tenant;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.Serializable;
import java.util.List;

public class TenantContractItemBean extends ResMsg implements Serializable {

    /**
     * Unlike the Object-typed extend fields in the other response beans, this one is an
     * ExtendBean. It is null until setExtend runs.
     */
    private ExtendBean extend;
    private List<DataBean> data;
    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared in any class of this file, so Java computes one from each
     * class's shape. Adding or removing a member changes that value, and serialized forms written
     * before the change then fail to load.
     */
    public static class ExtendBean implements Serializable {

        private int BhCount;
        /**
         * The four counts are independent ints that read as 0 when never set. Nothing here keeps
         * Count equal to the sum of the other three.
         */
        private int Count;
        private int WsCount;
        private int YsCount;

        public int getBhCount() {
            return BhCount;
        }

        /**
         * The parameter is lower-case, so the field is assigned without this. The accessors still
         * form the property bhCount under the JavaBeans rule.
         */
        public void setBhCount(int bhCount) {
            BhCount = bhCount;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getWsCount() {
            return WsCount;
        }

        public void setWsCount(int WsCount) {
            this.WsCount = WsCount;
        }

        public int getYsCount() {
            return YsCount;
        }

        public void setYsCount(int YsCount) {
            this.YsCount = YsCount;
        }
    }

    /**
     * Mixes String, int, boolean and Object fields. The Object ones accept any value, and because
     * the class is Serializable they must hold serializable values when an instance is written, or
     * NotSerializableException is thrown.
     */
    public static class DataBean implements Serializable {

        /**
         * C_Id, ClientId and Client_Id are three separate fields: two Strings and one int. Under
         * the JavaBeans rule their accessors give the properties c_Id, clientId and client_Id, so
         * the three do not collide.
         */
        private String C_Id;
        private String ClientId;
        private String ContractId;
        private String ContractNumber;
        private String ClientName;
        private String CCompanyName;
        private int Client_Id;
        private Object ClientNumber;
        private String ClientPhone;
        private String ParkNumber;
        private Object ParkNumberStr;
        private String ParkID;
        private String ParkName;
        /**
         * RentDay is a String in this row type, so it is held as text and needs parsing before any
         * arithmetic.
         */
        private String RentDay;
        private Object PayRentStr;
        private Object BillId;
        /**
         * IsHaveBill, IsSettlement, IsSettled and IsHaveBillBtn are booleans, false when never
         * set. IsApproval, IsDispute and IsBusinessComplete are ints, 0 when never set.
         */
        private boolean IsHaveBill;
        private boolean IsSettlement;
        private String ContractStartDate;
        private String ContractEndDate;
        private String CreateDate;
        private String ContractDateStr;
        private boolean IsSettled;
        private int IsApproval;
        private int IsDispute;
        private Object AreaStr;
        private boolean IsHaveBillBtn;
        private int IsBusinessComplete;
        /**
         * StatusName, UpdateFieldCount and UpdateRecordId are Strings. UpdateFieldCount is stored
         * as text, so counting or comparing it numerically needs parsing first.
         */
        private String StatusName;
        private int ForecastStatus;
        private String UpdateFieldCount;
        private String UpdateRecordId;

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String statusName) {
            StatusName = statusName;
        }

        public String getUpdateFieldCount() {
            return UpdateFieldCount;
        }

        public void setUpdateFieldCount(String updateFieldCount) {
            UpdateFieldCount = updateFieldCount;
        }

        public String getUpdateRecordId() {
            return UpdateRecordId;
        }

        public void setUpdateRecordId(String UpdateRecordId) {
            this.UpdateRecordId = UpdateRecordId;
        }

        public String getC_Id() {
            return C_Id;
        }

        public void setC_Id(String C_Id) {
            this.C_Id = C_Id;
        }

        public String getClientId() {
            return ClientId;
        }

        public void setClientId(String ClientId) {
            this.ClientId = ClientId;
        }

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractNumber() {
            return ContractNumber;
        }

        public void setContractNumber(String ContractNumber) {
            this.ContractNumber = ContractNumber;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public String getCCompanyName() {
            return CCompanyName;
        }

        public void setCCompanyName(String CCompanyName) {
            this.CCompanyName = CCompanyName;
        }

        public int getClient_Id() {
            return Client_Id;
        }

        public void setClient_Id(int Client_Id) {
            this.Client_Id = Client_Id;
        }

        public Object getClientNumber() {
            return ClientNumber;
        }

        public void setClientNumber(Object ClientNumber) {
            this.ClientNumber = ClientNumber;
        }

        public String getClientPhone() {
            return ClientPhone;
        }

        public void setClientPhone(String ClientPhone) {
            this.ClientPhone = ClientPhone;
        }

        public String getParkNumber() {
            return ParkNumber;
        }

        public void setParkNumber(String ParkNumber) {
            this.ParkNumber = ParkNumber;
        }

        public Object getParkNumberStr() {
            return ParkNumberStr;
        }

        public void setParkNumberStr(Object ParkNumberStr) {
            this.ParkNumberStr = ParkNumberStr;
        }

        public String getParkID() {
            return ParkID;
        }

        public void setParkID(String ParkID) {
            this.ParkID = ParkID;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getRentDay() {
            return RentDay;
        }

        public void setRentDay(String RentDay) {
            this.RentDay = RentDay;
        }

        public Object getPayRentStr() {
            return PayRentStr;
        }

        public void setPayRentStr(Object PayRentStr) {
            this.PayRentStr = PayRentStr;
        }

        public Object getBillId() {
            return BillId;
        }

        public void setBillId(Object BillId) {
            this.BillId = BillId;
        }

        /**
         * The getter is named isIsHaveBill, so under the JavaBeans rule the property is
         * isHaveBill. The same pattern gives isSettlement, isSettled and isHaveBillBtn.
         */
        public boolean isIsHaveBill() {
            return IsHaveBill;
        }

        public void setIsHaveBill(boolean IsHaveBill) {
            this.IsHaveBill = IsHaveBill;
        }

        public boolean isIsSettlement() {
            return IsSettlement;
        }

        public void setIsSettlement(boolean IsSettlement) {
            this.IsSettlement = IsSettlement;
        }

        public String getContractStartDate() {
            return ContractStartDate;
        }

        public void setContractStartDate(String ContractStartDate) {
            this.ContractStartDate = ContractStartDate;
        }

        public String getContractEndDate() {
            return ContractEndDate;
        }

        public void setContractEndDate(String ContractEndDate) {
            this.ContractEndDate = ContractEndDate;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getContractDateStr() {
            return ContractDateStr;
        }

        public void setContractDateStr(String ContractDateStr) {
            this.ContractDateStr = ContractDateStr;
        }

        public boolean isIsSettled() {
            return IsSettled;
        }

        public void setIsSettled(boolean IsSettled) {
            this.IsSettled = IsSettled;
        }

        public int getIsApproval() {
            return IsApproval;
        }

        public void setIsApproval(int IsApproval) {
            this.IsApproval = IsApproval;
        }

        public int getIsDispute() {
            return IsDispute;
        }

        public void setIsDispute(int IsDispute) {
            this.IsDispute = IsDispute;
        }

        public Object getAreaStr() {
            return AreaStr;
        }

        public void setAreaStr(Object AreaStr) {
            this.AreaStr = AreaStr;
        }

        public boolean isIsHaveBillBtn() {
            return IsHaveBillBtn;
        }

        public void setIsHaveBillBtn(boolean IsHaveBillBtn) {
            this.IsHaveBillBtn = IsHaveBillBtn;
        }

        public int getIsBusinessComplete() {
            return IsBusinessComplete;
        }

        public void setIsBusinessComplete(int IsBusinessComplete) {
            this.IsBusinessComplete = IsBusinessComplete;
        }

        /**
         * An int with no constants in this class, so any value set is returned unchanged.
         */
        public int getForecastStatus() {
            return ForecastStatus;
        }

        public void setForecastStatus(int ForecastStatus) {
            this.ForecastStatus = ForecastStatus;
        }
    }

}
