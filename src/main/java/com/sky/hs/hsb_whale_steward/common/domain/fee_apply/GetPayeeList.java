/*
 * Wraps a list of payees, each with a bank name, account and icon held as Strings, on top of what
 * ResMsg carries. The accessors only store and hand back the list reference.
 */
package com.sky.hs.hsb_whale_steward.common.domain.fee_apply;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class GetPayeeList extends ResMsg {

    /**
     * The field is named data, but the accessor pair is getDatas and setDatas, so field-based and
     * getter-based readers see different names.
     */
    private List<DatasBean> data;

    public List<DatasBean> getDatas() {
        return data;
    }

    public void setDatas(List<DatasBean> data) {
        this.data = data;
    }

    public static class DatasBean {

        private String Payee;
        private String BankName;
        private String BankAccount;
        private String Icon;

        public String getPayee() {
            return Payee;
        }

        public void setPayee(String payee) {
            Payee = payee;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public void setBankAccount(String bankAccount) {
            BankAccount = bankAccount;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String icon) {
            Icon = icon;
        }
    }
}
