/*
 * List response whose rows carry text fields and two int codes, Status and ReturnStatus. It also
 * has an extend object of three int counts.
 */
package com.sky.hs.hsb_whale_steward.common.domain.files;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class BorrowApplyBean extends ResMsg {
    private List<DataBean> data;
    private ExtendBean extend;

    public List<DataBean> getData() { return data; }
    public ExtendBean getExtend() { return extend; }

    public static class DataBean {
        private String BorrowId;
        private String Code;
        private String CreateDate;
        private String CreateName;
        private String Name;
        /**
         * ReturnStatus and Status are independent int codes. Each reads 0 when absent, and nothing
         * here ties one to the other.
         */
        private int ReturnStatus;
        private int Status;

        public String getBorrowId() { return BorrowId; }
        public String getCode() { return Code; }
        public String getCreateDate() { return CreateDate; }
        public String getCreateName() { return CreateName; }
        public String getName() { return Name; }
        public int getReturnStatus() { return ReturnStatus; }
        public int getStatus() { return Status; }
    }

    /**
     * The same three counts as the other list responses, taken as given, with absent counts
     * reading as 0.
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
