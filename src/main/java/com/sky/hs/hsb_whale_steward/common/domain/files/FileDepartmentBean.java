/*
 * List response of rows pairing a DepartmentId with a ShortName, both read-only and null when
 * absent.
 */
package com.sky.hs.hsb_whale_steward.common.domain.files;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class FileDepartmentBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String DepartmentId;
        private String ShortName;

        public String getDepartmentId() { return DepartmentId; }
        public String getShortName() { return ShortName; }
    }
}
