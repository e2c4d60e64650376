/*
 * Holds a list of change records, each a flat set of String fields for date, user, reason, title,
 * type and meter counts, with plain getters and setters and no logic. Unlike the other beans in
 * this package, it does not extend ResMsg, so it carries only the data list. Nothing is parsed or
 * checked: every value stays a String exactly as set, and a field that was never set stays null.
 */
package com.sky.hs.hsb_whale_steward.common.domain.water_electric;

import java.util.List;

public class ChangeRecordBean {


    /**
     * Null until setData is called. The setter keeps the caller's list itself, so later changes to
     * that list show through getData.
     */
    private List<DatasBean> data;

    public List<DatasBean> getData() {
        return data;
    }

    public void setData(List<DatasBean> data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without a ChangeRecordBean instance. The field names start with
     * a capital letter while the accessors use lower-case bean names, so anything that binds by
     * field name sees keys like DateStr, and anything that binds by accessor sees dateStr.
     */
    public static class DatasBean {

        private String DateStr;
        private String ReplaceUser;
        private String ChangeReason;
        private String Title;
        private String Type;
        private String TitleId;
        private String WaterMetCount;
        private String PeakMeteCount;
        private String PlainMeteCount;
        private String ValleyMeteCount;
        private String TipMeteCount;

        public String getTipMeteCount() {
            return TipMeteCount;
        }

        public void setTipMeteCount(String tipMeteCount) {
            TipMeteCount = tipMeteCount;
        }

        public String getDateStr() {
            return DateStr;
        }

        public void setDateStr(String dateStr) {
            DateStr = dateStr;
        }

        public String getReplaceUser() {
            return ReplaceUser;
        }

        public void setReplaceUser(String replaceUser) {
            ReplaceUser = replaceUser;
        }

        public String getChangeReason() {
            return ChangeReason;
        }

        public void setChangeReason(String changeReason) {
            ChangeReason = changeReason;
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

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }
    }

}
