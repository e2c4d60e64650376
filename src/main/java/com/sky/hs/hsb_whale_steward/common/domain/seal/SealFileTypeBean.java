package com.sky.hs.hsb_whale_steward.common.domain.seal;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class SealFileTypeBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String Key;
        private String Value;

        public String getKey() { return Key; }
        public String getValue() { return Value; }
    }
}
