/*
 * Carries a response that extends ResMsg with a single detail record rather than a list. The
 * record is a plain holder of text fields, one int flag and a list of avatar entries; no accessor
 * transforms or validates what it stores, and unset fields read as null or 0.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getsuggestappdetail extends ResMsg {


    /**
     * Null until setData is called, so callers reading the detail must check for null before
     * dereferencing it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String Id;
        private String SuggestId;
        private String ParkId;
        private String OwnerId;
        private String Publisher;
        private String AddDate;
        /**
         * IsValid is an int rather than a boolean; it reads 0 when unset, the same as an explicit
         * 0.
         */
        private int IsValid;
        private String Content;
        private String PublisherName;
        /**
         * AddDate and AddDateStr are stored separately; nothing here derives one from the other,
         * so they can disagree.
         */
        private String AddDateStr;
        private String SystemId;
        /**
         * The field is named List, the same as its type; Java keeps type and variable names apart,
         * and in the accessor bodies below the bare name List means this field.
         */
        private List<AvatarBean> List;

        public String getAddDateStr() {
            return AddDateStr;
        }

        public void setAddDateStr(String AddDateStr) {
            this.AddDateStr = AddDateStr;
        }

        public String getPublisherName() {
            return PublisherName;
        }

        public void setPublisherName(String PublisherName) {
            this.PublisherName = PublisherName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getSuggestId() {
            return SuggestId;
        }

        public void setSuggestId(String SuggestId) {
            this.SuggestId = SuggestId;
        }

        public String getParkId() {
            return ParkId;
        }

        public void setParkId(String ParkId) {
            this.ParkId = ParkId;
        }

        public String getOwnerId() {
            return OwnerId;
        }

        public void setOwnerId(String OwnerId) {
            this.OwnerId = OwnerId;
        }

        public String getPublisher() {
            return Publisher;
        }

        public void setPublisher(String Publisher) {
            this.Publisher = Publisher;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getSystemId() {
            return SystemId;
        }

        public void setSystemId(String SystemId) {
            this.SystemId = SystemId;
        }

        /**
         * Returns the stored reference, so edits to the returned list change this record.
         */
        public List<AvatarBean> getList() {
            return List;
        }

        public void setList(List<AvatarBean> List) {
            this.List = List;
        }
    }
}
