/*
 * Carries a list of DataBean entries and an ExtendBean holding three int counters, on top of what
 * ResMsg provides. The outer bean, the counter holder and the entry type only store and return
 * values through paired accessors. Beyond Java's own null and zero defaults, there is no
 * validation, copying or default value.
 */
package com.sky.hs.hsb_whale_steward.common.domain.general_audit;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.Serializable;
import java.util.List;

public class GeneralAuditItemBean extends ResMsg implements Serializable {

    /**
     * Unlike the plain-string extend of the file list bean, this extend is a nested object. It is
     * null until setExtend is called.
     */
    private ExtendBean extend;
    /**
     * The list is null until setData is called. The getter returns the same list reference that
     * was stored, not a copy.
     */
    private List<DataBean> data;

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Three independent int counters. Nothing here keeps Count in step with WsCount or YsCount, so
     * any agreement between them depends entirely on whoever sets them.
     */
    public static class ExtendBean {

        private int Count;
        private int WsCount;
        private int YsCount;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getWsCount() {
            return WsCount;
        }

        public void setWsCount(int WsCount) {
            this.WsCount = WsCount;
        }

        public int getYsCount() {
            return YsCount;
        }

        public void setYsCount(int YsCount) {
            this.YsCount = YsCount;
        }
    }

    public static class DataBean {

        /**
         * Amountstr is held as a String, and nothing here converts it to a number.
         */
        private String Amountstr;
        private String CreateUserName;
        private String ApproveName;
        private String RuleName;
        /**
         * CreateTime and CreateTimeStr are separate Strings, and neither is derived from the
         * other. Setting one leaves the other untouched.
         */
        private String CreateTimeStr;
        private String CommonFlowId;
        private String RuleId;
        private String Title;
        private String Content;
        /**
         * IsApprove and IsValid are ints rather than booleans. Both default to 0 when unset, and
         * no range of values is enforced.
         */
        private int IsApprove;
        private int IsValid;
        private String CreateUserId;
        private String CreateTime;
        private String SystemId;

        public String getAmountstr() {
            return Amountstr;
        }

        /**
         * The parameter name differs in case from the field, so the bare assignment targets the
         * field without this.
         */
        public void setAmountstr(String amountstr) {
            Amountstr = amountstr;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        /**
         * Here the parameter shadows the field of the same name, so this is required for the value
         * to reach the field.
         */
        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getApproveName() {
            return ApproveName;
        }

        public void setApproveName(String ApproveName) {
            this.ApproveName = ApproveName;
        }

        public String getRuleName() {
            return RuleName;
        }

        public void setRuleName(String RuleName) {
            this.RuleName = RuleName;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String CreateTimeStr) {
            this.CreateTimeStr = CreateTimeStr;
        }

        public String getCommonFlowId() {
            return CommonFlowId;
        }

        public void setCommonFlowId(String CommonFlowId) {
            this.CommonFlowId = CommonFlowId;
        }

        public String getRuleId() {
            return RuleId;
        }

        public void setRuleId(String RuleId) {
            this.RuleId = RuleId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(int IsApprove) {
            this.IsApprove = IsApprove;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getSystemId() {
            return SystemId;
        }

        public void setSystemId(String SystemId) {
            this.SystemId = SystemId;
        }
    }
}
