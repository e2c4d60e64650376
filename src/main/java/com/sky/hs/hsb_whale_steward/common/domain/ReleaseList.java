/*
 * Models a response with a list of release records and an extend object of counters, on top of
 * ResMsg. ExtendBean keeps three count strings. Each DataBean holds one record's ids, park,
 * content, client, two date strings and a status kept both as an int and as text. Apart from
 * DataBean's all-field constructor, the members are plain accessors with no checks.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class ReleaseList extends ResMsg {

    /**
     * A typed ExtendBean holding the counters; it is null until set.
     */
    private ExtendBean extend;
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
         * Total : 2
         * WsNum : 0
         * YsNum : 1
         */
        private String Total;
        /**
         * All three counters are strings. In the sample Total is 2 while WsNum and YsNum are 0 and
         * 1, and nothing here computes Total from the other two or parses any of them.
         */
        private String WsNum;
        private String YsNum;

        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }

        public String getYsNum() {
            return YsNum;
        }

        public void setYsNum(String ysNum) {
            YsNum = ysNum;
        }

        public String getWsNum() {
            return WsNum;
        }

        public void setWsNum(String wsNum) {
            WsNum = wsNum;
        }
    }


    public static class DataBean {

        private String ReleaseId;
        private String ParkID;
        private String ParkName;
        private String Content;
        private String ClientId;
        private String ClientName;
        private String AddDate;
        private String AddDateStr;
        /**
         * Status and StatusStr are set independently, so nothing keeps the text in step with the
         * number.
         */
        private int Status;
        private String StatusStr;

        /**
         * The only constructor takes all ten values in field order, so creating an instance needs
         * every value at once. The order of the many String arguments must be matched with care,
         * because swapping two of them still compiles.
         */
        public DataBean(String releaseId, String parkID, String parkName, String content, String clientId, String clientName, String addDate, String addDateStr, int status, String statusStr) {
            ReleaseId = releaseId;
            ParkID = parkID;
            ParkName = parkName;
            Content = content;
            ClientId = clientId;
            ClientName = clientName;
            AddDate = addDate;
            AddDateStr = addDateStr;
            Status = status;
            StatusStr = statusStr;
        }

        public String getReleaseId() {
            return ReleaseId;
        }

        public void setReleaseId(String ReleaseId) {
            this.ReleaseId = ReleaseId;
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

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getClientId() {
            return ClientId;
        }

        public void setClientId(String ClientId) {
            this.ClientId = ClientId;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getAddDateStr() {
            return AddDateStr;
        }

        public void setAddDateStr(String AddDateStr) {
            this.AddDateStr = AddDateStr;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getStatusStr() {
            return StatusStr;
        }

        public void setStatusStr(String StatusStr) {
            this.StatusStr = StatusStr;
        }
    }
}
