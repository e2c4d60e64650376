/*
 * Carries a response that extends ResMsg with a list of suggestion rows. Each row repeats most
 * fields of the detail record in Getsuggestappdetail but lacks PublisherName and the avatar list,
 * and adds UserNameStr and ParkName. All members are plain accessors, so values are stored and
 * returned unchanged.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getsuggestapplist extends ResMsg {


    /**
     * Null until set; a null list and an empty list are different states for callers that iterate
     * it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
         * Int flag rather than boolean; reads 0 when unset.
         */
        private int IsValid;
        private String Content;
        /**
         * Text kept beside AddDate; the two are never reconciled here.
         */
        private String AddDateStr;
        private String SystemId;
        private String UserNameStr;


        /**
         * ParkName is declared after these accessors, which Java permits; the field still defaults
         * to null.
         */
        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        private String ParkName;

        public String getAddDateStr() {
            return AddDateStr;
        }

        public void setAddDateStr(String AddDateStr) {
            this.AddDateStr = AddDateStr;
        }

        public String getUserNameStr() {
            return UserNameStr;
        }

        public void setUserNameStr(String UserNameStr) {
            this.UserNameStr = UserNameStr;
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
    }
}
