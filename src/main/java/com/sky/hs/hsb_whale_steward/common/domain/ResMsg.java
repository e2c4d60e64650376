package com.sky.hs.hsb_whale_steward.common.domain;

/**
 * The response envelope every API call returns. data and extend are declared by the subclasses.
 */
public class ResMsg {

    private int code;
    private boolean status;
    private String msg;
    private int count;
    private int pageCount;
    private boolean ispaging;
    private boolean isReLogin;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getCount() {
        return count;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isIspaging() {
        return ispaging;
    }

    public boolean isIsReLogin() {
        return isReLogin;
    }
}
