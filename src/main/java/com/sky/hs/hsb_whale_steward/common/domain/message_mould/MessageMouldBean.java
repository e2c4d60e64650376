package com.sky.hs.hsb_whale_steward.common.domain.message_mould;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class MessageMouldBean extends ResMsg {
    private List<DatasBean> data;

    public List<DatasBean> getData() { return data; }

    public static class DatasBean {
        private String Id;
        private String Name;
        private String Remark;

        public String getId() { return Id; }
        public String getName() { return Name; }
        public String getRemark() { return Remark; }
    }
}
