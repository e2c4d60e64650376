/*
 * Extends ResMsg with a DataBean holding an ObjectId string and an int Type. It also has an
 * untyped extend field that comes back as Object and must be type-checked before casting.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class ApplyBean extends ResMsg {

    private DataBean data;
    private Object extend;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public static class DataBean {

        private String ObjectId;
        /**
         * Type is a primitive int, so it reads 0 until set.
         */
        private int Type;

        public String getObjectId() {
            return ObjectId;
        }

        public void setObjectId(String ObjectId) {
            this.ObjectId = ObjectId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
