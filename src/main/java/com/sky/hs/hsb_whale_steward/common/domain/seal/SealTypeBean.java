package com.sky.hs.hsb_whale_steward.common.domain.seal;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class SealTypeBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String OfficialSealId;
        private String ShortName;

        public String getOfficialSealId() { return OfficialSealId; }
        public String getShortName() { return ShortName; }
    }
}
