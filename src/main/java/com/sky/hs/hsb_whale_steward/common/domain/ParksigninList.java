/*
 * Models a sign-in response whose data holds a single ListBean, not a list. That ListBean has a
 * Key string, a Key1 string and a Value list of entries, each with a user id and name, a PicModel
 * picture and a date string.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class ParksigninList extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ListBean List;

        public ListBean getList() { return List; }

        public static class ListBean {
            private String Key;
            private List<ValueBean> Value;
            private String Key1;

            public String getKey() { return Key; }
            public List<ValueBean> getValue() { return Value; }
            public String getKey1() { return Key1; }

            public static class ValueBean {
                private String CreateDateStr;
                private AvatarBean PicModel;
                private String UserId;
                private String UserName;
                /**
                 * IsWorkBtn is the only boolean in each entry and defaults to false when absent.
                 * Read it through isIsWorkBtn.
                 */
                private boolean IsWorkBtn;

                public String getCreateDateStr() { return CreateDateStr; }
                public AvatarBean getPicModel() { return PicModel; }
                public String getUserId() { return UserId; }
                public String getUserName() { return UserName; }
                public boolean isIsWorkBtn() { return IsWorkBtn; }
            }
        }
    }
}
