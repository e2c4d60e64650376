/*
 * List response whose rows hold six strings, including both a Status code and its StatusName text.
 * It also has an extend object of three int counts.
 */
package com.sky.hs.hsb_whale_steward.common.domain.fee_budget;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class GetFeeBudget extends ResMsg {
    private List<DataBean> data;
    private ExtendBean extend;

    public List<DataBean> getData() { return data; }
    public ExtendBean getExtend() { return extend; }

    public static class DataBean {
        private String ExDate;
        private String ExId;
        private String IPName;
        /**
         * Status is a string here, not an int as in other list rows. StatusName is sent
         * separately, and nothing keeps the two in step.
         */
        private String Status;
        private String StatusName;
        private String Total;

        public String getExDate() { return ExDate; }
        public String getExId() { return ExId; }
        public String getIPName() { return IPName; }
        public String getStatus() { return Status; }
        public String getStatusName() { return StatusName; }
        public String getTotal() { return Total; }
    }

    /**
     * The counts are taken as supplied and are not derived from data, and absent counts read as 0.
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
