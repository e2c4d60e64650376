/*
 * Holds a single detail record in data: Name, Phone, ParkName and ProjectNumber, the Content with
 * its Imgs, and a ReplyContent with its ReplyDate and ReplyImgs. Imgs and ReplyImgs are separate
 * AvatarBean lists, so one can be filled while the other is empty.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getproposaldetail extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String AddDateStr;
        /**
         * AvatarUrl is a plain string, unlike the AvatarBean objects used for the image lists.
         */
        private String AvatarUrl;
        private String Content;
        private List<AvatarBean> Imgs;
        private String Name;
        private String ParkName;
        private String Phone;
        private String ProjectNumber;
        private String ReplyContent;
        private String ReplyDate;
        private List<AvatarBean> ReplyImgs;

        public String getAddDateStr() { return AddDateStr; }
        public String getAvatarUrl() { return AvatarUrl; }
        public String getContent() { return Content; }
        public List<AvatarBean> getImgs() { return Imgs; }
        public String getName() { return Name; }
        public String getParkName() { return ParkName; }
        public String getPhone() { return Phone; }
        public String getProjectNumber() { return ProjectNumber; }
        public String getReplyContent() { return ReplyContent; }
        public String getReplyDate() { return ReplyDate; }
        public List<AvatarBean> getReplyImgs() { return ReplyImgs; }
    }
}
