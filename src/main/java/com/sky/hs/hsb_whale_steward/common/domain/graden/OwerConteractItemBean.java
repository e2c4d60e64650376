/*
 * Extends ResMsg and holds an owner-contract list reply: DataBean rows plus an ExtendBean of four
 * int counts. Each row carries park, contract, owner and update-record text and one int approval
 * flag. The outer class and both nested classes declare Serializable, and every accessor only
 * stores or returns its field. All dates and sizes in a row are strings, so ordering or comparing
 * contracts by date needs parsing outside this class.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.Serializable;
import java.util.List;

public class OwerConteractItemBean extends ResMsg implements Serializable {
    /**
     * getData returns this list itself, not a copy, and it is null until setData is called.
     */
    private List<DataBean> data;
    private ExtendBean extend;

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
     * A static nested class does not inherit Serializable from its outer class, so DataBean
     * declares it itself. Without that, writing a reply whose list holds rows through
     * ObjectOutputStream would fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * 名称
         */
        private String ParkName;
        /**
         * 合同编号
         */
        private String ContractNumber;
        /**
         *园区id
         */
        private String ParkID;
        /**
         * 园区编号
         */
        private String ParkNumberStr;
        /**
         * 园区面积
         */
        private String AreaStr;
        /**
         * 合同日期
         */
        private String ContractDateStr;
        /**
         * ContractStartDate, ContractEndDate and CreateDate are plain strings beside
         * ContractDateStr. Nothing here keeps them consistent with one another.
         */
        private String ContractStartDate;
        private String ContractEndDate;
        private String ContractId;
        private String CreateDate;

        //        (int) 0  未审核 1   审核
        private int IsApprove;

        /**
         * OwnerName and OwnerPhone are stored without any format check, so an empty or malformed
         * phone passes through unchanged.
         */
        private String OwnerName;
        private String OwnerPhone;
        private String UpdateRecordId;
        /**
         * UpdateFieldCount is a String, not an int, so counting or comparing it means parsing it.
         * Integer.parseInt throws on null or non-numeric text.
         */
        private String UpdateFieldCount;
        private String StatusName;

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

        public String getOwnerPhone() {
            return OwnerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            OwnerPhone = ownerPhone;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String ownerName) {
            OwnerName = ownerName;
        }

        public String getUpdateRecordId() {
            return UpdateRecordId;
        }

        public void setUpdateRecordId(String updateRecordId) {
            UpdateRecordId = updateRecordId;
        }

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String contractId) {
            ContractId = contractId;
        }

        public String getContractNumber() {
            return ContractNumber;
        }

        public void setContractNumber(String contractNumber) {
            ContractNumber = contractNumber;
        }

        public String getContractStartDate() {
            return ContractStartDate;
        }

        public void setContractStartDate(String contractStartDate) {
            ContractStartDate = contractStartDate;
        }

        public String getContractEndDate() {
            return ContractEndDate;
        }

        public void setContractEndDate(String contractEndDate) {
            ContractEndDate = contractEndDate;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getContractDateStr() {
            return ContractDateStr;
        }

        public void setContractDateStr(String contractDateStr) {
            ContractDateStr = contractDateStr;
        }

        public int getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(int isApprove) {
            IsApprove = isApprove;
        }

        public String getParkNumberStr() {
            return ParkNumberStr;
        }

        public void setParkNumberStr(String parkNumberStr) {
            ParkNumberStr = parkNumberStr;
        }

        public String getParkID() {
            return ParkID;
        }

        public void setParkID(String parkID) {
            ParkID = parkID;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String parkName) {
            ParkName = parkName;
        }

        public String getAreaStr() {
            return AreaStr;
        }

        public void setAreaStr(String areaStr) {
            AreaStr = areaStr;
        }
    }

    /**
     * ExtendBean's four counts are primitive ints, so any count never set reads 0. No relation
     * between Count and the other three is checked or kept here.
     */
    public static class ExtendBean implements Serializable {

        private int BhCount;
        private int Count;
        private int WsCount;
        private int YsCount;

        public int getBhCount() {
            return BhCount;
        }

        /**
         * ExtendBean's setters take parameters with the exact field names, so this. is what routes
         * each value into the field. DataBean's setters take lower-case parameters and assign
         * bare.
         */
        public void setBhCount(int BhCount) {
            this.BhCount = BhCount;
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
}
