package com.sky.hs.hsb_whale_steward.common.domain;

/**
 * Response whose data is the id of the record just created; extend carries an extra string.
 */
public class BaseID extends ResMsg {

    private String data;
    private String extend;

    public String getData() {
        return data;
    }

    public String getExtend() {
        return extend;
    }
}
