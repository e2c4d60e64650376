/*
 * Stores a single DataBean of contract header strings beside an untyped extend value, with data
 * declared before extend. Every value, including the dates, RentDay and AreaStr, is text, and none
 * is parsed or validated here.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.io.Serializable;

public class CollectionForecastHeadBean extends ResMsg implements Serializable{

    private DataBean data;
    private Object extend;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public static class DataBean {
        /**
         * Declared together with its accessors ahead of the other fields. The placement has no
         * effect on behaviour, and the field is set independently of ClientName.
         */
        private String CCompanyName;

        public String getCCompanyName() {
            return CCompanyName;
        }

        public void setCCompanyName(String CCompanyName) {
            this.CCompanyName = CCompanyName;
        }

        private String ContractId;
        private String ContractNumber;
        private String ClientName;
        /**
         * RentDay is a String, so a value such as 5 arrives as text and must be parsed before it
         * can be used as a number.
         */
        private String RentDay;
        /**
         * StartDate and EndDate are stored as given. Nothing checks that StartDate comes before
         * EndDate or that either one is a valid date.
         */
        private String StartDate;
        private String EndDate;
        private String AreaStr;

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractNumber() {
            return ContractNumber;
        }

        public void setContractNumber(String ContractNumber) {
            this.ContractNumber = ContractNumber;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public String getRentDay() {
            return RentDay;
        }

        public void setRentDay(String RentDay) {
            this.RentDay = RentDay;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getAreaStr() {
            return AreaStr;
        }

        public void setAreaStr(String AreaStr) {
            this.AreaStr = AreaStr;
        }
    }
}
