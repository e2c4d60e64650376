/*
 * Supplies three TypeBean lists, HandleStatus, Status and Type, in one data object. Each list has
 * its own getter, and none is derived from another.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Maintenancerepairwhere extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<TypeBean> HandleStatus;
        private List<TypeBean> Status;
        private List<TypeBean> Type;

        public List<TypeBean> getHandleStatus() { return HandleStatus; }
        public List<TypeBean> getStatus() { return Status; }
        public List<TypeBean> getType() { return Type; }
    }
}
