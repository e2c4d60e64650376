/*
 * Holds a list of bank entries on top of whatever ResMsg carries. Each DatasBean is a plain holder
 * of four String fields, and BankDatas only stores and returns the list reference it is given.
 */
package com.sky.hs.hsb_whale_steward.common.domain.fee_apply;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class BankDatas extends ResMsg {

    /**
     * The field is named data, but its accessors are getDatas and setDatas, so anything reading by
     * field sees data while anything reading by getter sees datas.
     */
    private List<DatasBean> data;

    public List<DatasBean> getDatas() {
        return data;
    }

    public void setDatas(List<DatasBean> data) {
        this.data = data;
    }

    public static class DatasBean {

        private String BankId;
        private String BankName;
        private String Icon;
        private String BankFullName;

        public String getBankId() {
            return BankId;
        }

        public void setBankId(String bankId) {
            BankId = bankId;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String icon) {
            Icon = icon;
        }

        public String getBankFullName() {
            return BankFullName;
        }

        public void setBankFullName(String bankFullName) {
            BankFullName = bankFullName;
        }
    }
}
