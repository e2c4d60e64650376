/*
 * Holds a response that carries one meter's settings and initial readings for a park change: a
 * title and id, several integer flags, a start period, a count for each rate, a remark and a
 * picture list. The outer class adds a data payload and an extend slot to ResMsg, and the nested
 * class only stores values. The initial counts are strings, and the sample uses an empty string
 * for the ones it does not fill, so an empty string and null are both possible "no value" states.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class WaterElectricParkChangeBean extends ResMsg {

    /**
     * Data : {"Title":"水表","TitleId":"2","ReadMeterType":1,"StartDate":"2023-12-01","CreateStr":"","WaterMeteType":1,"ReadType":2,"DormOrIndustry":2,"IsElectricLoss":1,"ReadRate":1,"WaterMetInitialCount":"","TipMeteInitialCount":"","PeakMeteInitialCount":"12","PlainMeteInitialCount":"23","ValleyMeteInitialCount":"3","Remark":"测试","Pictures":[]}
     * Extend : null
     */

    private DataBean data;
    /**
     * Untyped extra slot that carries null in the sample and is not read here.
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
     * Flat settings record with no nested types. Its Pictures list is the only collection.
     */
    public static class DataBean {
        /**
         * Title : 水表
         * TitleId : 2
         * ReadMeterType : 1
         * StartDate : 2023-12-01
         * CreateStr :
         * WaterMeteType : 1
         * ReadType : 2
         * DormOrIndustry : 2
         * IsElectricLoss : 1
         * ReadRate : 1
         * WaterMetInitialCount :
         * TipMeteInitialCount :
         * PeakMeteInitialCount : 12
         * PlainMeteInitialCount : 23
         * ValleyMeteInitialCount : 3
         * Remark : 测试
         * Pictures : []
         */

        private String Title;
        /**
         * The id is a String even though the sample value is numeric text, so comparisons must be
         * string comparisons.
         */
        private String TitleId;
        /**
         * These flags are primitive ints, so any flag that is never set reads as 0, which is a
         * value the sample never uses for them.
         */
        private int ReadMeterType;
        private String StartDate;//考核期间
        private String CreateStr;
        private int WaterMeteType;
        private int ReadType;
        private int DormOrIndustry;
        private int IsElectricLoss;
        private int ReadRate;
        /**
         * The initial counts are strings. The sample has empty strings for the water and tip
         * counts and digit strings for peak, plain and valley, so parsing must handle the empty
         * case as well as null.
         */
        private String WaterMetInitialCount;//起码数
        private String TipMeteInitialCount;//尖起码数
        private String PeakMeteInitialCount;//峰起码数
        private String PlainMeteInitialCount;//平起码数
        private String ValleyMeteInitialCount;//谷起码数
        private String Remark;//备注
        /**
         * The wildcard element type means callers can read elements only as Object and cannot add
         * to the list through this reference, except null. The sample carries an empty list.
         */
        private List<?> Pictures;

        public String getTitleId() {
            return TitleId;
        }

        public void setTitleId(String titleId) {
            TitleId = titleId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getReadMeterType() {
            return ReadMeterType;
        }

        public void setReadMeterType(int readMeterType) {
            ReadMeterType = readMeterType;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getCreateStr() {
            return CreateStr;
        }

        public void setCreateStr(String createStr) {
            CreateStr = createStr;
        }

        public int getWaterMeteType() {
            return WaterMeteType;
        }

        public void setWaterMeteType(int waterMeteType) {
            WaterMeteType = waterMeteType;
        }

        public int getReadType() {
            return ReadType;
        }

        public void setReadType(int readType) {
            ReadType = readType;
        }

        public int getDormOrIndustry() {
            return DormOrIndustry;
        }

        public void setDormOrIndustry(int dormOrIndustry) {
            DormOrIndustry = dormOrIndustry;
        }

        public int getIsElectricLoss() {
            return IsElectricLoss;
        }

        public void setIsElectricLoss(int isElectricLoss) {
            IsElectricLoss = isElectricLoss;
        }

        public int getReadRate() {
            return ReadRate;
        }

        public void setReadRate(int readRate) {
            ReadRate = readRate;
        }

        public String getWaterMetInitialCount() {
            return WaterMetInitialCount;
        }

        public void setWaterMetInitialCount(String waterMetInitialCount) {
            WaterMetInitialCount = waterMetInitialCount;
        }

        public String getTipMeteInitialCount() {
            return TipMeteInitialCount;
        }

        public void setTipMeteInitialCount(String tipMeteInitialCount) {
            TipMeteInitialCount = tipMeteInitialCount;
        }

        public String getPeakMeteInitialCount() {
            return PeakMeteInitialCount;
        }

        public void setPeakMeteInitialCount(String peakMeteInitialCount) {
            PeakMeteInitialCount = peakMeteInitialCount;
        }

        public String getPlainMeteInitialCount() {
            return PlainMeteInitialCount;
        }

        public void setPlainMeteInitialCount(String plainMeteInitialCount) {
            PlainMeteInitialCount = plainMeteInitialCount;
        }

        public String getValleyMeteInitialCount() {
            return ValleyMeteInitialCount;
        }

        public void setValleyMeteInitialCount(String valleyMeteInitialCount) {
            ValleyMeteInitialCount = valleyMeteInitialCount;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public List<?> getPictures() {
            return Pictures;
        }

        /**
         * Accepts a list of any element type, because the field is List<?>.
         */
        public void setPictures(List<?> pictures) {
            Pictures = pictures;
        }
    }
}
