/*
 * A ResMsg holding a list of days. Each day has a day number, a date string, an int sign type and
 * the list of punches for that day. Day is the only field with a setter, so code can renumber a
 * day after loading, while every other value is read-only here.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.diarlywork.model;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class SignList extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int Day;
        private String Date;
        private int SignType;
        private List<SignsBean> Signs;

        public int getDay() { return Day; }
        public void setDay(int day) { Day = day; }
        public String getDate() { return Date; }
        public int getSignType() { return SignType; }
        public List<SignsBean> getSigns() { return Signs; }

        public static class SignsBean {
            private int Type;
            private long Time;
            private String RuleName;
            private String Address;

            /** A placeholder row of the given type (no punch behind it). */
            public SignsBean(int type) { Type = type; }

            /**
             * For a row made by the one-argument constructor, getTime returns 0 and getRuleName
             * and getAddress return null.
             */
            public int getType() { return Type; }
            public long getTime() { return Time; }
            public String getRuleName() { return RuleName; }
            public String getAddress() { return Address; }
        }
    }
}
