/*
 * Holds one print-file record in data. Code, Name and Time have setters, so callers can change
 * them once the record is filled, while Id has only a getter and keeps the value it was given.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class PrintFileInfoBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String Code;
        private String Id;
        private String Name;
        private String Time;

        public String getCode() { return Code; }
        public void setCode(String Code) { this.Code = Code; }
        public String getId() { return Id; }
        public String getName() { return Name; }
        public void setName(String Name) { this.Name = Name; }
        public String getTime() { return Time; }
        public void setTime(String Time) { this.Time = Time; }
    }
}
