/*
 * Models a daily record statistic: TotalStr and Number strings, and a List of rows. Each row pairs
 * a Current with a Last value of the same CurrentBean type.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Recorddaystat extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String TotalStr;
        private String Number;
        private List<ListBean> List;

        public String getTotalStr() { return TotalStr; }
        public String getNumber() { return Number; }
        public List<ListBean> getList() { return List; }

        public static class ListBean {
            private CurrentBean Current;
            private CurrentBean Last;

            public CurrentBean getCurrent() { return Current; }
            public CurrentBean getLast() { return Last; }

            /**
             * Day is an int, and TotalMoney and Proportion are doubles, each reading 0 when
             * absent. Month stays a string.
             */
            public static class CurrentBean {
                private int Day;
                private String Month;
                private double TotalMoney;
                private double Proportion;

                public int getDay() { return Day; }
                public String getMonth() { return Month; }
                public double getTotalMoney() { return TotalMoney; }
                public double getProportion() { return Proportion; }
            }
        }
    }
}
