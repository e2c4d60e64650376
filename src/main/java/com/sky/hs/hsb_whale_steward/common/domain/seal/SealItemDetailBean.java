/*
 * Wraps a list response that extends ResMsg and adds a list of DataBean summary records plus an
 * ExtendBean holding three counts. The counts are stored beside the list rather than computed from
 * it, so nothing here ties Count to the size of data. All accessors only store and return fields.
 */
package com.sky.hs.hsb_whale_steward.common.domain.seal;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class SealItemDetailBean extends ResMsg{

    private ExtendBean extend;
    /**
     * Null until set, and the getter hands back the stored list itself.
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

    /**
     * Three independent int counters, each 0 until set. No code here checks that YsCount and
     * WsCount add up to Count.
     */
    public static class ExtendBean {

        private int Count;
        private int YsCount;
        private int WsCount;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getYsCount() {
            return YsCount;
        }

        public void setYsCount(int YsCount) {
            this.YsCount = YsCount;
        }

        public int getWsCount() {
            return WsCount;
        }

        public void setWsCount(int WsCount) {
            this.WsCount = WsCount;
        }
    }

    /**
     * Summary record carrying a subset of the detail bean's fields. Status is a String here, not
     * Object.
     */
    public static class DataBean {

        private String OfficialSealRecordId;
        private String UserName;
        private String CreateDate;
        private String DocumentName;
        /**
         * A primitive int, so an unset DocumentNumber reads 0.
         */
        private int DocumentNumber;
        private String ShortName;
        private String ReceiveName;
        /**
         * An unset Status is null, so comparisons should call equals on a constant rather than on
         * this value.
         */
        private String Status;

        public String getOfficialSealRecordId() {
            return OfficialSealRecordId;
        }

        public void setOfficialSealRecordId(String OfficialSealRecordId) {
            this.OfficialSealRecordId = OfficialSealRecordId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getDocumentName() {
            return DocumentName;
        }

        public void setDocumentName(String DocumentName) {
            this.DocumentName = DocumentName;
        }

        public int getDocumentNumber() {
            return DocumentNumber;
        }

        public void setDocumentNumber(int DocumentNumber) {
            this.DocumentNumber = DocumentNumber;
        }

        public String getShortName() {
            return ShortName;
        }

        public void setShortName(String ShortName) {
            this.ShortName = ShortName;
        }

        public String getReceiveName() {
            return ReceiveName;
        }

        public void setReceiveName(String ReceiveName) {
            this.ReceiveName = ReceiveName;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }
    }
}
