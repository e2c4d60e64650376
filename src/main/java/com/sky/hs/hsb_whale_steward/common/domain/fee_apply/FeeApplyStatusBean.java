/*
 * Response whose data carries an int Status and a Message string. An absent Status reads as 0 and
 * an absent Message reads as null.
 */
package com.sky.hs.hsb_whale_steward.common.domain.fee_apply;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

public class FeeApplyStatusBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int Status;
        private String Message;

        public int getStatus() { return Status; }
        public String getMessage() { return Message; }
    }
}
