/*
 * Carries one response of file-space records: data holds a list of DataBean rows, and extend holds
 * an untyped extra value, on top of whatever ResMsg declares. Every member only stores and returns
 * values, so each row holds exactly what the caller or a mapper set.
 */
package com.sky.hs.hsb_whale_steward.common.domain.space;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.Serializable;
import java.util.List;

public class CloudSpaceBean extends ResMsg implements Serializable {

    /**
     * Declared as Object, so any value is accepted and a reader must cast it. When the bean is
     * serialized, the value must itself be Serializable or writing fails with
     * NotSerializableException.
     */
    private Object extend;
    /**
     * Null until setData is called. getData returns the same list instance that was stored, so
     * edits made through it change this bean.
     */
    private List<DataBean> data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Count is a String rather than a number. Levels and PrintStatus are ints that read as 0 when
     * never set.
     */
    public static class DataBean implements Serializable {

        private String FileSpaceManagerId;
        private String FileSpaceNumber;
        private String FileSpaceName;
        private String CreateDate;
        private String Count;
        private int Levels;
        private int PrintStatus;

        public int getPrintStatus() {
            return PrintStatus;
        }

        public void setPrintStatus(int printStatus) {
            PrintStatus = printStatus;
        }

        public String getFileSpaceManagerId() {
            return FileSpaceManagerId;
        }

        public void setFileSpaceManagerId(String FileSpaceManagerId) {
            this.FileSpaceManagerId = FileSpaceManagerId;
        }

        public String getFileSpaceNumber() {
            return FileSpaceNumber;
        }

        public void setFileSpaceNumber(String FileSpaceNumber) {
            this.FileSpaceNumber = FileSpaceNumber;
        }

        public String getFileSpaceName() {
            return FileSpaceName;
        }

        public void setFileSpaceName(String FileSpaceName) {
            this.FileSpaceName = FileSpaceName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public int getLevels() {
            return Levels;
        }

        public void setLevels(int Levels) {
            this.Levels = Levels;
        }
    }
}
