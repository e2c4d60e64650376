/*
 * Holds one meter change entry. The single DatasBean under data carries the title and its
 * identifier, int code fields for the meter setup, initial counts for water and for the tip, peak,
 * plain and valley counters, smart-meter identifiers, the creation date, the change reason, a
 * remark and pictures. It extends ResMsg, whose members are not shown here, and adds only the data
 * field. Values pass through plain getters and setters unchanged, with no parsing, code mapping or
 * checks.
 */
package com.sky.hs.hsb_whale_steward.common.domain.water_electric;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class WaterElectricChangeBean extends ResMsg {


    /**
     * A single object, null until setData is called.
     */
    private DatasBean data;

    public DatasBean getData() {
        return data;
    }

    public void setData(DatasBean data) {
        this.data = data;
    }

    /**
     * Mixes String fields, which read as null when unset, with int fields, which read as 0. So for
     * WaterMeteType, DormOrIndustry, IsElectricLoss, ReadRate, ReadType, PreRechargeType,
     * MeterModel and SmartMeterType, a 0 may mean either a real value or nothing set.
     */
    public static class DatasBean {

        private String TitleId;
        private String Title;
        private String PCCId;
        private String Remark;
        private int SmartMeterType;
        private String CollectorNo;
        private String SmartMeterNo;
        private String MeterModelStr;
        /**
         * Only initial counts live here, with no Before or Actual groups as in the reading beans.
         * They are Strings kept exactly as given.
         */
        private String WaterMetInitialCount;
        private String PeakMeteInitialCount;
        private String PlainMeteInitialCount;
        private String ValleyMeteInitialCount;
        private int WaterMeteType;
        private int DormOrIndustry;
        private int IsElectricLoss;
        /**
         * An int here, while ReadMeterDetailBean and ReadRecordListBean keep ReadRate as a String.
         */
        private int ReadRate;
        private int ReadType;
        private int PreRechargeType;
        /**
         * MeterModel and MeterModelStr are stored separately, and setting one does not update the
         * other. The same holds for CreateDate and CreateDateStr.
         */
        private int MeterModel;
        private String CreateDateStr;
        private String CreateDate;
        private String TipMeteInitialCount;
        /**
         * Named in lower case, unlike ChangeReason in ChangeRecordBean, so anything that binds by
         * field name sees the key changereason here.
         */
        private String changereason;
        /**
         * Null until set. setPictures keeps the caller's list reference, so the bean and the
         * caller share one list.
         */
        private List<PicturesBean> Pictures;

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

        public String getCollectorNo() {
            return CollectorNo;
        }

        public void setCollectorNo(String collectorNo) {
            CollectorNo = collectorNo;
        }

        public String getMeterModelStr() {
            return MeterModelStr;
        }

        public void setMeterModelStr(String meterModelStr) {
            MeterModelStr = meterModelStr;
        }

        public int getMeterModel() {
            return MeterModel;
        }

        public void setMeterModel(int meterModel) {
            MeterModel = meterModel;
        }

        public String getTipMeteInitialCount() {
            return TipMeteInitialCount;
        }

        public void setTipMeteInitialCount(String tipMeteInitialCount) {
            TipMeteInitialCount = tipMeteInitialCount;
        }

        public String getChangereason() {
            return changereason;
        }

        public void setChangereason(String changereason) {
            // The parameter has the same name as the field, so this. is what makes the assignment
            // reach the field. Without it, the parameter would be assigned to itself and the field
            // would stay unchanged.
            this.changereason = changereason;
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
            // Same shadowing as in setChangereason: the parameter PCCId hides the field, so this.
            // must stay.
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
         * Separate from the PicturesBean inside ReadMeterDetailBean despite identical fields, so a
         * list of one type does not fit where the other is expected.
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
