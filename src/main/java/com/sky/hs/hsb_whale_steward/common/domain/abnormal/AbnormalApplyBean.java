/*
 * List response whose rows each hold an AbnormalId, creator, date, IPName, title and an int
 * Status. It also has an extend object of three int counts, with the same shape as the other list
 * responses. All fields are read-only and start null or 0.
 */
package com.sky.hs.hsb_whale_steward.common.domain.abnormal;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class AbnormalApplyBean extends ResMsg {
    private List<DataBean> data;
    private ExtendBean extend;

    public List<DataBean> getData() { return data; }
    public ExtendBean getExtend() { return extend; }

    public static class DataBean {
        private String AbnormalId;
        private String CreateDate;
        private String CreateName;
        private String IPName;
        /**
         * An int code, so an absent value reads as 0. The detail model also keeps Status as an int
         * but keeps IsApprove as a String.
         */
        private int Status;
        private String Title;

        public String getAbnormalId() { return AbnormalId; }
        public String getCreateDate() { return CreateDate; }
        public String getCreateName() { return CreateName; }
        public String getIPName() { return IPName; }
        public int getStatus() { return Status; }
        public String getTitle() { return Title; }
    }

    /**
     * The counts arrive as given and are not computed from data.
     */
    public static class ExtendBean {
        private int Count;
        private int WsCount;
        private int YsCount;

        public int getCount() { return Count; }
        public int getWsCount() { return WsCount; }
        public int getYsCount() { return YsCount; }
    }
}
