/*
 * Holds a list-style response. ElecBillReviewBean extends ResMsg with a list of DataBean rows and
 * an ExtendBean of three counts. Each accessor only reads or writes its own field. Nothing here
 * filters rows, sums fees or keeps the counts in step with the list.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class ElecBillReviewBean extends ResMsg {

    private ExtendBean extend;
    /**
     * Null until setData runs, which differs from an empty list. The stored reference is returned
     * as is, not a copy.
     */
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
     * Three counts sent alongside the rows. They are not checked against data.size() or against
     * each other.
     */
    public static class ExtendBean {

        /**
         * Primitive ints, so each reads 0 when unset.
         */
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

    public static class DataBean {

        private String BasicReadFee;
        /**
         * FeeCount is a double here but a String in ElecBillDetailBean.DataBean, so values moved
         * between the two need conversion.
         */
        private double FeeCount;
        private String SumNumber;
        private int IsApproval;
        private String ApproveName;
        /**
         * Declared as Object, so any value is accepted. Readers must check its type before
         * casting.
         */
        private Object IpName;
        private String ProjectNumber;
        private String CreateStr;
        private String CreateDate;
        private String WaterMeteRadarID;
        private String ParkName;
        private String Type;

        public String getType() {
            return Type;
        }

        /**
         * The lower-case parameter avoids shadowing, so this bare assignment writes the Type
         * field.
         */
        public void setType(String type) {
            Type = type;
        }

        public String getWaterMeteRadarID() {
            return WaterMeteRadarID;
        }

        public void setWaterMeteRadarID(String WaterMeteRadarID) {
            this.WaterMeteRadarID = WaterMeteRadarID;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public Object getIpName() {
            return IpName;
        }

        public void setIpName(Object IpName) {
            this.IpName = IpName;
        }

        public String getProjectNumber() {
            return ProjectNumber;
        }

        public void setProjectNumber(String ProjectNumber) {
            this.ProjectNumber = ProjectNumber;
        }

        public String getCreateStr() {
            return CreateStr;
        }

        public void setCreateStr(String CreateStr) {
            this.CreateStr = CreateStr;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getBasicReadFee() {
            return BasicReadFee;
        }

        public void setBasicReadFee(String BasicReadFee) {
            this.BasicReadFee = BasicReadFee;
        }

        public double getFeeCount() {
            return FeeCount;
        }

        public void setFeeCount(double FeeCount) {
            this.FeeCount = FeeCount;
        }

        public String getSumNumber() {
            return SumNumber;
        }

        public void setSumNumber(String SumNumber) {
            this.SumNumber = SumNumber;
        }

        public int getIsApproval() {
            return IsApproval;
        }

        public void setIsApproval(int IsApproval) {
            this.IsApproval = IsApproval;
        }

        public String getApproveName() {
            return ApproveName;
        }

        public void setApproveName(String ApproveName) {
            this.ApproveName = ApproveName;
        }
    }
}
