/*
 * Holds a list of row records, each with an optional nested avatar record, as plain data with no
 * logic of its own. Every accessor only reads or assigns a field, so lists and nested objects are
 * shared by reference: the list passed to setData is the same object later returned by getData,
 * and a change made through either is seen by the other. Nothing is validated, parsed or derived
 * here. Any field that is never set keeps its Java default of null, 0f or false. The class also
 * inherits whatever state and accessors ResMsg declares, alongside its own data list.
 */
package com.sky.hs.hsb_whale_steward.common.domain.collect_manage;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class CollectManageBean extends ResMsg {

    /**
     * Null until setData is called. This class treats a null list and an empty list as two
     * different states and does nothing special with either.
     */
    private List<DatasBean> data;



    public List<DatasBean> getData() {
        return data;
    }

    public void setData(List<DatasBean> data) {
        this.data = data;
    }

    /**
     * One row of the list. Money totals, counts and most other values are kept as text, exactly as
     * assigned. No conversion happens here, so a caller that needs numbers must parse them itself
     * and decide what to do with null or empty strings.
     */
    public static class DatasBean {

        private String userID;
        private String userName;
        private UserAvatarBean userAvatar;
        private String companyID;
        private String companyName;
        private String examineImgAndroid;
        private String examineImgIOS;
        private String targetDate;
        private String showTitle;
        /**
         * The float and the string percentage are separate fields with no link between them.
         * Setting jePercentage to 0.5f leaves jePercentagestring unchanged, so the two can
         * disagree. The sk and targetCheck pairs below follow the same rule.
         */
        private float jePercentage;
        private String jePercentagestring;
        private String wsNumber;
        private String ysClient;
        private String ysPark;
        private float skPercentage;
        private String skPercentagestring;
        private float targetCheckPercentage;
        private String targetCheckPercentagestring;
        private String totalClient;
        private String parkNum;
        /**
         * A primitive boolean, so a row whose flag was never set reads false rather than an
         * unknown state.
         */
        private boolean IsHasChildren;

        /**
         * Unlike IsHasChildren, this flag is a String. Its value is whatever text was assigned,
         * and it is null rather than false when never set.
         */
        private String IsApprovalfinish;
        private String totalNumber;
        private String totalMoney;
        private String ysMoney;
        private String ysNumber;
        private String wsMoney;
        private String wsClient;
        private String wsPark;
        private String jePercentageColor;

        /**
         * The accessor pair is named around hasChildren rather than the field name. Under the
         * JavaBeans getter and setter pattern, the property therefore appears as hasChildren.
         */
        public boolean isHasChildren() {
            return IsHasChildren;
        }

        public void setHasChildren(boolean hasChildren) {
            IsHasChildren = hasChildren;
        }



        /**
         * Avatar record nested inside a row. A row's userAvatar stays null until setUserAvatar is
         * called, so code reading these getters through getUserAvatar() needs a null check first
         * to avoid a NullPointerException.
         */
        public static class UserAvatarBean {
            /**
             * The fields begin with a capital letter while the setter parameters begin with a
             * lower-case one. Because Java names are case-sensitive, the bare assignments in the
             * setters reach the fields without a this. prefix.
             */
            private String Id;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getMiniImg1() {
                return MiniImg1;
            }

            public void setMiniImg1(String miniImg1) {
                MiniImg1 = miniImg1;
            }

            public String getMiniImg2() {
                return MiniImg2;
            }

            public void setMiniImg2(String miniImg2) {
                MiniImg2 = miniImg2;
            }

            public String getBigImg() {
                return BigImg;
            }

            public void setBigImg(String bigImg) {
                BigImg = bigImg;
            }
        }
        /**
         * Returns the stored avatar object itself, not a copy. Edits made through the returned
         * object change this row.
         */
        public UserAvatarBean getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(UserAvatarBean userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getJePercentageColor() {
            return jePercentageColor;
        }

        public void setJePercentageColor(String jePercentageColor) {
            this.jePercentageColor = jePercentageColor;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


        public String getCompanyID() {
            return companyID;
        }

        public void setCompanyID(String companyID) {
            this.companyID = companyID;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getExamineImgAndroid() {
            return examineImgAndroid;
        }

        public void setExamineImgAndroid(String examineImgAndroid) {
            this.examineImgAndroid = examineImgAndroid;
        }

        public String getExamineImgIOS() {
            return examineImgIOS;
        }

        public void setExamineImgIOS(String examineImgIOS) {
            this.examineImgIOS = examineImgIOS;
        }

        public String getTargetDate() {
            return targetDate;
        }

        public void setTargetDate(String targetDate) {
            this.targetDate = targetDate;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }
        /**
         * The amount and count accessors from here on only move String references. Values such as
         * totalMoney and wsNumber are never checked or formatted here.
         */
        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(String totalNumber) {
            this.totalNumber = totalNumber;
        }

        public String getYsMoney() {
            return ysMoney;
        }

        public void setYsMoney(String ysMoney) {
            this.ysMoney = ysMoney;
        }

        public String getYsNumber() {
            return ysNumber;
        }

        public void setYsNumber(String ysNumber) {
            this.ysNumber = ysNumber;
        }

        public String getWsMoney() {
            return wsMoney;
        }

        public void setWsMoney(String wsMoney) {
            this.wsMoney = wsMoney;
        }

        public String getWsNumber() {
            return wsNumber;
        }

        public void setWsNumber(String wsNumber) {
            this.wsNumber = wsNumber;
        }

        public String getYsClient() {
            return ysClient;
        }

        public void setYsClient(String ysClient) {
            this.ysClient = ysClient;
        }

        public String getYsPark() {
            return ysPark;
        }

        public void setYsPark(String ysPark) {
            this.ysPark = ysPark;
        }

        public String getWsClient() {
            return wsClient;
        }

        public void setWsClient(String wsClient) {
            this.wsClient = wsClient;
        }

        public String getWsPark() {
            return wsPark;
        }

        public void setWsPark(String wsPark) {
            this.wsPark = wsPark;
        }

        /**
         * Returns 0f when never set, which cannot be told apart from a percentage that was
         * actually set to zero.
         */
        public float getSkPercentage() {
            return skPercentage;
        }

        public void setSkPercentage(float skPercentage) {
            this.skPercentage = skPercentage;
        }

        public float getJePercentage() {
            return jePercentage;
        }

        public void setJePercentage(float jePercentage) {
            this.jePercentage = jePercentage;
        }

        public String getSkPercentagestring() {
            return skPercentagestring;
        }

        public void setSkPercentagestring(String skPercentagestring) {
            this.skPercentagestring = skPercentagestring;
        }

        public String getJePercentagestring() {
            return jePercentagestring;
        }

        public void setJePercentagestring(String jePercentagestring) {
            this.jePercentagestring = jePercentagestring;
        }

        /**
         * Like the other float percentages, this reads 0f when never set and is independent of its
         * string counterpart.
         */
        public float getTargetCheckPercentage() {
            return targetCheckPercentage;
        }

        public void setTargetCheckPercentage(float targetCheckPercentage) {
            this.targetCheckPercentage = targetCheckPercentage;
        }

        public String getTargetCheckPercentagestring() {
            return targetCheckPercentagestring;
        }

        public void setTargetCheckPercentagestring(String targetCheckPercentagestring) {
            this.targetCheckPercentagestring = targetCheckPercentagestring;
        }

        public String getTotalClient() {
            return totalClient;
        }

        public void setTotalClient(String totalClient) {
            this.totalClient = totalClient;
        }

        public String getParkNum() {
            return parkNum;
        }

        public void setParkNum(String parkNum) {
            this.parkNum = parkNum;
        }


        public String getIsApprovalfinish() {
            return IsApprovalfinish;
        }

        /**
         * The parameter has the same name as the field, so the this. prefix is what makes the
         * assignment reach the field. Without it, the parameter would only be assigned to itself.
         */
        public void setIsApprovalfinish(String IsApprovalfinish) {
            this.IsApprovalfinish = IsApprovalfinish;
        }
    }
}
