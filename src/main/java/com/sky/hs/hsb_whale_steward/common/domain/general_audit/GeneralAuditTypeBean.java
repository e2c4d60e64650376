/*
 * List response of rows with three strings: Key, Name and Value. Being a list, it keeps order and
 * duplicates, and absent fields read as null.
 */
package com.sky.hs.hsb_whale_steward.common.domain.general_audit;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class GeneralAuditTypeBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String Key;
        private String Name;
        private String Value;

        public String getKey() { return Key; }
        public String getName() { return Name; }
        public String getValue() { return Value; }
    }
}
