/*
 * Holds a ranking response: a DateStr and a List of entries. Each entry has a UserId and UserName,
 * a Head picture, a Position and a Describe string.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Publishranklist extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String DateStr;
        private List<ListBean> List;

        public String getDateStr() { return DateStr; }
        public List<ListBean> getList() { return List; }

        public static class ListBean {
            private String Describe;
            private AvatarBean Head;
            /**
             * Position is a string, so sorting by it as text puts "10" before "2". The List itself
             * keeps the order in which it was filled.
             */
            private String Position;
            private String UserId;
            private String UserName;

            public String getDescribe() { return Describe; }
            public AvatarBean getHead() { return Head; }
            public String getPosition() { return Position; }
            public String getUserId() { return UserId; }
            public String getUserName() { return UserName; }
        }
    }
}
