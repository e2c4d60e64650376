/*
 * Models a response holding up to three id and name pairs in fixed numbered fields, plus an
 * untyped extend value, on top of ResMsg. The slots are separate fields rather than a list, so
 * reading them means checking each of the three in turn. No method validates, trims or pairs them.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

/***
 * 功能描述: 扫描二维码返回的值的实体类
 */
public class ScanFileBean extends ResMsg {



    /**
     * data : {"FileSpaceManagerId1":"","Name1":"","FileSpaceManagerId2":"7228c10ad14b4fe48f542aa4ef3ca452","Name2":"清理费","FileSpaceManagerId3":"e019fe570033432199fd7430a4b9d7ed","Name3":"租金"}
     * extend : null
     */

    private DataBean data;
    /**
     * Object-typed and null in the sample; check it and cast it before use.
     */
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
        /**
         * FileSpaceManagerId1 :
         * Name1 :
         * FileSpaceManagerId2 : 7228c10ad14b4fe48f542aa4ef3ca452
         * Name2 : 清理费
         * FileSpaceManagerId3 : e019fe570033432199fd7430a4b9d7ed
         * Name3 : 租金
         */

        private String FileSpaceManagerId1;
        /**
         * Each name belongs to the id with the same digit. The sample shows slot 1 with both
         * values empty, so an empty slot is possible, and callers should skip it rather than
         * assume all three are filled.
         */
        private String Name1;
        private String FileSpaceManagerId2;
        private String Name2;
        private String FileSpaceManagerId3;
        private String Name3;

        public String getFileSpaceManagerId1() {
            return FileSpaceManagerId1;
        }

        public void setFileSpaceManagerId1(String FileSpaceManagerId1) {
            this.FileSpaceManagerId1 = FileSpaceManagerId1;
        }

        public String getName1() {
            return Name1;
        }

        public void setName1(String Name1) {
            this.Name1 = Name1;
        }

        public String getFileSpaceManagerId2() {
            return FileSpaceManagerId2;
        }

        public void setFileSpaceManagerId2(String FileSpaceManagerId2) {
            this.FileSpaceManagerId2 = FileSpaceManagerId2;
        }

        public String getName2() {
            return Name2;
        }

        public void setName2(String Name2) {
            this.Name2 = Name2;
        }

        public String getFileSpaceManagerId3() {
            return FileSpaceManagerId3;
        }

        public void setFileSpaceManagerId3(String FileSpaceManagerId3) {
            this.FileSpaceManagerId3 = FileSpaceManagerId3;
        }

        public String getName3() {
            return Name3;
        }

        public void setName3(String Name3) {
            this.Name3 = Name3;
        }
    }
}
