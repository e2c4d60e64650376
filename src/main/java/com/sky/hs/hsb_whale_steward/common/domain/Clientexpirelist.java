/*
 * Stores a DataBean that holds three int counters and a list of ListBean rows, each row being
 * strings plus one boolean. Unlike most of the other beans here, it has no extend field, so data
 * is its only field beyond what it inherits from ResMsg. No method derives or checks anything.
 * Total, WExpireCount and YExpireCount are set independently of the list, so nothing ties Total to
 * the list size or the two counts to each other.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Clientexpirelist  extends ResMsg{

    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Total is not computed from List. For example, calling setTotal(20) and supplying a
         * 10-row list leaves getTotal() at 20.
         */
        private int Total;
        private int WExpireCount;
        private int YExpireCount;
        /**
         * A field named List can sit beside the type List<ListBean> because in a type position the
         * name still resolves to java.util.List, and the field is reached only through getList and
         * setList.
         */
        private List<ListBean> List;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getWExpireCount() {
            return WExpireCount;
        }

        public void setWExpireCount(int WExpireCount) {
            this.WExpireCount = WExpireCount;
        }

        public int getYExpireCount() {
            return YExpireCount;
        }

        public void setYExpireCount(int YExpireCount) {
            this.YExpireCount = YExpireCount;
        }

        public List<ListBean> getList() {
            return List;
        }

        /**
         * Keeps the passed list itself, not a copy.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Each row is a flat set of strings plus the IsShowButton flag. Values such as
         * ClientNumber and ApartMonth are kept as text, so callers must parse them before doing
         * arithmetic.
         */
        public static class ListBean {

            private String ClientId;
            private String ContractId;
            private String ClientName;
            /**
             * ClientId and Client_Id are separate fields with separate accessors. Nothing here
             * copies one into the other, so each reads only what was set on it.
             */
            private String Client_Id;
            private String ClientNumber;
            private String ClientPhone;
            private String ParkId;
            private String ParkNumber;
            /**
             * ParkNumber and ParkNumberStr, like ContractStartDate, ContractEndDate and
             * ContractDateStr, are stored separately, and no method formats one from another.
             */
            private String ParkNumberStr;
            private String ParkName;
            private String ContractStartDate;
            private String ContractEndDate;
            private String ContractDateStr;
            private String ApartMonth;
            private String RemainStr;
            /**
             * ColorStr is stored as a string and is not parsed here.
             */
            private String ColorStr;
            /**
             * Under JavaBeans naming, isIsShowButton and setIsShowButton map to a property called
             * isShowButton. An unset value reads false.
             */
            private boolean IsShowButton;
            private String UserId;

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

            public String getClientName() {
                return ClientName;
            }

            public void setClientName(String ClientName) {
                this.ClientName = ClientName;
            }

            public String getClient_Id() {
                return Client_Id;
            }

            public void setClient_Id(String Client_Id) {
                this.Client_Id = Client_Id;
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

            public String getParkId() {
                return ParkId;
            }

            public void setParkId(String ParkId) {
                this.ParkId = ParkId;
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

            public String getParkName() {
                return ParkName;
            }

            public void setParkName(String ParkName) {
                this.ParkName = ParkName;
            }

            public String getContractStartDate() {
                return ContractStartDate;
            }

            public void setContractStartDate(String ContractStartDate) {
                this.ContractStartDate = ContractStartDate;
            }

            public String getContractEndDate() {
                return ContractEndDate;
            }

            public void setContractEndDate(String ContractEndDate) {
                this.ContractEndDate = ContractEndDate;
            }

            public String getContractDateStr() {
                return ContractDateStr;
            }

            public void setContractDateStr(String ContractDateStr) {
                this.ContractDateStr = ContractDateStr;
            }

            public String getApartMonth() {
                return ApartMonth;
            }

            public void setApartMonth(String ApartMonth) {
                this.ApartMonth = ApartMonth;
            }

            public String getRemainStr() {
                return RemainStr;
            }

            public void setRemainStr(String RemainStr) {
                this.RemainStr = RemainStr;
            }

            public String getColorStr() {
                return ColorStr;
            }

            public void setColorStr(String ColorStr) {
                this.ColorStr = ColorStr;
            }

            public boolean isIsShowButton() {
                return IsShowButton;
            }

            public void setIsShowButton(boolean IsShowButton) {
                this.IsShowButton = IsShowButton;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }
        }
    }
}
