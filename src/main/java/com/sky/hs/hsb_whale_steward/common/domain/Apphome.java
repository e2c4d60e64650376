/*
 * Extends ResMsg with a single DataBean payload that groups user identity fields with six pairs of
 * ...CountStr and ...ColorStr strings. No value is parsed, checked or computed here. Each setter
 * stores the reference it is given and each getter returns it unchanged, so every field stays null
 * until it is set. Counts are kept as Strings, so a caller that needs a number must parse the text
 * itself.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class Apphome extends ResMsg {

    /**
     * Null until setData is called. getData never creates a DataBean on demand, so readers must
     * check for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names start with a capital, but the accessors use bean-style names: UserId is reached
     * through getUserId and setUserId. A tool that maps by field name and one that maps by bean
     * property therefore see different keys, so renaming a field or an accessor changes only one
     * of the two.
     */
    public static class DataBean {

        private String UserId;
        /**
         * AvatarBean is not imported here. The nested AvatarBean inside
         * AssessmentManageBean.DataBean is out of scope in this class, so this field's type is a
         * different class.
         */
        private AvatarBean Avatar;
        private String UserName;
        private String CompanyName;
        private String UserPosition;
        /**
         * The Abnormal, DeductionWs, FeeWs, BiilWs, Haushalt and TuiZuWs fields form six pairs,
         * each with one ...CountStr and one ...ColorStr. Nothing keeps a pair in step, so either
         * half can be set or left null on its own.
         */
        private String AbnormalCountStr;
        private String AbnormalColorStr;
        private String DeductionWsCountStr;
        private String DeductionWsColorStr;
        private String FeeWsCountStr;
        private String FeeWsColorStr;
        private String BiilWsCountStr;
        private String BiilWsColorStr;
        /**
         * MonthYs, MonthWs and TotalScreen are free-form Strings with no format check. Any
         * conversion to numbers is left to the code that reads them.
         */
        private String MonthYs;
        private String MonthWs;
        private String ClientExpireStr;
        private String Remark;
        private String TotalScreen;
        private String HaushaltCountStr;
        private String HaushaltColorStr;
        private String TuiZuWsCountStr;
        private String TuiZuWsColorStr;


        /**
         * These setters assign without this. because their lowercase parameter differs from the
         * capitalised field, and Java names are case-sensitive.
         */
        public String getHaushaltCountStr() {
            return HaushaltCountStr;
        }

        public void setHaushaltCountStr(String haushaltCountStr) {
            HaushaltCountStr = haushaltCountStr;
        }

        public String getHaushaltColorStr() {
            return HaushaltColorStr;
        }

        public void setHaushaltColorStr(String haushaltColorStr) {
            HaushaltColorStr = haushaltColorStr;
        }

        public String getTuiZuWsCountStr() {
            return TuiZuWsCountStr;
        }

        public void setTuiZuWsCountStr(String tuiZuWsCountStr) {
            TuiZuWsCountStr = tuiZuWsCountStr;
        }

        public String getTuiZuWsColorStr() {
            return TuiZuWsColorStr;
        }

        public void setTuiZuWsColorStr(String tuiZuWsColorStr) {
            TuiZuWsColorStr = tuiZuWsColorStr;
        }

        public String getDeductionWsCountStr() {
            return DeductionWsCountStr;
        }

        public void setDeductionWsCountStr(String deductionWsCountStr) {
            DeductionWsCountStr = deductionWsCountStr;
        }

        public String getDeductionWsColorStr() {
            return DeductionWsColorStr;
        }

        public void setDeductionWsColorStr(String deductionWsColorStr) {
            DeductionWsColorStr = deductionWsColorStr;
        }


        public String getAbnormalColorStr() {
            return AbnormalColorStr;
        }

        public void setAbnormalColorStr(String abnormalColorStr) {
            AbnormalColorStr = abnormalColorStr;
        }

        public String getAbnormalCountStr() {
            return AbnormalCountStr;
        }

        public void setAbnormalCountStr(String abnormalCountStr) {
            AbnormalCountStr = abnormalCountStr;
        }

        public String getFeeWsColorStr() {
            return FeeWsColorStr;
        }

        public void setFeeWsColorStr(String feeWsColorStr) {
            FeeWsColorStr = feeWsColorStr;
        }

        public String getBiilWsColorStr() {
            return BiilWsColorStr;
        }

        public void setBiilWsColorStr(String biilWsColorStr) {
            BiilWsColorStr = biilWsColorStr;
        }

        public String getFeeWsCountStr() {
            return FeeWsCountStr;
        }

        public void setFeeWsCountStr(String feeWsCountStr) {
            FeeWsCountStr = feeWsCountStr;
        }

        public String getBiilWsCountStr() {
            return BiilWsCountStr;
        }

        public void setBiilWsCountStr(String biilWsCountStr) {
            BiilWsCountStr = biilWsCountStr;
        }

        public String getTotalScreen() {
            return TotalScreen;
        }

        public void setTotalScreen(String totalScreen) {
            TotalScreen = totalScreen;
        }

        public String getClientExpireStr() {
            return ClientExpireStr;
        }

        public void setClientExpireStr(String clientExpireStr) {
            ClientExpireStr = clientExpireStr;
        }

        public String getRemark() {
            return Remark;
        }

        /**
         * The parameter here has the same name as the field, so this.Remark is required. Without
         * it, the parameter would be assigned to itself and the field would stay unchanged.
         */
        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public AvatarBean getAvatar() {
            return Avatar;
        }

        public void setAvatar(AvatarBean Avatar) {
            this.Avatar = Avatar;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getUserPosition() {
            return UserPosition;
        }

        public void setUserPosition(String UserPosition) {
            this.UserPosition = UserPosition;
        }

        public String getMonthYs() {
            return MonthYs;
        }

        public void setMonthYs(String MonthYs) {
            this.MonthYs = MonthYs;
        }

        public String getMonthWs() {
            return MonthWs;
        }

        public void setMonthWs(String MonthWs) {
            this.MonthWs = MonthWs;
        }

    }
}
