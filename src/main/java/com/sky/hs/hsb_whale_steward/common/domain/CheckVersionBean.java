/*
 * Stores a single DataBean, made of one boolean flag and two strings, beside an untyped extend
 * value, with no logic beyond getting and setting them.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class CheckVersionBean extends ResMsg {

    private Object extend;
    private DataBean data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to false until set. Under JavaBeans naming, isIsUpdate and setIsUpdate form a
         * property called isUpdate.
         */
        private boolean IsUpdate;
        private String Link;
        private String TipsStr;

        public boolean isIsUpdate() {
            return IsUpdate;
        }

        public void setIsUpdate(boolean IsUpdate) {
            this.IsUpdate = IsUpdate;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public String getTipsStr() {
            return TipsStr;
        }

        public void setTipsStr(String TipsStr) {
            this.TipsStr = TipsStr;
        }
    }
}
