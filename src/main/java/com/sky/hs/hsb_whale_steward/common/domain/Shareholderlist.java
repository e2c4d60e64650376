/*
 * Models shareholder list data: ResMsg plus a data list of rows and an ExtendBean holding three
 * integer counts. Each row refers to a picture through an AvatarBean. It also keeps contract dates
 * both as separate start and end strings and as one combined string. Nothing here derives one
 * field from another, so ContractDateStr, the counts and the list length are each only what was
 * set, and getters return the stored references.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Shareholderlist  extends ResMsg{


    /**
     * Holds only counts, which are not computed from data. Count need not equal the list size, and
     * this class keeps the three counts in no relation to one another.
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

    public static class DataBean {
        private String StockRightOnlyId;
        private String NewParkID;
        private String ParkName;
        /**
         * AvatarBean is a separate type and this field is null until set, so reading a picture
         * from a row needs a null check.
         */
        private AvatarBean Picture;
        /**
         * Stored independently of ContractStartDate and ContractEndDate; setting one does not
         * update the others.
         */
        private String ContractDateStr;
        private int Status;
        private String ProjectNumber;
        private String IPName;
        private String ContractStartDate;
        private String ContractEndDate;
        /**
         * Status and IsApproval are ints with no named values here. Both are 0 when never set, so
         * a 0 cannot be told apart from a missing value.
         */
        private int IsApproval;

        public String getStockRightOnlyId() {
            return StockRightOnlyId;
        }

        public void setStockRightOnlyId(String StockRightOnlyId) {
            this.StockRightOnlyId = StockRightOnlyId;
        }

        public String getNewParkID() {
            return NewParkID;
        }

        public void setNewParkID(String NewParkID) {
            this.NewParkID = NewParkID;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public AvatarBean getPicture() {
            return Picture;
        }

        public void setPicture(AvatarBean Picture) {
            this.Picture = Picture;
        }

        public String getContractDateStr() {
            return ContractDateStr;
        }

        public void setContractDateStr(String ContractDateStr) {
            this.ContractDateStr = ContractDateStr;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getProjectNumber() {
            return ProjectNumber;
        }

        public void setProjectNumber(String ProjectNumber) {
            this.ProjectNumber = ProjectNumber;
        }

        public String getIPName() {
            return IPName;
        }

        public void setIPName(String IPName) {
            this.IPName = IPName;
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

        public int getIsApproval() {
            return IsApproval;
        }

        public void setIsApproval(int IsApproval) {
            this.IsApproval = IsApproval;
        }
    }
    public static class ExtendBean{

        private int Count;
        private int WsCount;
        private int YsCount;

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
