/*
 * List response of rows pairing a TypeId with a Name, both read-only and null when absent.
 */
package com.sky.hs.hsb_whale_steward.common.domain.files;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class FileTypeBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String Name;
        private String TypeId;

        public String getName() { return Name; }
        public String getTypeId() { return TypeId; }
    }
}
