/*
 * Detail response whose data record combines text fields, an int Status and a list of ImagesBean
 * entries, each holding one BigImg string. Unlike the other detail models here, the images use
 * their own nested type instead of AvatarBean. Everything is read-only and stays null or 0 unless
 * populated reflectively.
 */
package com.sky.hs.hsb_whale_steward.common.domain.abnormal;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class AbnormalDetailBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String CreateDate;
        private String CreateName;
        private String Department;
        private String IPName;
        private List<ImagesBean> Images;
        /**
         * A String while Status is an int, so callers compare IsApprove as text and Status
         * numerically.
         */
        private String IsApprove;
        private String Post;
        private String Remark;
        private int Status;
        private String Title;
        private String TypeName;

        public String getCreateDate() { return CreateDate; }
        public String getCreateName() { return CreateName; }
        public String getDepartment() { return Department; }
        public String getIPName() { return IPName; }
        public List<ImagesBean> getImages() { return Images; }
        public String getIsApprove() { return IsApprove; }
        public String getPost() { return Post; }
        public String getRemark() { return Remark; }
        public int getStatus() { return Status; }
        public String getTitle() { return Title; }
        public String getTypeName() { return TypeName; }

        /**
         * Holds a single string per image, and a missing key leaves it null.
         */
        public static class ImagesBean {
            private String BigImg;

            public String getBigImg() { return BigImg; }
        }
    }
}
