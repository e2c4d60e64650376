package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class RadarItemBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String SumCircle;
        private String SumBrowses;
        private List<ListBean> List;
        private String SumFriend;
        private String SumSharePeople;

        public String getSumCircle() { return SumCircle; }
        public String getSumBrowses() { return SumBrowses; }
        public List<ListBean> getList() { return List; }
        public String getSumFriend() { return SumFriend; }
        public String getSumSharePeople() { return SumSharePeople; }

        public static class ListBean {
            private int Browses;
            private int Circle;
            private int Friend;
            private String HeadImgUrl;
            private String Name;
            private String UserId;

            public int getBrowses() { return Browses; }
            public int getCircle() { return Circle; }
            public int getFriend() { return Friend; }
            public String getHeadImgUrl() { return HeadImgUrl; }
            public String getName() { return Name; }
            public String getUserId() { return UserId; }
        }
    }
}
