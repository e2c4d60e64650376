/*
 * Response bean listing bills, each with an id, a month, a title and an amount read through
 * getMoeny; all four are strings, so amounts need parsing before arithmetic.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class DeductionGetBillList extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String BillId;
        private String Moeny;
        private String Month;
        private String Title;

        public String getBillId() { return BillId; }
        public String getMoeny() { return Moeny; }
        public String getMonth() { return Month; }
        public String getTitle() { return Title; }
    }
}
