/*
 * Response bean holding a company name and a List of members, each with an avatar URL, a
 * creation-time text, a name and a phone, all strings. The fields have no setters and are filled
 * by deserialization by field name, and an absent key leaves its field null.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class ChannelTeamBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String CompanyName;
        private List<ListBean> List;

        public String getCompanyName() { return CompanyName; }
        public List<ListBean> getList() { return List; }

        public static class ListBean {
            private String AvatarUrl;
            private String CreateTimeStr;
            private String Name;
            private String Phone;

            public String getAvatarUrl() { return AvatarUrl; }
            public String getCreateTimeStr() { return CreateTimeStr; }
            public String getName() { return Name; }
            public String getPhone() { return Phone; }
        }
    }
}
