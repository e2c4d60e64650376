/*
 * Carries one result object whose DataBean holds two summary strings and a list of ListBean rows,
 * on top of whatever ResMsg supplies. Each row describes one record with client, contract and park
 * identifiers, dates in both a raw and a Str form, a numeric TuiZuType beside its TuiZuTypeStr
 * text, and two amounts. All access is plain get and set, and no value is derived, validated or
 * kept in step with another.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

/**
 * 退租管理
 */

public class TuizurecordList extends ResMsg{

    /**
     * A single object, unlike TuizurecordFindlist whose data is a list; it stays null until
     * setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it and ListBean can be created without an enclosing TuizurecordList
     * instance.
     */
    public static class DataBean {

        /**
         * Both summary values are text, and no code here computes them from List or checks that
         * Total matches its size.
         */
        private String SumAmount;
        private String Total;
        /**
         * Spelled java.util.List because the file imports nothing, and the getter and setter use
         * the same qualified type.
         */
        private java.util.List<ListBean> List;

        public String getSumAmount() {
            return SumAmount;
        }

        public void setSumAmount(String SumAmount) {
            this.SumAmount = SumAmount;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        public java.util.List<ListBean> getList() {
            return List;
        }

        /**
         * Stores the passed list reference unchanged, so the caller and this bean share one list.
         */
        public void setList(java.util.List<ListBean> List) {
            this.List = List;
        }

        /**
         * One row of the list, in which every field starts null except TuiZuType, which starts at
         * 0 until set.
         */
        public static class ListBean {

            private String Id;
            private String ClientId;
            private String ContractId;
            private String ContractNumber;
            private String ClientName;
            private String ClientNumber;
            private String ClientPhone;
            private String ParkNumber;
            /**
             * ParkNumber and ParkNumberStr are separate fields, and setting one never updates the
             * other.
             */
            private String ParkNumberStr;
            private String ParkID;
            private String ParkName;
            private String CreateDate;
            private String TuiZuDate;
            /**
             * Same pairing as the park number: TuiZuDate and TuiZuDateStr are set independently,
             * so a caller that changes one must also set the other if both are shown.
             */
            private String TuiZuDateStr;
            /**
             * The only int in the row, so a missing value reads as 0 rather than null;
             * TuiZuTypeStr is its separate text form.
             */
            private int TuiZuType;
            private String TuiZuTypeStr;
            /**
             * Both amounts are String, so any sum over rows needs parsing first and must handle
             * null.
             */
            private String WsAmount;
            private String YsAmount;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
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

            public String getClientNumber() {
                return ClientNumber;
            }

            public void setClientNumber(String ClientNumber) {
                this.ClientNumber = ClientNumber;
            }

            public String getClientPhone() {
                return ClientPhone;
            }

            public void setClientPhone(String ClientPhone) {
                this.ClientPhone = ClientPhone;
            }

            public String getParkNumber() {
                return ParkNumber;
            }

            public void setParkNumber(String ParkNumber) {
                this.ParkNumber = ParkNumber;
            }

            public String getParkNumberStr() {
                return ParkNumberStr;
            }

            public void setParkNumberStr(String ParkNumberStr) {
                this.ParkNumberStr = ParkNumberStr;
            }

            public String getParkID() {
                return ParkID;
            }

            public void setParkID(String ParkID) {
                this.ParkID = ParkID;
            }

            public String getParkName() {
                return ParkName;
            }

            public void setParkName(String ParkName) {
                this.ParkName = ParkName;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public String getTuiZuDate() {
                return TuiZuDate;
            }

            public void setTuiZuDate(String TuiZuDate) {
                this.TuiZuDate = TuiZuDate;
            }

            public String getTuiZuDateStr() {
                return TuiZuDateStr;
            }

            public void setTuiZuDateStr(String TuiZuDateStr) {
                this.TuiZuDateStr = TuiZuDateStr;
            }

            public int getTuiZuType() {
                return TuiZuType;
            }

            public void setTuiZuType(int TuiZuType) {
                this.TuiZuType = TuiZuType;
            }

            public String getTuiZuTypeStr() {
                return TuiZuTypeStr;
            }

            public void setTuiZuTypeStr(String TuiZuTypeStr) {
                this.TuiZuTypeStr = TuiZuTypeStr;
            }

            public String getWsAmount() {
                return WsAmount;
            }

            public void setWsAmount(String WsAmount) {
                this.WsAmount = WsAmount;
            }

            public String getYsAmount() {
                return YsAmount;
            }

            public void setYsAmount(String YsAmount) {
                this.YsAmount = YsAmount;
            }
        }
    }
}
