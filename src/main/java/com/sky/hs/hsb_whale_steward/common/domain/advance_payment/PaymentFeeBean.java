/*
 * Models a payment-fee list response: the ResMsg base, an ExtendBean of three integer counts and a
 * list of DataBean fee rows. Data flows only one way, from a mapper calling the setters to callers
 * reading the getters, and no method computes or checks anything. In the sample, Count 2 equals
 * YsCount 2 plus WsCount 0. ExtendBean still stores the three values independently, so any such
 * relation is up to the producer.
 */
package com.sky.hs.hsb_whale_steward.common.domain.advance_payment;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class PaymentFeeBean extends ResMsg {

    /**
     * extend : {"YsCount":2,"WsCount":0,"Count":2}
     * Data : [{"ObjectId":"86DEBDD1-5FB5-4E69-9CC2-6627A028F905","FeeType":1,"ParkId":"119C5A7E-B404-4698-8B8A-EE56BF4C2071","ProjectNumber":"YPA08","IPName":"更名测试项目4253","ParkName":"T1","CreateUserId":"35F43302-C65C-46C7-88B8-5E9A7859CCFF","FeeCount":"450.00","CreateDate":"2020-04-01T10:37:03","CreateDateStr":"04-01 10:37","SourceDetails":"2020年3月参考排单收项目前期考核费","IsApprove":0,"TypeName":""},{"ObjectId":"ADA461F8-F05D-411D-84AD-2088FF9B7BB1","FeeType":2,"ParkId":"119C5A7E-B404-4698-8B8A-EE56BF4C2071","ProjectNumber":"XJ003","IPName":"备案测试版本项目2号","ParkName":"T1","CreateUserId":"C33BE88F-227D-4A74-8168-EE079A315EAD","FeeCount":"80.00","CreateDate":"2020-04-01T10:45:29","CreateDateStr":"04-01 10:45","SourceDetails":"","IsApprove":0,"TypeName":""}]
     */

    private ExtendBean extend;
    /**
     * Null until setData is called, so code reading it must guard against null before iterating.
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

    public void setData(List<DataBean> Data) {
        this.data = Data;
    }

    /**
     * Static nested, so it can be instantiated on its own; it holds counts only, with no totals or
     * checks.
     */
    public static class ExtendBean {
        /**
         * YsCount : 2
         * WsCount : 0
         * Count : 2
         */

        private int YsCount;
        /**
         * All three counts are ints defaulting to 0, so a missing key and a reported zero look the
         * same to callers.
         */
        private int WsCount;
        private int Count;

        public int getYsCount() {
            return YsCount;
        }

        public void setYsCount(int YsCount) {
            this.YsCount = YsCount;
        }

        public int getWsCount() {
            return WsCount;
        }

        public void setWsCount(int WsCount) {
            this.WsCount = WsCount;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }

    /**
     * One fee row. Identifiers, names and amounts are kept as raw strings, while FeeType and
     * IsApprove are ints whose codes are not interpreted anywhere in this class.
     */
    public static class DataBean {
        /**
         * ObjectId : 86DEBDD1-5FB5-4E69-9CC2-6627A028F905
         * FeeType : 1
         * ParkId : 119C5A7E-B404-4698-8B8A-EE56BF4C2071
         * ProjectNumber : YPA08
         * IPName : 更名测试项目4253
         * ParkName : T1
         * CreateUserId : 35F43302-C65C-46C7-88B8-5E9A7859CCFF
         * FeeCount : 450.00
         * CreateDate : 2020-04-01T10:37:03
         * CreateDateStr : 04-01 10:37
         * SourceDetails : 2020年3月参考排单收项目前期考核费
         * IsApprove : 0
         * TypeName :
         */

        private String ObjectId;
        private int FeeType;
        private String ParkId;
        private String ProjectNumber;
        private String IPName;
        private String ParkName;
        private String CreateUserId;
        /**
         * UserName is not in the sample and stays null unless the input supplies it.
         */
        private String UserName;
        /**
         * The amount is text such as "450.00", so sums across rows need conversion first: "450.00"
         * and "80.00" give 530.00 only after parsing.
         */
        private String FeeCount;
        /**
         * Two forms of the creation time travel side by side: CreateDate in full date-time text
         * and CreateDateStr in a shorter month-day hour-minute text; neither is derived from the
         * other here.
         */
        private String CreateDate;
        private String CreateDateStr;
        private String SourceDetails;
        private int IsApprove;
        /**
         * May be an empty string rather than null, as the sample shows, so checks for absence
         * should cover both.
         */
        private String TypeName;

        /**
         * The FeeType accessors come first but behave like the rest: a plain read and write with
         * no range check.
         */
        public int getFeeType() {
            return FeeType;
        }

        public void setFeeType(int feeType) {
            FeeType = feeType;
        }

        public String getObjectId() {
            return ObjectId;
        }

        public void setObjectId(String ObjectId) {
            this.ObjectId = ObjectId;
        }

        public String getParkId() {
            return ParkId;
        }

        public void setParkId(String ParkId) {
            this.ParkId = ParkId;
        }

        public String getProjectNumber() {
            return ProjectNumber;
        }

        public void setProjectNumber(String ProjectNumber) {
            this.ProjectNumber = ProjectNumber;
        }

        /**
         * Because the first two letters are capitals, JavaBeans introspection keeps the property
         * name as IPName.
         */
        public String getIPName() {
            return IPName;
        }

        public void setIPName(String IPName) {
            this.IPName = IPName;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public void setCreateDateStr(String CreateDateStr) {
            this.CreateDateStr = CreateDateStr;
        }

        public int getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(int IsApprove) {
            this.IsApprove = IsApprove;
        }

        public String getFeeCount() {
            return FeeCount;
        }

        public void setFeeCount(String FeeCount) {
            this.FeeCount = FeeCount;
        }

        public String getSourceDetails() {
            return SourceDetails;
        }

        public void setSourceDetails(String SourceDetails) {
            this.SourceDetails = SourceDetails;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }
    }
}
