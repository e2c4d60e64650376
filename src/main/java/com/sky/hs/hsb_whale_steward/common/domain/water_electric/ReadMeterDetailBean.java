/*
 * Describes one meter reading in detail. The single DatasBean under data carries the client and
 * park, the current, earlier and actual counts for water and for the tip, peak, plain and valley
 * electricity counters, the fee figures, the reading period, smart-meter identifiers and a list of
 * pictures. It extends ResMsg, whose members are not shown here, and adds only the data field. All
 * types here are plain holders: values pass in through setters and out through getters unchanged,
 * with no parsing, arithmetic or validation.
 */
package com.sky.hs.hsb_whale_steward.common.domain.water_electric;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class ReadMeterDetailBean  extends ResMsg {

    /**
     * A single object, not a list as in ChangeRecordBean and ReadRecordListBean. It is null until
     * setData is called.
     */
    private DatasBean data;

    public DatasBean getData() {
        return data;
    }

    public void setData(DatasBean data) {
        this.data = data;
    }

    /**
     * Static nested holder, so it can be built without an enclosing ReadMeterDetailBean. Every
     * count, fee and date is a String, so callers must parse them themselves and must expect null
     * for any value that was never set.
     */
    public static class DatasBean {

        private String RecordId;
        private String ClientName;
        private String ParkNumber;
        private String Type;
        private String Title;
        private String TipMeteCount;
        private String WaterMetCount;
        private String PlainMeteCount;
        private String ValleyMeteCount;
        private String PeakMeteCount;
        /**
         * ReadRate is a String here, while WaterElectricChangeBean keeps a field of the same name
         * as an int. Nothing converts one into the other.
         */
        private String ReadRate;
        /**
         * TotalMoney and the separate fee fields are stored independently. No code here adds the
         * fees up or checks them against TotalMoney, so they agree only if whoever fills them
         * makes them agree.
         */
        private String TotalMoney;
        private String WaterFee;
        private String PlainElectricityFee;
        private String ValleyElectricityFee;
        private String PeakElectricityFee;
        private String ElectricityFee;
        /**
         * StartDate and EndDate are free Strings. Nothing here checks their format or that
         * StartDate comes before EndDate.
         */
        private String StartDate;
        private String EndDate;
        private String Remark;
        /**
         * The Before and Actual groups sit beside the plain Count group for each counter, but
         * nothing in this class derives one from another. For example, WaterMetActualCount is not
         * computed as WaterMetCount minus WaterMetBeforeCount; it holds whatever was set.
         */
        private String WaterMetBeforeCount;
        private String TipMeteBeforeCount;
        private String PlainMeteBeforeCount;
        private String ValleyMeteBeforeCount;
        private String PeakMeteBeforeCount;
        private String WaterMetActualCount;
        private String TipMeteActualCount;
        private String PlainMeteActualCount;
        private String ValleyMeteActualCount;
        private String PeakMeteActualCount;
        /**
         * The only int field in this class. When no value is set it reads as 0, so a real 0 cannot
         * be told apart from an absent value, unlike the String fields, which read as null.
         */
        private int SmartMeterType;
        /**
         * CollectorNo and SmartMeterNo are kept as Strings, so leading zeros or letters in them
         * survive unchanged.
         */
        private String CollectorNo;
        private String SmartMeterNo;
        private String TipElectricityFee;
        private String MeterModelStr;
        /**
         * Null until set. setPictures keeps the caller's list reference and getPictures hands back
         * that same list, so changes made through either side are shared.
         */
        private List<PicturesBean> Pictures;

        public String getMeterModelStr() {
            return MeterModelStr;
        }

        /**
         * Like every setter here, this works because the parameter name differs from the field
         * only in the case of its first letter. If the parameter were renamed to MeterModelStr, it
         * would shadow the field and the line would assign the parameter to itself.
         */
        public void setMeterModelStr(String meterModelStr) {
            MeterModelStr = meterModelStr;
        }

        public int getSmartMeterType() {
            return SmartMeterType;
        }

        public void setSmartMeterType(int smartMeterType) {
            SmartMeterType = smartMeterType;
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

        public String getTipMeteCount() {
            return TipMeteCount;
        }

        public void setTipMeteCount(String tipMeteCount) {
            TipMeteCount = tipMeteCount;
        }

        public String getTipMeteBeforeCount() {
            return TipMeteBeforeCount;
        }

        public void setTipMeteBeforeCount(String tipMeteBeforeCount) {
            TipMeteBeforeCount = tipMeteBeforeCount;
        }

        public String getTipMeteActualCount() {
            return TipMeteActualCount;
        }

        public void setTipMeteActualCount(String tipMeteActualCount) {
            TipMeteActualCount = tipMeteActualCount;
        }

        public String getTipElectricityFee() {
            return TipElectricityFee;
        }

        public void setTipElectricityFee(String tipElectricityFee) {
            TipElectricityFee = tipElectricityFee;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String clientName) {
            ClientName = clientName;
        }

        public String getParkNumber() {
            return ParkNumber;
        }

        public void setParkNumber(String parkNumber) {
            ParkNumber = parkNumber;
        }

        public String getWaterFee() {
            return WaterFee;
        }

        public void setWaterFee(String waterFee) {
            WaterFee = waterFee;
        }

        public String getElectricityFee() {
            return ElectricityFee;
        }

        public void setElectricityFee(String electricityFee) {
            ElectricityFee = electricityFee;
        }

        public String getPlainElectricityFee() {
            return PlainElectricityFee;
        }

        public void setPlainElectricityFee(String plainElectricityFee) {
            PlainElectricityFee = plainElectricityFee;
        }

        public String getPeakElectricityFee() {
            return PeakElectricityFee;
        }

        public void setPeakElectricityFee(String peakElectricityFee) {
            PeakElectricityFee = peakElectricityFee;
        }

        public String getValleyElectricityFee() {
            return ValleyElectricityFee;
        }

        public void setValleyElectricityFee(String valleyElectricityFee) {
            ValleyElectricityFee = valleyElectricityFee;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String recordId) {
            RecordId = recordId;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getReadRate() {
            return ReadRate;
        }

        public void setReadRate(String readRate) {
            ReadRate = readRate;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getWaterMetCount() {
            return WaterMetCount;
        }

        public void setWaterMetCount(String waterMetCount) {
            WaterMetCount = waterMetCount;
        }

        public String getPeakMeteCount() {
            return PeakMeteCount;
        }

        public void setPeakMeteCount(String peakMeteCount) {
            PeakMeteCount = peakMeteCount;
        }

        public String getPlainMeteCount() {
            return PlainMeteCount;
        }

        public void setPlainMeteCount(String plainMeteCount) {
            PlainMeteCount = plainMeteCount;
        }

        public String getValleyMeteCount() {
            return ValleyMeteCount;
        }

        public void setValleyMeteCount(String valleyMeteCount) {
            ValleyMeteCount = valleyMeteCount;
        }

        public String getWaterMetBeforeCount() {
            return WaterMetBeforeCount;
        }

        public void setWaterMetBeforeCount(String waterMetBeforeCount) {
            WaterMetBeforeCount = waterMetBeforeCount;
        }

        public String getPeakMeteBeforeCount() {
            return PeakMeteBeforeCount;
        }

        public void setPeakMeteBeforeCount(String peakMeteBeforeCount) {
            PeakMeteBeforeCount = peakMeteBeforeCount;
        }

        public String getPlainMeteBeforeCount() {
            return PlainMeteBeforeCount;
        }

        public void setPlainMeteBeforeCount(String plainMeteBeforeCount) {
            PlainMeteBeforeCount = plainMeteBeforeCount;
        }

        public String getValleyMeteBeforeCount() {
            return ValleyMeteBeforeCount;
        }

        public void setValleyMeteBeforeCount(String valleyMeteBeforeCount) {
            ValleyMeteBeforeCount = valleyMeteBeforeCount;
        }

        public String getWaterMetActualCount() {
            return WaterMetActualCount;
        }

        public void setWaterMetActualCount(String waterMetActualCount) {
            WaterMetActualCount = waterMetActualCount;
        }

        public String getPeakMeteActualCount() {
            return PeakMeteActualCount;
        }

        public void setPeakMeteActualCount(String peakMeteActualCount) {
            PeakMeteActualCount = peakMeteActualCount;
        }

        public String getPlainMeteActualCount() {
            return PlainMeteActualCount;
        }

        public void setPlainMeteActualCount(String plainMeteActualCount) {
            PlainMeteActualCount = plainMeteActualCount;
        }

        public String getValleyMeteActualCount() {
            return ValleyMeteActualCount;
        }

        public void setValleyMeteActualCount(String valleyMeteActualCount) {
            ValleyMeteActualCount = valleyMeteActualCount;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            TotalMoney = totalMoney;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public List<PicturesBean> getPictures() {
            return Pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            Pictures = pictures;
        }

        /**
         * Declared inside DatasBean, so it is a different type from the PicturesBean nested in
         * WaterElectricChangeBean, even though both hold the same four String fields. A list of
         * one cannot be passed where the other is expected.
         */
        public static class PicturesBean {

            /**
             * Id and the three image strings are kept as given. Nothing here checks that they are
             * present or well formed.
             */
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
