/*
 * Describes a paged response for meter readings and fees. It has its own result envelope (code,
 * status, msg, count, pageCount, a paging flag and a re-login flag), an extendBean with three
 * summary amounts, and a list of DataBean rows. Each row carries a title, type, date range and
 * rate, then four parallel groups of meter values (Water, Peak, Plain and Valley), each with a
 * current count, a before count, an actual count and a fee. All scalar values other than code,
 * count, pageCount, DormOrIndustry and the three flags are Strings, and no accessor derives,
 * parses or checks anything.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

/**
 * Unlike the two Tuizurecord classes, it does not extend ResMsg and declares every envelope field
 * itself.
 */
public class UnCollectedBean {

    /**
     * Primitive fields default to 0 or false, so an unset code or count cannot be told apart from
     * a real 0.
     */
    private int code;
    private boolean status;
    private String msg;
    private int count;
    private int pageCount;
    /**
     * The accessor is isIspaging, so bean tools that go by accessors see the property as ispaging.
     */
    private boolean ispaging;
    private extendBean extend;
    /**
     * The doubled prefix in isIsReLogin means that accessor-based mapping, which strips one is,
     * also yields the property name isReLogin, matching the field.
     */
    private boolean isReLogin;
    /**
     * Stored as given, without copying, and null until setData is called.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public boolean isIspaging() {
        return ispaging;
    }

    public void setIspaging(boolean ispaging) {
        this.ispaging = ispaging;
    }

    public extendBean getExtend() {
        return extend;
    }

    public void setExtend(extendBean extend) {
        this.extend = extend;
    }

    public boolean isIsReLogin() {
        return isReLogin;
    }

    public void setIsReLogin(boolean isReLogin) {
        this.isReLogin = isReLogin;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested with a lower-case name; like DataBean, it needs no outer instance to be
     * created.
     */
    public static class extendBean {

        /**
         * All three summaries are text, and this FeeCount is separate from each row's FeeCount,
         * since nothing sums the rows into it.
         */
        private String FeeCount;
        private String WaterFee;
        private String ElectricityFee;

        public String getFeeCount() {
            return FeeCount;
        }

        public void setFeeCount(String FeeCount) {
            this.FeeCount = FeeCount;
        }

        public String getWaterFee() {
            return WaterFee;
        }

        public void setWaterFee(String WaterFee) {
            this.WaterFee = WaterFee;
        }

        public String getElectricityFee() {
            return ElectricityFee;
        }

        public void setElectricityFee(String ElectricityFee) {
            this.ElectricityFee = ElectricityFee;
        }
    }

    /**
     * One row. The meter fields below follow one naming scheme: the prefix picks the meter
     * (WaterMet, PeakMete, PlainMete, ValleyMete) and the suffix picks the value (Count,
     * BeforeCount, ActualCount, Fee).
     */
    public static class DataBean {

        private String RecordId;
        private String Title;
        private String Type;
        /**
         * The only int in a row, so an unset value reads as 0, not null.
         */
        private int DormOrIndustry;
        private String TotalMoney;
        private String StartDate;
        private String EndDate;
        private String ReadRate;
        /**
         * Row-level totals beside the per-meter groups; no code here ties ActualCount to the four
         * per-meter actual counts, or FeeCount to the four fees.
         */
        private String ActualCount;
        private String FeeCount;
        private String WaterMetCount;
        private String PeakMeteCount;
        private String PlainMeteCount;
        private String ValleyMeteCount;
        /**
         * Before counts sit beside the current counts, and no accessor computes an actual count
         * from the two, so each of the twelve reading fields must be set on its own.
         */
        private String WaterMetBeforeCount;
        private String PeakMeteBeforeCount;
        private String PlainMeteBeforeCount;
        private String ValleyMeteBeforeCount;
        private String WaterMetActualCount;
        private String PeakMeteActualCount;
        private String PlainMeteActualCount;
        private String ValleyMeteActualCount;
        /**
         * Fees are text like the readings, so totalling them over rows needs parsing and a null
         * check.
         */
        private String WaterMetFee;
        private String PeakMeteFee;
        private String PlainMeteFee;
        private String ValleyMeteFee;

