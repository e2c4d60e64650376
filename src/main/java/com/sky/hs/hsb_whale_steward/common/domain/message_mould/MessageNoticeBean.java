package com.sky.hs.hsb_whale_steward.common.domain.message_mould;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class MessageNoticeBean extends ResMsg {
    private List<DatasBean> data;
    private ExtendBean extend;

    public List<DatasBean> getData() { return data; }
    public ExtendBean getExtend() { return extend; }

    public static class DatasBean {
        private String ColorStr;
        private String Content;
        private String CreateDateStr;
        private String SmsId;
        private String Title;
        private String TypeName;

        public String getColorStr() { return ColorStr; }
        public String getContent() { return Content; }
        public String getCreateDateStr() { return CreateDateStr; }
        public String getSmsId() { return SmsId; }
        public String getTitle() { return Title; }
        public String getTypeName() { return TypeName; }
    }

    public static class ExtendBean {
        private String Total;
        private String NormalNum;
        private String LateNum;

        public String getTotal() { return Total; }
        public String getNormalNum() { return NormalNum; }
        public String getLateNum() { return LateNum; }
    }
}
