/*
 * Holds a list of comment entries alongside the ResMsg envelope fields. Each entry is read through
 * getters only, and nothing here can change an entry once it is filled.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getclientcomment extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String AddDateStr;
        private AvatarBean Avatar;
        private String Content;
        private String LableStr;
        private String Name;
        private String ParkName;
        /**
         * Score is the only numeric field, and a missing value reads as 0.0 because a double field
         * defaults to zero.
         */
        private double Score;

        public String getAddDateStr() { return AddDateStr; }
        public AvatarBean getAvatar() { return Avatar; }
        public String getContent() { return Content; }
        public String getLableStr() { return LableStr; }
        public String getName() { return Name; }
        public String getParkName() { return ParkName; }
        public double getScore() { return Score; }
    }
}