        /**
         * These two accessor pairs sit ahead of the others and name their parameter in lower case
         * instead of repeating the field name.
         */
        public String getActualCount() {
            return ActualCount;
        }

        /**
         * No this. is needed: Java names are case sensitive, so actualCount is the parameter and
         * ActualCount is the field it sets.
         */
        public void setActualCount(String actualCount) {
            ActualCount = actualCount;
        }

        public String getFeeCount() {
            return FeeCount;
        }

        /**
         * Same case split as setActualCount; renaming the parameter to FeeCount without adding
         * this. would leave the field unchanged.
         */
        public void setFeeCount(String feeCount) {
            FeeCount = feeCount;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public int getDormOrIndustry() {
            return DormOrIndustry;
        }

        public void setDormOrIndustry(int DormOrIndustry) {
            this.DormOrIndustry = DormOrIndustry;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getReadRate() {
            return ReadRate;
        }

        public void setReadRate(String ReadRate) {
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

        public String getWaterMetBeforeCount() {
            return WaterMetBeforeCount;
        }

        public void setWaterMetBeforeCount(String WaterMetBeforeCount) {
            this.WaterMetBeforeCount = WaterMetBeforeCount;
        }

        public String getPeakMeteBeforeCount() {
            return PeakMeteBeforeCount;
        }

        public void setPeakMeteBeforeCount(String PeakMeteBeforeCount) {
            this.PeakMeteBeforeCount = PeakMeteBeforeCount;
        }

        public String getPlainMeteBeforeCount() {
            return PlainMeteBeforeCount;
        }

        public void setPlainMeteBeforeCount(String PlainMeteBeforeCount) {
            this.PlainMeteBeforeCount = PlainMeteBeforeCount;
        }

        public String getValleyMeteBeforeCount() {
            return ValleyMeteBeforeCount;
        }

        public void setValleyMeteBeforeCount(String ValleyMeteBeforeCount) {
            this.ValleyMeteBeforeCount = ValleyMeteBeforeCount;
        }

        public String getWaterMetActualCount() {
            return WaterMetActualCount;
        }

        public void setWaterMetActualCount(String WaterMetActualCount) {
            this.WaterMetActualCount = WaterMetActualCount;
        }

        public String getPeakMeteActualCount() {
            return PeakMeteActualCount;
        }

        public void setPeakMeteActualCount(String PeakMeteActualCount) {
            this.PeakMeteActualCount = PeakMeteActualCount;
        }

        public String getPlainMeteActualCount() {
            return PlainMeteActualCount;
        }

        public void setPlainMeteActualCount(String PlainMeteActualCount) {
            this.PlainMeteActualCount = PlainMeteActualCount;
        }

        public String getValleyMeteActualCount() {
            return ValleyMeteActualCount;
        }

        public void setValleyMeteActualCount(String ValleyMeteActualCount) {
            this.ValleyMeteActualCount = ValleyMeteActualCount;
        }

        public String getWaterMetFee() {
            return WaterMetFee;
        }

        public void setWaterMetFee(String WaterMetFee) {
            this.WaterMetFee = WaterMetFee;
        }

        public String getPeakMeteFee() {
            return PeakMeteFee;
        }

        public void setPeakMeteFee(String PeakMeteFee) {
            this.PeakMeteFee = PeakMeteFee;
        }

        public String getPlainMeteFee() {
            return PlainMeteFee;
        }

        public void setPlainMeteFee(String PlainMeteFee) {
            this.PlainMeteFee = PlainMeteFee;
        }

        public String getValleyMeteFee() {
            return ValleyMeteFee;
        }

        public void setValleyMeteFee(String ValleyMeteFee) {
            this.ValleyMeteFee = ValleyMeteFee;
        }
    }
}
