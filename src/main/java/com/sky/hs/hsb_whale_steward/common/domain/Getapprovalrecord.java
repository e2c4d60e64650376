/*
 * Describes an approval-record response: the ResMsg envelope fields plus a list of groups, each
 * pairing a CreateDate string with a List of entries that carry their own CreateDate. No field has
 * a setter, so values can only be set by code that writes private fields directly.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getapprovalrecord extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String CreateDate;
        private List<ListBean> List;

        public String getCreateDate() { return CreateDate; }
        public List<ListBean> getList() { return List; }

        public static class ListBean {
            private String CreateDate;
            private String Duty;
            private AvatarBean Picture;
            private String Remark;
            /**
             * Status and StatusName are separate strings, and this class derives neither from the
             * other.
             */
            private String Status;
            private String StatusName;
            private String UserName;

            public String getCreateDate() { return CreateDate; }
            public String getDuty() { return Duty; }
            public AvatarBean getPicture() { return Picture; }
            public String getRemark() { return Remark; }
            public String getStatus() { return Status; }
            public String getStatusName() { return StatusName; }
            public String getUserName() { return UserName; }
        }
    }
}
