package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Apphomebottom extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ToDoBean ToDo;
        private ReportBean Report;

        public ToDoBean getToDo() { return ToDo; }
        public ReportBean getReport() { return Report; }

        public static class ToDoBean {
            private String Total;
            private List<ListBean> List;

            public String getTotal() { return Total; }
            public List<ListBean> getList() { return List; }

            public static class ListBean {
                private String Count;
                private String Icon;
                private String Title;
                /**
                 * Type is the only int in the bean; every other value, counts included, arrives as
                 * text.
                 */
                private int Type;

                public String getCount() { return Count; }
                public String getIcon() { return Icon; }
                public String getTitle() { return Title; }
                public int getType() { return Type; }
            }
        }

        public static class ReportBean {
            private String Collection;
            private String LastCollection;
            private String TotalMoney;
            private String YsMoney;

            public String getCollection() { return Collection; }
            public String getLastCollection() { return LastCollection; }
            public String getTotalMoney() { return TotalMoney; }
            public String getYsMoney() { return YsMoney; }
        }
    }
}
