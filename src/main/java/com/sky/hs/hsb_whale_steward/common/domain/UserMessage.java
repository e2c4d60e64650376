/*
 * ResMsg subclass with one nested read-only record of five strings and an int. Nothing in the code
 * assigns the fields, so they stay null or 0 until written reflectively.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

/**
 * The login response. data holds the signed-in user and the session id sent with later requests.
 */
public class UserMessage extends ResMsg {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String UserId;
        private String RealName;
        private String Mobile;
        private String Avatar;
        private String SessionId;
        /**
         * Primitive int, so an absent value reads as 0, and callers cannot tell it apart from an
         * explicit 0.
         */
        private int HomeType;

        public String getUserId() {
            return UserId;
        }

        public String getRealName() {
            return RealName;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getAvatar() {
            return Avatar;
        }

        /**
         * Returned as stored, so an absent id gives null and callers should check it before
         * attaching it to a request.
         */
        public String getSessionId() {
            return SessionId;
        }

        public int getHomeType() {
            return HomeType;
        }
    }
}
