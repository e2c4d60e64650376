/*
 * Holds a message list response: a list of DataBean messages under data, on top of the ResMsg base
 * class. Each message keeps text fields, a boolean IsMsgRed, two int fields and several ids, all
 * behind get/set pairs with no logic. The list type is written in full as java.util.List even
 * though List is imported; both name the same type.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Messagelist extends ResMsg {

    /**
     * Null until setData is called; the setter stores the caller's list reference.
     */
    private java.util.List<DataBean> data;

    public java.util.List<DataBean> getData() {
        return data;
    }

    public void setData(java.util.List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String CreateDateStr;
        private String Title;
        private String Content;
        /**
         * Boolean field, false until set. Its getter is isIsMsgRed because bean-style boolean
         * getters put the is prefix before the property name IsMsgRed.
         */
        private boolean IsMsgRed;
        /**
         * ID and MessageId are separate fields; nothing here relates them.
         */
        private String ID;
        private String MessageId;
        private String UserId;
        /**
         * MessageStatus and IsValid are ints, so both read 0 when never set.
         */
        private int MessageStatus;
        /**
         * CreateDate and CreateDateStr are independent strings; setting one leaves the other
         * unchanged.
         */
        private String CreateDate;
        private int IsValid;
        private String SystemId;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public void setCreateDateStr(String CreateDateStr) {
            this.CreateDateStr = CreateDateStr;
        }

        public boolean isIsMsgRed() {
            return IsMsgRed;
        }

        public void setIsMsgRed(boolean IsMsgRed) {
            this.IsMsgRed = IsMsgRed;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getMessageId() {
            return MessageId;
        }

        public void setMessageId(String MessageId) {
            this.MessageId = MessageId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public int getMessageStatus() {
            return MessageStatus;
        }

        public void setMessageStatus(int MessageStatus) {
            this.MessageStatus = MessageStatus;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }

        public String getSystemId() {
            return SystemId;
        }

        public void setSystemId(String SystemId) {
            this.SystemId = SystemId;
        }
    }
}
