/*
 * A ResMsg whose data is a list of applications. Each application is described only by strings:
 * id, type, name, apply date, add date, status and approval result. The fields have getters only
 * and are filled by reflection, so dates and status stay as unparsed text that callers must
 * interpret.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.model;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class GetApplys extends ResMsg {
    /**
     * Holds null rather than an empty list when never filled, so code that iterates it must check
     * first.
     */
    private List<DatasBean> data;

    public List<DatasBean> getData() { return data; }

    public static class DatasBean {
        private String ApplyId;
        private String ApplyType;
        private String ApplyName;
        private String ApplyDate;
        private String AddDate;
        private String ApplyStatus;
        private String ApprovalResult;

        public String getApplyId() { return ApplyId; }
        public String getApplyType() { return ApplyType; }
        public String getApplyName() { return ApplyName; }
        public String getApplyDate() { return ApplyDate; }
        public String getAddDate() { return AddDate; }
        public String getApplyStatus() { return ApplyStatus; }
        public String getApprovalResult() { return ApprovalResult; }
    }
}
