/*
 * Holds one list response: a list of rows in data and one summary object in extend, both added on
 * top of the ResMsg base class. Each row keeps client, contract, park, count and day fields as
 * Strings. Every nested bean is a plain holder with private fields and public get/set pairs, with
 * no logic and no checks, so whatever is set comes back unchanged, null included. Both nested
 * types are static, so rows and the summary can be built without an outer instance.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Hydropowergetclietlist extends ResMsg {

    /**
     * Summary section; it stays null until setExtend is called.
     */
    private ExtendBean extend;
    /**
     * Row list; null until set, and the setter stores the caller's list reference, so an empty
     * list stays empty rather than being replaced.
     */
    private List<DataBean> data;

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class ExtendBean {

        /**
         * Held as an int here, while DataBean keeps a field of the same name as a String, so one
         * cannot be assigned to the other without conversion.
         */
        private int NoRecrodTitleCount;

        public int getNoRecrodTitleCount() {
            return NoRecrodTitleCount;
        }

        public void setNoRecrodTitleCount(int NoRecrodTitleCount) {
            this.NoRecrodTitleCount = NoRecrodTitleCount;
        }
    }

    public static class DataBean {

        private String ClientId;
        private String ContractId;
        private String NumberId;
        private String ClientName;
        private String ParkName;
        private String ParkNumber;
        /**
         * String counterpart of ExtendBean's int field; a value such as "3" must be parsed before
         * any arithmetic.
         */
        private String NoRecrodTitleCount;
        private String TitleCount;
        private String DayString;

        public String getDayString() {
            return DayString;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment writes the
         * field without needing this.
         */
        public void setDayString(String dayString) {
            DayString = dayString;
        }

        public String getTitleCount() {
            return TitleCount;
        }

        public void setTitleCount(String titleCount) {
            TitleCount = titleCount;
        }

        public String getNoRecrodTitleCount() {
            return NoRecrodTitleCount;
        }

        public void setNoRecrodTitleCount(String noRecrodTitleCount) {
            NoRecrodTitleCount = noRecrodTitleCount;
        }

        public String getClientId() {
            return ClientId;
        }

        public void setClientId(String ClientId) {
            this.ClientId = ClientId;
        }

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String ContractId) {
            this.ContractId = ContractId;
        }

        public String getNumberId() {
            return NumberId;
        }

        public void setNumberId(String NumberId) {
            this.NumberId = NumberId;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getParkNumber() {
            return ParkNumber;
        }

        public void setParkNumber(String ParkNumber) {
            this.ParkNumber = ParkNumber;
        }
    }
}
