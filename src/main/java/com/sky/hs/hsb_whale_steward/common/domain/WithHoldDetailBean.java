/*
 * ResMsg subclass whose single data record holds nine read-only fields: eight strings and an
 * AvatarBean image list. Nothing in the class assigns them, so they read null until populated
 * reflectively.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class WithHoldDetailBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String AllocatedNo;
        /**
         * Amount is text, so sums or comparisons need parsing first, and the caller must handle a
         * null or non-numeric value.
         */
        private String Amount;
        private String CreateDate;
        private String CreateUserName;
        private String DetailsName;
        /**
         * Null when absent, which is distinct from an empty list.
         */
        private List<AvatarBean> Images;
        private String Remark;
        private String Title;
        private String TypeName;

        public String getAllocatedNo() { return AllocatedNo; }
        public String getAmount() { return Amount; }
        public String getCreateDate() { return CreateDate; }
        public String getCreateUserName() { return CreateUserName; }
        public String getDetailsName() { return DetailsName; }
        public List<AvatarBean> getImages() { return Images; }
        public String getRemark() { return Remark; }
        public String getTitle() { return Title; }
        public String getTypeName() { return TypeName; }
    }
}
