package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class RadarItemInfoBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String Browses;
        private String Circle;
        private String Friend;
        private List<ListBean> List;

        public String getBrowses() { return Browses; }
        public String getCircle() { return Circle; }
        public String getFriend() { return Friend; }
        public List<ListBean> getList() { return List; }

        public static class ListBean {
            private String Content;
            private String CreateDateStr;
            private String HeadImgUrl;
            private String Name;
            private int OperateType;

            public String getContent() { return Content; }
            public String getCreateDateStr() { return CreateDateStr; }
            public String getHeadImgUrl() { return HeadImgUrl; }
            public String getName() { return Name; }
            public int getOperateType() { return OperateType; }
        }
    }
}
