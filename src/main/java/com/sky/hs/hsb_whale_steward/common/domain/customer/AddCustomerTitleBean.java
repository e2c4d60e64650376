/*
 * Response whose data wraps one read-only string, Desc1, which stays null until populated
 * reflectively.
 */
package com.sky.hs.hsb_whale_steward.common.domain.customer;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

public class AddCustomerTitleBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String Desc1;

        public String getDesc1() { return Desc1; }
    }
}
