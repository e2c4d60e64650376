package com.sky.hs.hsb_whale_steward.common.domain.message_mould;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

public class SingleMessageInfoBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String Amount;
        private String BillId;
        private String ClientId;
        private String ClientName;
        private String Content;
        private String ParkId;
        private String Phone;
        private String TemplateTitle;
        private String Title;
        private String TypeId;

        public String getAmount() { return Amount; }
        public String getBillId() { return BillId; }
        public String getClientId() { return ClientId; }
        public String getClientName() { return ClientName; }
        public String getContent() { return Content; }
        public String getParkId() { return ParkId; }
        public String getPhone() { return Phone; }
        public String getTemplateTitle() { return TemplateTitle; }
        public String getTitle() { return Title; }
        public String getTypeId() { return TypeId; }
    }
}
