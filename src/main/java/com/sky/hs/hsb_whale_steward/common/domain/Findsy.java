/*
 * Response bean with a list of entries, each holding Current, Name, Time and Total strings, plus
 * an ExtendBean with Total1 and Total2. extend sits beside data rather than inside it, and every
 * value is a string with a getter only.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Findsy extends ResMsg {
    private List<DataBean> data;
    private ExtendBean extend;

    public List<DataBean> getData() { return data; }
    public ExtendBean getExtend() { return extend; }

    public static class DataBean {
        private String Current;
        private String Name;
        private String Time;
        private String Total;

        public String getCurrent() { return Current; }
        public String getName() { return Name; }
        public String getTime() { return Time; }
        public String getTotal() { return Total; }
    }

    public static class ExtendBean {
        private String Total1;
        private String Total2;

        public String getTotal1() { return Total1; }
        public String getTotal2() { return Total2; }
    }
}
