/*
 * Models an income analysis response with four differently shaped blocks and a top-level Label
 * grid. Item1 is a flat list of name, value and colour. Item2 and Item3 hold named groups of
 * points that also carry a Proportion, and Item4 groups add an Icon string. Each nesting level has
 * its own class, so a point from one block cannot be passed where another block's point is
 * expected, even when their fields match.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class IncomeAnalyseBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private Item1Bean Item1;
        private Item2Bean Item2;
        private Item3Bean Item3;
        private Item4Bean Item4;
        /**
         * Label is a list of string lists, so each row can have a different length. Item3 has its
         * own Label of the same shape.
         */
        private List<List<String>> Label;

        public Item1Bean getItem1() { return Item1; }
        public Item2Bean getItem2() { return Item2; }
        public Item3Bean getItem3() { return Item3; }
        public Item4Bean getItem4() { return Item4; }
        public List<List<String>> getLabel() { return Label; }

        public static class Item2Bean {
            private String Name;
            /**
             * Y is held as a list of strings next to Values, and nothing in this class ties its
             * length to the length of Values.
             */
            private List<String> Y;
            private List<ValuesBeanXX> Values;

            public String getName() { return Name; }
            public List<String> getY() { return Y; }
            public List<ValuesBeanXX> getValues() { return Values; }

            /**
             * ValuesBeanXX is one named group, and its Values hold the points of that group.
             */
            public static class ValuesBeanXX {
                private String Name;
                private List<ValuesBeanX> Values;

                public String getName() { return Name; }
                public List<ValuesBeanX> getValues() { return Values; }

                public static class ValuesBeanX {
                    private String Name;
                    private String Value;
                    private String Color;
                    private double Proportion;

                    public String getName() { return Name; }
                    public String getValue() { return Value; }
                    public String getColor() { return Color; }
                    public double getProportion() { return Proportion; }
                }
            }
        }

        public static class Item3Bean {
            private String Name;
            private List<List<String>> Label;
            private List<ValuesBeanXXXX> Values;

            public String getName() { return Name; }
            public List<List<String>> getLabel() { return Label; }
            public List<ValuesBeanXXXX> getValues() { return Values; }

            public static class ValuesBeanXXXX {
                private String Name;
                private List<ValuesBeanXXX> Values;

                public String getName() { return Name; }
                public List<ValuesBeanXXX> getValues() { return Values; }

                public static class ValuesBeanXXX {
                    private String Color;
                    private String Name;
                    private String Value;
                    /**
                     * Proportion here is a float, while the matching points in Item2 and Item4 use
                     * double. Copying values between them widens or narrows them, and a missing
                     * value reads as 0.
                     */
                    private float Proportion;

                    public String getColor() { return Color; }
                    public String getName() { return Name; }
                    public String getValue() { return Value; }
                    public float getProportion() { return Proportion; }
                }
            }
        }

        public static class Item4Bean {
            private String Name;
            private List<ValuesBeanXXXXXX> Values;

            public String getName() { return Name; }
            public List<ValuesBeanXXXXXX> getValues() { return Values; }

            /**
             * Each Item4 group adds an Icon string to the name and point list that the other
             * grouped blocks have.
             */
            public static class ValuesBeanXXXXXX {
                private String Icon;
                private String Name;
                private List<ValuesBeanXXXXX> Values;

                public String getIcon() { return Icon; }
                public String getName() { return Name; }
                public List<ValuesBeanXXXXX> getValues() { return Values; }

                /**
                 * Points in Item4 have no Name of their own, only Value, Proportion and Color,
                 * unlike the points in Item2 and Item3.
                 */
                public static class ValuesBeanXXXXX {
                    private String Value;
                    private double Proportion;
                    private String Color;

                    public String getValue() { return Value; }
                    public double getProportion() { return Proportion; }
                    public String getColor() { return Color; }
                }
            }
        }

        public static class Item1Bean {
            private String Name;
            private List<ValuesBean> Values;

            public String getName() { return Name; }
            public List<ValuesBean> getValues() { return Values; }

            /**
             * Item1 points carry no Proportion, so any share of a total would have to be computed
             * from the Value strings.
             */
            public static class ValuesBean {
                private String Name;
                private String Value;
                private String Color;

                public String getName() { return Name; }
                public String getValue() { return Value; }
                public String getColor() { return Color; }
            }
        }
    }
}
