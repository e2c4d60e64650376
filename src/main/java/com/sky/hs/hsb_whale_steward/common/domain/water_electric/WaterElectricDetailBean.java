/*
 * Holds the detail payload of a water/electric meter response. The ResMsg base carries the shared
 * response fields, and data carries one DatasBean. DatasBean groups meter settings as int codes
 * and initial readings for the valley, plain, peak, tip and water counters as Strings. It also
 * holds creation timestamps, display text and a list of PicturesBean image entries. Every member
 * is a bare field with a getter and setter, with no validation, conversion or derived values, so
 * whatever a caller or mapper sets is returned unchanged.
 */
package com.sky.hs.hsb_whale_steward.common.domain.water_electric;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public  class WaterElectricDetailBean extends ResMsg {
    /**
     * Null until setData is called, and getData does not create a default, so callers reading
     * nested values must check it first.
     */
    private DatasBean data;

    public DatasBean getData() {
        return data;
    }

    public void setData(DatasBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances exist without an outer WaterElectricDetailBean and can be
     * built or filled on their own.
     */
    public static class DatasBean {

        /**
         * The int fields are raw codes with no range checks here. When never assigned they read as
         * 0, which cannot be told apart from an explicit 0.
         */
        private int IsElectricLoss;
        private int DormOrIndustry;
        private int ReadType;
        private int WaterMeteType;
        /**
         * Initial counter readings are kept as Strings, so this class does no numeric parsing,
         * rounding or format check. An unset reading is null, not "0".
         */
        private String ValleyMeteInitialCount;
        private String PlainMeteInitialCount;
        private String PeakMeteInitialCount;
        private String WaterMetInitialCount;
        private int ReadRate;
        private String Remark;
        /**
         * CreateDate and CreateDateStr are independent Strings. Setting one never updates the
         * other, so keep both in step when changing either.
         */
        private String CreateDate;
        private String CreateDateStr;
        /**
         * Null when unset. getPictures returns this same list reference, so changes made through
         * the returned list show up in this bean.
         */
        private List<PicturesBean> Pictures;

        private String PCCId;
        private String Title;
        private String TitleId;

        private String CreateStr;

        /**
         * An accessor may sit above the field it uses, since Java resolves TipMeteInitialCount
         * declared further down the class.
         */
        public String getTipMeteInitialCount() {
            return TipMeteInitialCount;
        }

        public void setTipMeteInitialCount(String tipMeteInitialCount) {
            TipMeteInitialCount = tipMeteInitialCount;
        }

        private String TipMeteInitialCount;


        private String SmartMeterNo;
        private int SmartMeterType;
        private int PreRechargeType;

        /**
         * MeterModel and MeterModelStr are separate fields. setMeterModel does not refresh the
         * string form, so both must be set to stay consistent.
         */
        public int getMeterModel() {
            return MeterModel;
        }

        public void setMeterModel(int meterModel) {
            MeterModel = meterModel;
        }

        private int MeterModel;
        private String MeterModelStr;

         public String getMeterModelStr() {
            return MeterModelStr;
        }

        public void setMeterModelStr(String meterModelStr) {
            MeterModelStr = meterModelStr;
        }

        public int getSmartMeterType() {
            return SmartMeterType;
        }

        public void setSmartMeterType(int smartMeterType) {
            SmartMeterType = smartMeterType;
        }

        public int getPreRechargeType() {
            return PreRechargeType;
        }

        public void setPreRechargeType(int preRechargeType) {
            PreRechargeType = preRechargeType;
        }

        public String getSmartMeterNo() {
            return SmartMeterNo;
        }

        public void setSmartMeterNo(String smartMeterNo) {
            SmartMeterNo = smartMeterNo;
        }

        public String getCreateStr() {
            return CreateStr;
        }

        public void setCreateStr(String createStr) {
            CreateStr = createStr;
        }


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

        public String getPCCId() {
            return PCCId;
        }

        public void setPCCId(String PCCId) {
            this.PCCId = PCCId;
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

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            CreateDateStr = createDateStr;
        }

        public List<PicturesBean> getPictures() {
            return Pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            Pictures = pictures;
        }

        /**
         * One image entry: an Id, two small image values and one large image value. All are
         * Strings stored as given, with no URL or path handling.
         */
        public static class PicturesBean {

            private String Id;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getMiniImg1() {
                return MiniImg1;
            }

            public void setMiniImg1(String miniImg1) {
                MiniImg1 = miniImg1;
            }

            public String getMiniImg2() {
                return MiniImg2;
            }

            public void setMiniImg2(String miniImg2) {
                MiniImg2 = miniImg2;
            }

            public String getBigImg() {
                return BigImg;
            }

            public void setBigImg(String bigImg) {
                BigImg = bigImg;
            }
        }
    }
}
