package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Parkfh extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> List;
        private List<ProportionsBean> Proportions;
        private String Name;
        private String Total;

        public List<ListBean> getList() { return List; }
        public List<ProportionsBean> getProportions() { return Proportions; }
        public String getName() { return Name; }
        public String getTotal() { return Total; }

        public static class ListBean {
            private String Current;
            private String Name;
            private String RecordId;
            private String Time;

            public String getCurrent() { return Current; }
            public String getName() { return Name; }
            public String getRecordId() { return RecordId; }
            public String getTime() { return Time; }
        }

        public static class ProportionsBean {
            private String Key;
            private String Value;

            public String getKey() { return Key; }
            public String getValue() { return Value; }
        }
    }
}
