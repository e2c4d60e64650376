/*
 * Mutable holder pairing one DataBean and an untyped extend value with what it inherits from
 * ResMsg. The record is a flat set of private fields with plain accessors and no logic.
 */
package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.Serializable;

public class FollowUpHeadBean extends ResMsg implements Serializable {

    /**
     * Null until setData runs. getData returns the same instance, so edits made through it change
     * this object.
     */
    private DataBean data;
    private Object extend;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public static class DataBean {

        private String Title;
        private String ProjectNumber;
        private String NewParkId;
        private String BusinessId;
        /**
         * Area is a double starting at 0.0, and the setter takes any value, negatives and NaN
         * included.
         */
        private double Area;
        private String Image;
        /**
         * FollowCount and DealCount are independent ints starting at 0, and nothing checks one
         * against the other.
         */
        private int FollowCount;
        private int DealCount;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getProjectNumber() {
            return ProjectNumber;
        }

        /**
         * The parameter name differs in case from the field, so the assignment needs no this.
         * prefix.
         */
        public void setProjectNumber(String projectNumber) {
            ProjectNumber = projectNumber;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String businessId) {
            BusinessId = businessId;
        }

        public String getNewParkId() {
            return NewParkId;
        }

        public void setNewParkId(String NewParkId) {
            this.NewParkId = NewParkId;
        }

        public double getArea() {
            return Area;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public int getFollowCount() {
            return FollowCount;
        }

        public void setFollowCount(int FollowCount) {
            this.FollowCount = FollowCount;
        }

        public int getDealCount() {
            return DealCount;
        }

        public void setDealCount(int DealCount) {
            this.DealCount = DealCount;
        }
    }
}
