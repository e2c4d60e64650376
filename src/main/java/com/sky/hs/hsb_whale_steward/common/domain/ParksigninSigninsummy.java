/*
 * Models a response whose data is a list of sign-in records on top of ResMsg, matching the JSON
 * sample in the field comment. Each DataBean is one record with a button flag, ids, a picture, a
 * user name, two creation date strings, a project number and a park name. All members are plain
 * fields with accessors, and nothing sorts, filters or validates the list.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class ParksigninSigninsummy extends ResMsg {


    /**
     * data : [{"IsWorkBtn":true,"SignInId":"guid","UserId":"","PicModel":{"name":"","url":"","realUrl":"","relativeUrl":"","sizeStr":""},"UserName":"","CreateDate":"","CreateDateStr":"","ProjectNumber":"","ParkName":""}]
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself; it is null until set and may be empty, so callers must
     * handle both cases before indexing.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * IsWorkBtn : true
         * SignInId : guid
         * UserId :
         * PicModel : {"name":"","url":"","realUrl":"","relativeUrl":"","sizeStr":""}
         * UserName :
         * CreateDate :
         * CreateDateStr :
         * ProjectNumber :
         * ParkName :
         */

        private boolean IsWorkBtn;
        /**
         * SignInId and UserId are opaque strings; nothing here checks their format or their
         * uniqueness across the list.
         */
        private String SignInId;
        private String UserId;
        private AvatarBean PicModel;
        private String UserName;
        /**
         * CreateDate and CreateDateStr are stored separately, and no code here formats one from
         * the other, so they can disagree.
         */
        private String CreateDate;
        private String CreateDateStr;
        private String ProjectNumber;
        private String ParkName;

        /**
         * The flag's getter is isIsWorkBtn, which keeps the Is prefix from the field name.
         */
        public boolean isIsWorkBtn() {
            return IsWorkBtn;
        }

        public void setIsWorkBtn(boolean IsWorkBtn) {
            this.IsWorkBtn = IsWorkBtn;
        }

        public String getSignInId() {
            return SignInId;
        }

        public void setSignInId(String SignInId) {
            this.SignInId = SignInId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public AvatarBean getPicModel() {
            return PicModel;
        }

        public void setPicModel(AvatarBean PicModel) {
            this.PicModel = PicModel;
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

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public void setCreateDateStr(String CreateDateStr) {
            this.CreateDateStr = CreateDateStr;
        }

        public String getProjectNumber() {
            return ProjectNumber;
        }

        public void setProjectNumber(String ProjectNumber) {
            this.ProjectNumber = ProjectNumber;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }
    }
}
