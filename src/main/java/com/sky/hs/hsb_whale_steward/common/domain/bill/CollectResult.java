/*
 * Wraps a collection response whose data field is typed as CollectMoney.DatasBean, so getData
 * hands back the full bill view. The nested DatasBean declared here is a separate holder for a
 * bill id, payment type, amount and date, all strings, and the data field does not use it.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

//收款进去的vo
public class CollectResult extends ResMsg {

    /**
     * Null until setData is called.
     */
    private CollectMoney.DatasBean data;

    public CollectMoney.DatasBean getData() {
        return data;
    }

    public void setData(CollectMoney.DatasBean data) {
        this.data = data;
    }

    public static class DatasBean {

        private String BillId;
        private String Type;//缴费方式
        /**
         * Kept as text, so it must be parsed before it can be compared with the bill's amounts.
         */
        private String CurrentPaidMoney;//本次收款金额
        private String PayDate;//本次收款日期

        public String getBillId() {
            return BillId;
        }

        public void setBillId(String billId) {
            BillId = billId;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getCurrentPaidMoney() {
            return CurrentPaidMoney;
        }

        public void setCurrentPaidMoney(String currentPaidMoney) {
            CurrentPaidMoney = currentPaidMoney;
        }

        public String getPayDate() {
            return PayDate;
        }

        public void setPayDate(String payDate) {
            PayDate = payDate;
        }
    }
}
