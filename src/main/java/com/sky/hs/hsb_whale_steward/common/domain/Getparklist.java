/*
 * Wraps the ResMsg envelope with a list of TypeBean entries as data.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getparklist extends ResMsg {
    private List<TypeBean> data;

    public List<TypeBean> getData() { return data; }
}
