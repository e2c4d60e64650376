/*
 * Response bean with two bucket lists and three extra strings, A, B and C. List1 entries carry a
 * MaxValue/MinValue range, a Type, a Value, a Key and a ColorStr. List2 entries carry a range plus
 * a Count, a Percentage and a Title. Every value, bounds and percentages included, is a string
 * with a getter only, so comparing ranges means parsing first; compared as text, "10" sorts before
 * "9".
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class GetClientExpireAnalyseByPark extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<List1Bean> List1;
        private List<List2Bean> List2;
        private String A;
        private String B;
        private String C;

        public List<List1Bean> getList1() { return List1; }
        public List<List2Bean> getList2() { return List2; }
        public String getA() { return A; }
        public String getB() { return B; }
        public String getC() { return C; }

        public static class List1Bean {
            private String MaxValue;
            private String MinValue;
            private String Type;
            private String Value;
            /**
             * ColorStr is kept as text, and the caller decides how to parse it.
             */
            private String ColorStr;
            private String Key;

            public String getMaxValue() { return MaxValue; }
            public String getMinValue() { return MinValue; }
            public String getType() { return Type; }
            public String getValue() { return Value; }
            public String getColorStr() { return ColorStr; }
            public String getKey() { return Key; }
        }

        public static class List2Bean {
            private String Count;
            private String MaxValue;
            private String MinValue;
            private String Percentage;
            private String Title;

            public String getCount() { return Count; }
            public String getMaxValue() { return MaxValue; }
            public String getMinValue() { return MinValue; }
            public String getPercentage() { return Percentage; }
            public String getTitle() { return Title; }
        }
    }
}
