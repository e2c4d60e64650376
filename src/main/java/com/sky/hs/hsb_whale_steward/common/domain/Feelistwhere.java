/*
 * Response bean carrying two lists of TypeBean entries, ParkList and Type, both read-only here and
 * null when absent.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Feelistwhere extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<TypeBean> ParkList;
        private List<TypeBean> Type;

        public List<TypeBean> getParkList() { return ParkList; }
        public List<TypeBean> getType() { return Type; }
    }
}
