/*
 * Stores a single DataBean of six company strings beside an untyped extend value, with no parsing
 * or checks.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class CompanyInfoBean extends ResMsg {

    private Object extend;
    private DataBean data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Spelled ContractID with a capital D, unlike ContractId in CollectionForecastHeadBean and
         * Clientexpirelist. Its accessors follow this spelling: getContractID and setContractID.
         */
        private String ContractID;
        /**
         * Trade and TradeStr are separate strings, so setting one leaves the other unchanged.
         */
        private String Trade;
        private String TradeStr;
        /**
         * RegisteredCapital, PeopleNumber and CompanyOutPut hold their values as text, so callers
         * must handle null or empty values and parse them before using them as numbers.
         */
        private String RegisteredCapital;
        private String PeopleNumber;
        private String CompanyOutPut;

        public String getContractID() {
            return ContractID;
        }

        public void setContractID(String ContractID) {
            this.ContractID = ContractID;
        }

        public String getTrade() {
            return Trade;
        }

        public void setTrade(String Trade) {
            this.Trade = Trade;
        }

        public String getTradeStr() {
            return TradeStr;
        }

        public void setTradeStr(String TradeStr) {
            this.TradeStr = TradeStr;
        }

        public String getRegisteredCapital() {
            return RegisteredCapital;
        }

        public void setRegisteredCapital(String RegisteredCapital) {
            this.RegisteredCapital = RegisteredCapital;
        }

        public String getPeopleNumber() {
            return PeopleNumber;
        }

        public void setPeopleNumber(String PeopleNumber) {
            this.PeopleNumber = PeopleNumber;
        }

        public String getCompanyOutPut() {
            return CompanyOutPut;
        }

        public void setCompanyOutPut(String CompanyOutPut) {
            this.CompanyOutPut = CompanyOutPut;
        }
    }
}
