/*
 * Models a company summary response: three amount strings, Receivable, Received and Uncollected,
 * each with a Last...Percentage string, plus a chart. The chart pairs a Legend list of name and
 * colour with a Series list of labelled groups. Each data point in a group holds a colour, a value
 * string and a numeric Proportion. Amounts and percentages stay strings, so any arithmetic needs
 * parsing first.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getcompanysummary extends ResMsg {
    private DataBeanX data;

    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private ChartBean Chart;
        /**
         * Each Last...Percentage string belongs to the amount of the same name. Only the names
         * pair them, because no code here links the two fields.
         */
        private String LastReceivablePercentage;
        private String LastReceivedPercentage;
        private String LastUncollectedPercentage;
        private String Receivable;
        private String Received;
        private String Uncollected;

        public ChartBean getChart() { return Chart; }
        public String getLastReceivablePercentage() { return LastReceivablePercentage; }
        public String getLastReceivedPercentage() { return LastReceivedPercentage; }
        public String getLastUncollectedPercentage() { return LastUncollectedPercentage; }
        public String getReceivable() { return Receivable; }
        public String getReceived() { return Received; }
        public String getUncollected() { return Uncollected; }

        public static class ChartBean {
            private List<LegendBean> Legend;
            private List<SeriesBean> Series;

            public List<LegendBean> getLegend() { return Legend; }
            public List<SeriesBean> getSeries() { return Series; }

            public static class LegendBean {
                private String Color;
                private String Name;

                public String getColor() { return Color; }
                public String getName() { return Name; }
            }

            public static class SeriesBean {
                private String Label;
                private List<DataBean> data;

                public String getLabel() { return Label; }
                public List<DataBean> getData() { return data; }

                public static class DataBean {
                    private String Color;
                    /**
                     * Proportion is a double, unlike the Value string beside it, and reads 0.0
                     * when absent.
                     */
                    private double Proportion;
                    private String Value;

                    public String getColor() { return Color; }
                    public double getProportion() { return Proportion; }
                    public String getValue() { return Value; }
                }
            }
        }
    }
}
