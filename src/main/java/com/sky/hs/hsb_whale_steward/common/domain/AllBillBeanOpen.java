/*
 * Response bean for a bill list grouped under keys: data holds the groups, and each group has a
 * Key and a Value list of bills. Apart from Choose, the fields have no setters and are read back
 * through getters after deserialization by field name, so the capitalized names must match the
 * response keys exactly.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class AllBillBeanOpen extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String Key;
        private List<ValueBean> Value;

        public String getKey() { return Key; }
        public List<ValueBean> getValue() { return Value; }

        public static class ValueBean {
            private String BillId;
            private String BillMonth;
            private String BillNo;
            /**
             * BillType and IsApproval arrive as ints, while every amount and date stays a string
             * that callers parse themselves.
             */
            private int BillType;
            private String CreateTime;
            private int IsApproval;
            private String PaidMoney;
            private String Title;
            private String Total;
            private String WsMoney;
            private boolean IsWs;
            /**
             * This is the only field with a setter, so a screen can mark a bill as picked and read
             * the mark back through isChoose.
             */
            private boolean Choose;

            public String getBillId() { return BillId; }
            public String getBillMonth() { return BillMonth; }
            public String getBillNo() { return BillNo; }
            public int getBillType() { return BillType; }
            public String getCreateTime() { return CreateTime; }
            public int getIsApproval() { return IsApproval; }
            public String getPaidMoney() { return PaidMoney; }
            public String getTitle() { return Title; }
            public String getTotal() { return Total; }
            public String getWsMoney() { return WsMoney; }
            public boolean isWs() { return IsWs; }
            public boolean isChoose() { return Choose; }
            public void setChoose(boolean Choose) { this.Choose = Choose; }
        }
    }
}
