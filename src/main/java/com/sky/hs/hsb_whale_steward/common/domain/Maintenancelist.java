/*
 * Holds a list of maintenance entries next to the ResMsg envelope. Each entry has an id, a title,
 * content, a date string, a type name and a status.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Maintenancelist extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String AddDateStr;
        private String Content;
        private String MaintenanceId;
        /**
         * Status is an int code that reads 0 when absent, and it is kept apart from the StatusName
         * string.
         */
        private int Status;
        private String StatusName;
        private String Title;
        private String TypeName;

        public String getAddDateStr() { return AddDateStr; }
        public String getContent() { return Content; }
        public String getMaintenanceId() { return MaintenanceId; }
        public int getStatus() { return Status; }
        public String getStatusName() { return StatusName; }
        public String getTitle() { return Title; }
        public String getTypeName() { return TypeName; }
    }
}
