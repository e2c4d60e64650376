/*
 * Pairs two strings, actity and parameter, in a mutable holder; both start null and the accessors
 * store and return them unchanged.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class BaseLink {

    private String actity;
    private String parameter;

    public String getActity() {
        return actity;
    }

    public void setActity(String actity) {
        this.actity = actity;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
