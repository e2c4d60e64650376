/*
 * Describes a list of parks as a ResMsg subtype. Each DataBean row names a park, its company and
 * user, its type with a display colour, and its remaining area and box figures. The extend part is
 * an untyped Object, so any extra data arrives without structure and the caller must cast it.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class GET_PARK_INFORMATION extends ResMsg {

    /**
     * Declared as Object, so it has no compile-time type; callers must check it with instanceof
     * before casting.
     */
    private Object extend;
    private List<DataBean> data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String CompanyName;
        private String NewParkId;
        private String ParkName;
        private String ParkNumber;
        private String ParkTypeName;
        /**
         * The colour is held as text exactly as received; nothing here checks its format.
         */
        private String ParkTypeColour;
        /**
         * Remaining area and remaining boxes are text, so any arithmetic on them needs parsing
         * first.
         */
        private String SurplusArea;
        private String SurplusBox;
        /**
         * Unlike the surplus figures, total area is an Object, so its runtime type is open; code
         * must not assume it is a String or a number.
         */
        private Object TotalArea;
        private String UserName;
        /**
         * A primitive int, so a missing value reads as 0 and cannot be told apart from a real type
         * 0.
         */
        private int ParkType;

        public String getNewParkId() {
            return NewParkId;
        }

        public void setNewParkId(String newParkId) {
            NewParkId = newParkId;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String parkName) {
            ParkName = parkName;
        }

        public String getParkNumber() {
            return ParkNumber;
        }

        public void setParkNumber(String parkNumber) {
            ParkNumber = parkNumber;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getSurplusBox() {
            return SurplusBox;
        }

        public void setSurplusBox(String surplusBox) {
            SurplusBox = surplusBox;
        }

        public String getSurplusArea() {
            return SurplusArea;
        }

        public void setSurplusArea(String surplusArea) {
            SurplusArea = surplusArea;
        }

        public Object getTotalArea() {
            return TotalArea;
        }

        public void setTotalArea(Object totalArea) {
            TotalArea = totalArea;
        }

        public int getParkType() {
            return ParkType;
        }

        public void setParkType(int parkType) {
            ParkType = parkType;
        }

        public String getParkTypeName() {
            return ParkTypeName;
        }

        public void setParkTypeName(String parkTypeName) {
            ParkTypeName = parkTypeName;
        }

        public String getParkTypeColour() {
            return ParkTypeColour;
        }

        public void setParkTypeColour(String parkTypeColour) {
            ParkTypeColour = parkTypeColour;
        }
    }
}
