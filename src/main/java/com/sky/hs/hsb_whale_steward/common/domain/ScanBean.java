/*
 * Models a response whose data holds a type string, several meter count strings and a tips flag,
 * alongside an untyped extend value, on top of ResMsg. DataBean also keeps a tip count, an int
 * scan type, a park id, a user name, a creation date string and a title id. The members are plain
 * accessors. The tips flag can be reached through two accessor pairs that share one field.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class ScanBean extends ResMsg {



    /**
     * data : {"Type":"3","WaterMetCount":"1","PeakMeteCount":"1","PlainMeteCount":"1","ValleyMeteCount":"1","NewParkId":"1","UserName":"","IsOpenTips":true}
     * extend : null
     */

    private DataBean data;
    /**
     * Object-typed and null in the sample, so callers must check it and cast it before use.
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

    public static class DataBean {
        /**
         * Type : 3
         * WaterMetCount : 1
         * PeakMeteCount : 1
         * PlainMeteCount : 1
         * ValleyMeteCount : 1
         * NewParkId : 1
         * UserName :
         * IsOpenTips : true
         */

        private boolean IsOpenTips;
        /**
         * TipMeteCount is not in the sample JSON above and stays null unless set.
         */
        private String TipMeteCount;
        /**
         * ScanFirstType is a primitive int, so it reads 0 when never set, the same as a value
         * explicitly set to 0.
         */
        private  int ScanFirstType;
        /**
         * Type and the meter counts are strings, for example the sample's "3" and "1"; any numeric
         * comparison needs parsing, which throws on an empty value.
         */
        private String Type;
        private String WaterMetCount;
        private String PeakMeteCount;
        private String PlainMeteCount;
        private String ValleyMeteCount;
        private String NewParkId;
        private String UserName;
        private String CreateDateStr;
        private String TitleId;

        /**
         * isOpenTips/setOpenTips and isIsOpenTips/setIsOpenTips below all use the same IsOpenTips
         * field, so a value set through one pair is seen through the other.
         */
        public boolean isOpenTips() {
            return IsOpenTips;
        }

        public void setOpenTips(boolean openTips) {
            IsOpenTips = openTips;
        }

        public String getTipMeteCount() {
            return TipMeteCount;
        }

        public void setTipMeteCount(String tipMeteCount) {
            TipMeteCount = tipMeteCount;
        }

        public String getNewParkId() {
            return NewParkId;
        }

        public void setNewParkId(String newParkId) {
            NewParkId = newParkId;
        }

        public boolean isIsOpenTips() {
            return IsOpenTips;
        }

        public void setIsOpenTips(boolean IsOpenTips) {
            this.IsOpenTips = IsOpenTips;
        }

        public String getTitleId() {
            return TitleId;
        }

        public void setTitleId(String titleId) {
            TitleId = titleId;
        }

        public int getScanFirstType() {
            return ScanFirstType;
        }

        public void setScanFirstType(int scanFirstType) {
            ScanFirstType = scanFirstType;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            CreateDateStr = createDateStr;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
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
