/*
 * Response bean with a Transformer block of Total, Used and Surplus strings and a List of named
 * entries, each with an Electricity string. The three totals come separately from the response,
 * and nothing here computes Surplus from Total and Used.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class GetTransformer extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> List;
        private TransformerBean Transformer;

        public List<ListBean> getList() { return List; }
        public TransformerBean getTransformer() { return Transformer; }

        public static class ListBean {
            private String Electricity;
            private String Name;

            public String getElectricity() { return Electricity; }
            public String getName() { return Name; }
        }

        public static class TransformerBean {
            private String Surplus;
            private String Total;
            private String Used;

            public String getSurplus() { return Surplus; }
            public String getTotal() { return Total; }
            public String getUsed() { return Used; }
        }
    }
}
