/*
 * Response bean with a List of range buckets and three summary strings, SurplusBox, TotalArea and
 * SurplusArea. Each bucket has Min and Max bounds, a Count, a Percentage and a Title, and every
 * value is text with a getter only.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class GetParkCardAnalysis extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> List;
        private String SurplusBox;
        private String TotalArea;
        private String SurplusArea;

        public List<ListBean> getList() { return List; }
        public String getSurplusBox() { return SurplusBox; }
        public String getTotalArea() { return TotalArea; }
        public String getSurplusArea() { return SurplusArea; }

        /**
         * ListBean has the same fields as List2Bean in GetClientExpireAnalyseByPark but is a
         * separate type, so one cannot be passed where the other is expected.
         */
        public static class ListBean {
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
