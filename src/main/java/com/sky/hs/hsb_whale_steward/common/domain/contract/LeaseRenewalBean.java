/*
 * List response whose rows pair text fields such as dates, rent and area with two int codes,
 * ShowButton and Type.
 */
package com.sky.hs.hsb_whale_steward.common.domain.contract;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class LeaseRenewalBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String Area;
        private String ContractID;
        private String CreateName;
        private String EndDate;
        private String HistoryId;
        /**
         * Rent, like Area, is text, so parse it before any arithmetic.
         */
        private String Rent;
        /**
         * An int code, so an absent value reads as 0, and a check on it cannot tell a missing key
         * from an explicit 0.
         */
        private int ShowButton;
        private String StartDate;
        private int Type;

        public String getArea() { return Area; }
        public String getContractID() { return ContractID; }
        public String getCreateName() { return CreateName; }
        public String getEndDate() { return EndDate; }
        public String getHistoryId() { return HistoryId; }
        public String getRent() { return Rent; }
        public int getShowButton() { return ShowButton; }
        public String getStartDate() { return StartDate; }
        public int getType() { return Type; }
    }
}
