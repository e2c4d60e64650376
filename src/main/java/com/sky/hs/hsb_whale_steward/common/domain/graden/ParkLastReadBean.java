/*
 * Holds a response that carries one park's latest meter-reading summary: identifying text, a few
 * integer settings, and several readings, each paired with a unit string. The outer class adds a
 * data payload and an extend slot to ResMsg, and the nested class only stores values. All readings
 * are kept as strings, so they can be null, as the sample shows for three of them, and must be
 * parsed before any calculation.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

public class ParkLastReadBean extends ResMsg {

    /**
     * Data : {"ParkName":"","ParkNumber":"","Type":"检测器表","ReadType":2,"Title":"","ReadRate":0,"WaterMetCount":"22","PeakMeteCount":null,"PlainMeteCount":null,"ValleyMeteCount":null}
     * Extend : null
     */

    private DataBean data;
    /**
     * Untyped extra slot that carries null in the sample and is never read here.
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
     * A flat reading summary with no nested lists. Each count field has a matching unit field, and
     * the two are set independently.
     */
    public static class DataBean {
        /**
         * ParkName :
         * ParkNumber :
         * Type : 检测器表
         * ReadType : 2
         * Title :
         * ReadRate : 0
         * WaterMetCount : 22
         * PeakMeteCount : null
         * PlainMeteCount : null
         * ValleyMeteCount : null
         */

        private String ParkName;
        private String ParkNumber;
        private String Type;
        /**
         * ReadType, WaterMeteType and ReadRate are primitive ints, so an absent value reads as 0.
         * WaterMeteType is not in the sample payload.
         */
        private int ReadType;
        private int WaterMeteType;
        private String Title;
        private int ReadRate;
        /**
         * Counts are Strings, not numbers. In the sample, the water count is "22" while the peak,
         * plain and valley counts are null, so a caller must null-check and parse each one before
         * use.
         */
        private String WaterMetCount;
        private String PeakMeteCount;
        private String PlainMeteCount;
        private String ValleyMeteCount;
        /**
         * One unit string per count. None of them is in the sample, so they stay null unless set.
         */
        private String PeakMeteUnit;
        private String PlainMeteUnit;
        private String ValleyMeteUnit;
        private String WaterMetUnit;
        /**
         * The Tip reading and its unit are another count/unit pair that is absent from the sample
         * and held as strings in the same way.
         */
        private String TipMeteCount;
        private String TipMeteUnit;
        private String StartDate;//考核期间

        public String getTipMeteCount() {
            return TipMeteCount;
        }

        public void setTipMeteCount(String tipMeteCount) {
            TipMeteCount = tipMeteCount;
        }

        public String getTipMeteUnit() {
            return TipMeteUnit;
        }

        public void setTipMeteUnit(String tipMeteUnit) {
            TipMeteUnit = tipMeteUnit;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getWaterMetUnit() {
            return WaterMetUnit;
        }

        public void setWaterMetUnit(String waterMetUnit) {
            WaterMetUnit = waterMetUnit;
        }

        public String getPeakMeteUnit() {
            return PeakMeteUnit;
        }

        public void setPeakMeteUnit(String peakMeteUnit) {
            PeakMeteUnit = peakMeteUnit;
        }

        public String getPlainMeteUnit() {
            return PlainMeteUnit;
        }

        public void setPlainMeteUnit(String plainMeteUnit) {
            PlainMeteUnit = plainMeteUnit;
        }

        public String getValleyMeteUnit() {
            return ValleyMeteUnit;
        }

        public void setValleyMeteUnit(String valleyMeteUnit) {
            ValleyMeteUnit = valleyMeteUnit;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getParkNumber() {
            return ParkNumber;
        }

        public void setParkNumber(String ParkNumber) {
            this.ParkNumber = ParkNumber;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public int getReadType() {
            return ReadType;
        }

        public void setReadType(int ReadType) {
            this.ReadType = ReadType;
        }

        public int getWaterMeteType() {
            return WaterMeteType;
        }

        public void setWaterMeteType(int waterMeteType) {
            WaterMeteType = waterMeteType;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getReadRate() {
            return ReadRate;
        }

        public void setReadRate(int ReadRate) {
            this.ReadRate = ReadRate;
        }

        public String getWaterMetCount() {
            return WaterMetCount;
        }

        public void setWaterMetCount(String WaterMetCount) {
            this.WaterMetCount = WaterMetCount;
        }

        public String getPeakMeteCount() {
            return PeakMeteCount;
        }

        public void setPeakMeteCount(String PeakMeteCount) {
            this.PeakMeteCount = PeakMeteCount;
        }

        public String getPlainMeteCount() {
            return PlainMeteCount;
        }

        public void setPlainMeteCount(String PlainMeteCount) {
            this.PlainMeteCount = PlainMeteCount;
        }

        public String getValleyMeteCount() {
            return ValleyMeteCount;
        }

        public void setValleyMeteCount(String ValleyMeteCount) {
            this.ValleyMeteCount = ValleyMeteCount;
        }
    }
}
