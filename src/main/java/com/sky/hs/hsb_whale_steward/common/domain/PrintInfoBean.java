/*
 * Holds one print record in data next to the ResMsg envelope. ClientName, CreateDateStr,
 * ParkNumber and Title can each be overwritten through a setter.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class PrintInfoBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String ClientName;
        private String CreateDateStr;
        private String ParkNumber;
        private String ScanId;
        private String Title;

        public String getClientName() { return ClientName; }
        public void setClientName(String ClientName) { this.ClientName = ClientName; }
        public String getCreateDateStr() { return CreateDateStr; }
        public void setCreateDateStr(String CreateDateStr) { this.CreateDateStr = CreateDateStr; }
        public String getParkNumber() { return ParkNumber; }
        public void setParkNumber(String ParkNumber) { this.ParkNumber = ParkNumber; }
        /**
         * ScanId has no setter, so it is the one field here that this class cannot change.
         */
        public String getScanId() { return ScanId; }
        public String getTitle() { return Title; }
        public void setTitle(String Title) { this.Title = Title; }
    }
}
