/*
 * Carries meter-reading results as a list of DatasBean entries, on top of what ResMsg carries.
 * Each entry holds, for every meter kind, a current count, a before count, an actual count and a
 * fee, plus the record's id, title, type, period dates, read rate and total money. The kinds are
 * water and four tiers named tip, peak, plain and valley, and each kind follows the same
 * four-field pattern. Every value is a String, and every accessor only stores or returns it, so
 * nothing here derives an actual count, fee or total from the other fields.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

/**
 * 描述：抄表的vo
 */
public class MeterDetailBean extends ResMsg {

    /**
     * Null until setData runs; callers must treat a missing list and an empty list as different
     * cases.
     */
    private List<DatasBean> data;

    public List<DatasBean> getData() {
        return data;
    }

    public void setData(List<DatasBean> data) {
        this.data = data;
    }

    /**
     * One reading record; all twenty-eight fields are strings and stay null until their setters
     * are called.
     */
    public static class DatasBean {

        /**
         * The tip group's four fields follow the same count, before-count, actual-count and fee
         * pattern as the water, peak, plain and valley groups further down.
         */
        private String TipMeteCount;
        private String TipMeteBeforeCount;
        private String TipMeteActualCount;
        private String TipMeteFee;
        private String RecordId;
        private String Title;
        private String Type;
        private String DormOrIndustry;
        private String TotalMoney;
        /**
         * StartDate and EndDate are plain strings in whatever format was set, so ordering or
         * comparing them needs parsing first.
         */
        private String StartDate;
        private String EndDate;
        /**
         * Text, so any numeric use needs parsing, and a null or blank value must be handled before
         * conversion.
         */
        private String ReadRate;
        /**
         * The water fields are spelled WaterMet while the tier fields use Mete; each getter and
         * setter follows its own field's spelling.
         */
        private String WaterMetCount;
        private String PeakMeteCount;
        private String PlainMeteCount;
        private String ValleyMeteCount;
        /**
         * Before counts, one per kind, in the same order as the current counts above.
         */
        private String WaterMetBeforeCount;
        private String PeakMeteBeforeCount;
        private String PlainMeteBeforeCount;
        private String ValleyMeteBeforeCount;
        /**
         * Actual counts are stored on their own; nothing here relates them to the current and
         * before counts.
         */
        private String WaterMetActualCount;
        private String PeakMeteActualCount;
        private String PlainMeteActualCount;
        private String ValleyMeteActualCount;
        /**
         * Fees per kind as text; combining them, for example to compare with TotalMoney, needs
         * each value parsed, and nothing here checks that they add up.
         */
        private String WaterMetFee;
        private String PeakMeteFee;
        private String PlainMeteFee;
        private String ValleyMeteFee;

        /**
         * Returns the stored string unchanged, including null.
         */
        public String getTipMeteCount() {
            return TipMeteCount;
        }

        /**
         * Assigns without trimming or validation, so an empty string is stored just as given.
         */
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

        public String getTipMeteFee() {
            return TipMeteFee;
        }

        public void setTipMeteFee(String tipMeteFee) {
            TipMeteFee = tipMeteFee;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String recordId) {
            RecordId = recordId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getDormOrIndustry() {
            return DormOrIndustry;
        }

        public void setDormOrIndustry(String dormOrIndustry) {
            DormOrIndustry = dormOrIndustry;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            TotalMoney = totalMoney;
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

        public String getReadRate() {
            return ReadRate;
        }

        public void setReadRate(String readRate) {
            ReadRate = readRate;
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

        public String getWaterMetFee() {
            return WaterMetFee;
        }

        public void setWaterMetFee(String waterMetFee) {
            WaterMetFee = waterMetFee;
        }

        public String getPeakMeteFee() {
            return PeakMeteFee;
        }

        public void setPeakMeteFee(String peakMeteFee) {
            PeakMeteFee = peakMeteFee;
        }

        public String getPlainMeteFee() {
            return PlainMeteFee;
        }

        public void setPlainMeteFee(String plainMeteFee) {
            PlainMeteFee = plainMeteFee;
        }

        public String getValleyMeteFee() {
            return ValleyMeteFee;
        }

        public void setValleyMeteFee(String valleyMeteFee) {
            ValleyMeteFee = valleyMeteFee;
        }
    }
}
