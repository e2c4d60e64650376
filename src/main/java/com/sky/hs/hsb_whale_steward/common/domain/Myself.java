/*
 * Models a response carrying one user's account data on top of ResMsg: id, avatar, name, phone, a
 * message count, the message flag and the public-account binding fields. It has only getters and
 * setters, and nothing is computed or validated.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class Myself extends ResMsg {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 绑定公众号的链接地址
         *
         */
        private String BindLink;
        /**
         * 是否已经绑定公众号 false-未绑定 true-已绑定
         *
         */
        private boolean IsBindOpenId;
        /**
         * 是否有新消息True-表示有新消息False-表示没有新消息
         */
        private boolean IsMsgRed;

        public String getBindLink() {
            return BindLink;
        }

        public void setBindLink(String bindLink) {
            BindLink = bindLink;
        }

        public boolean isBindOpenId() {
            return IsBindOpenId;
        }

        public void setBindOpenId(boolean bindOpenId) {
            IsBindOpenId = bindOpenId;
        }

        /**
         * IsMsgRed has two accessor pairs, isMsgRed/setMsgRed here and isIsMsgRed/setIsMsgRed
         * below. Both read and write the same field, so either pair sees changes made through the
         * other.
         */
        public boolean isMsgRed() {
            return IsMsgRed;
        }

        public void setMsgRed(boolean msgRed) {
            IsMsgRed = msgRed;
        }

        private String UserId;
        private AvatarBean Avatar;
        private String UserName;
        private String UserPhone;
        /**
         * Held as a String and independent of IsMsgRed, so nothing here keeps the count and the
         * flag consistent; numeric use needs parsing.
         */
        private String MsgNumber;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public AvatarBean getAvatar() {
            return Avatar;
        }

        public void setAvatar(AvatarBean Avatar) {
            this.Avatar = Avatar;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }

        public boolean isIsMsgRed() {
            return IsMsgRed;
        }

        public void setIsMsgRed(boolean isMsgRed) {
            IsMsgRed = isMsgRed;
        }

        public String getMsgNumber() {
            return MsgNumber;
        }

        public void setMsgNumber(String MsgNumber) {
            this.MsgNumber = MsgNumber;
        }
    }
}
