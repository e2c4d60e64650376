/*
 * Holds a list of unliquidated bills grouped under string keys, added on top of what ResMsg
 * declares. data is a list of DatasBean, and each DatasBean pairs a Key with a list of ValueBean
 * bill entries. Each ValueBean also carries a select flag that starts false and is set only
 * through setSelect, apart from the bill fields.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class UnLiquidatedBillBean extends ResMsg {

    /**
     * Null until set, which is a different state from an empty list.
     */
    private List<DatasBean> data;

    public List<DatasBean> getData() {
        return data;
    }

    public void setData(List<DatasBean> data) {
        this.data = data;
    }

    public static class DatasBean {

        /**
         * Nothing checks that keys are unique across the list; two groups with the same Key stay
         * separate entries.
         */
        private String Key;
        private List<ValueBean> Value;

        public static class ValueBean {

            /**
             * Defaults to false, so every newly built entry starts unselected.
             */
            private boolean select;

            private String BillId;
            private String PCCId;
            /**
             * TotalMoney is kept as text; a caller adding up selected entries must parse each
             * value.
             */
            private String TotalMoney;
            private String BillYear;
            private String BillMonth;
            /**
             * A String rather than a boolean, so callers have to compare its text to read it.
             */
            private String IsUse;


            public String getBillId() {
                return BillId;
            }

            public void setBillId(String billId) {
                BillId = billId;
            }

            public String getPCCId() {
                return PCCId;
            }

            public void setPCCId(String PCCId) {
                this.PCCId = PCCId;
            }

            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                TotalMoney = totalMoney;
            }

            public String getBillYear() {
                return BillYear;
            }

            public void setBillYear(String billYear) {
                BillYear = billYear;
            }

            public String getBillMonth() {
                return BillMonth;
            }

            public void setBillMonth(String billMonth) {
                BillMonth = billMonth;
            }

            public String getIsUse() {
                return IsUse;
            }

            public void setIsUse(String isUse) {
                IsUse = isUse;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }


        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public List<ValueBean> getValue() {
            return Value;
        }

        public void setValue(List<ValueBean> value) {
            Value = value;
        }
    }


}
