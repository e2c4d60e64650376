package com.sky.hs.hsb_whale_steward.common.domain.message_mould;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class MessageDetailBean extends ResMsg {
    private DatasBean data;

    public DatasBean getData() { return data; }

    public static class DatasBean {
        private String Content;
        private String CreateDateStr;
        private List<ListBean> List;
        private String Title;

        public String getContent() { return Content; }
        public String getCreateDateStr() { return CreateDateStr; }
        public List<ListBean> getList() { return List; }
        public String getTitle() { return Title; }

        public static class ListBean {
            private String BillNoStr;
            private String ClientName;
            private String ParkName;
            private String TotalAmount;

            public String getBillNoStr() { return BillNoStr; }
            public String getClientName() { return ClientName; }
            public String getParkName() { return ParkName; }
            public String getTotalAmount() { return TotalAmount; }
        }
    }
}
