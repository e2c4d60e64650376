/*
 * Carries a bill listing grouped into buckets: the ResMsg base plus a list of DatasBean groups,
 * each pairing a string Key with a list of ValueBean bills. Readers walk data, then each group's
 * Value list, to reach individual bills. In the sample every bill in a group has a BillYear
 * matching the group's Key. Nothing here enforces or computes that grouping; it arrives as given.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class AllBillBean extends ResMsg {

    /**
     * Null until setData runs, so a caller must check it, and each group's Value list, for null
     * before iterating.
     */
    private List<DatasBean> data;

    public List<DatasBean> getData() {
        return data;
    }

    public void setData(List<DatasBean> data) {
        this.data = data;
    }

    /**
     * Groups are kept in the order the list was built; this class does no sorting by Key.
     */
    public static class DatasBean {
        /**
         * Key : 2018
         * Value : [{"BillId":"1955CDE8-55FB-48F8-857B-DBD7670BED0C","BillYear":"2018","BillMonth":"11","BillNo":"R11","IPName":"更名测试项目2","ProjectNumber":"ZZ017","Total":"20000.00","PaidMoney":"200000.00","WsMoney":"20000.00","IsWs":false,"IsApproval":1},{"BillId":"FFDA6AA9-1685-4F86-BF7A-88DE3DA1DC72","BillYear":"2018","BillMonth":"10","BillNo":"R11","IPName":"更名测试项目2","ProjectNumber":"ZZ017","Total":"20000.00","PaidMoney":"200000.00","WsMoney":"20000.00","IsWs":false,"IsApproval":0},{"BillId":"4A945EA5-E8AE-4BB0-8CD2-25282D251571","BillYear":"2018","BillMonth":"9","BillNo":"R21","IPName":"更名测试项目2","ProjectNumber":"ZZ017","Total":"20000.00","PaidMoney":"200000.00","WsMoney":"20000.00","IsWs":false,"IsApproval":1}]
         */

        private String Key;
        /**
         * The fields Key and Value are capitalised, while the accessors expose JavaBeans
         * properties named key and value.
         */
        private List<ValueBean> Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public List<ValueBean> getValue() {
            return Value;
        }

        public void setValue(List<ValueBean> Value) {
            this.Value = Value;
        }

        /**
         * One bill. Year and month are separate strings such as "11", so ordering or date math
         * needs parsing first; as text, "9" sorts after "11".
         */
        public static class ValueBean {
            /**
             * BillId : 1955CDE8-55FB-48F8-857B-DBD7670BED0C
             * BillYear : 2018
             * BillMonth : 11
             * BillNo : R11
             * IPName : 更名测试项目2
             * ProjectNumber : ZZ017
             * Total : 20000.00
             * PaidMoney : 200000.00
             * WsMoney : 20000.00
             * IsWs : false
             * IsApproval : 1
             */

            private String BillId;
            private String BillYear;
            private String BillMonth;
            private String BillNo;
            private String IPName;
            private String ProjectNumber;
            /**
             * Total, PaidMoney and WsMoney are text amounts, and the class never recomputes one
             * from the others, so any consistency among them comes from the producer.
             */
            private String Total;
            private String PaidMoney;
            private String WsMoney;
            /**
             * Primitive fields default to false and 0, so an absent IsWs or IsApproval is
             * indistinguishable from an explicit false or 0.
             */
            private boolean IsWs;
            private int IsApproval;

            public String getBillId() {
                return BillId;
            }

            public void setBillId(String BillId) {
                this.BillId = BillId;
            }

            public String getBillYear() {
                return BillYear;
            }

            public void setBillYear(String BillYear) {
                this.BillYear = BillYear;
            }

            public String getBillMonth() {
                return BillMonth;
            }

            public void setBillMonth(String BillMonth) {
                this.BillMonth = BillMonth;
            }

            public String getBillNo() {
                return BillNo;
            }

            public void setBillNo(String BillNo) {
                this.BillNo = BillNo;
            }

            public String getIPName() {
                return IPName;
            }

            public void setIPName(String IPName) {
                this.IPName = IPName;
            }

            public String getProjectNumber() {
                return ProjectNumber;
            }

            public void setProjectNumber(String ProjectNumber) {
                this.ProjectNumber = ProjectNumber;
            }

            public String getTotal() {
                return Total;
            }

            public void setTotal(String Total) {
                this.Total = Total;
            }

            public String getPaidMoney() {
                return PaidMoney;
            }

            public void setPaidMoney(String PaidMoney) {
                this.PaidMoney = PaidMoney;
            }

            public String getWsMoney() {
                return WsMoney;
            }

            public void setWsMoney(String WsMoney) {
                this.WsMoney = WsMoney;
            }

            /**
             * The accessors are named isWs and setWs, so a JavaBeans-based mapper binds this pair
             * to the property ws, not IsWs.
             */
            public boolean isWs() {
                return IsWs;
            }

            public void setWs(boolean IsWs) {
                this.IsWs = IsWs;
            }

            public int getIsApproval() {
                return IsApproval;
            }

            public void setIsApproval(int IsApproval) {
                this.IsApproval = IsApproval;
            }
        }
    }
}
