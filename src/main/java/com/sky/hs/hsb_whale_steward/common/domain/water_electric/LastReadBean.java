package com.sky.hs.hsb_whale_steward.common.domain.water_electric;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

public class LastReadBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String ClientName;
        private String PeakMeteBeforeCount;
        private String PlainMeteBeforeCount;
        private String ProjectNumber;
        private String ReadRate;
        private int ReplaceStatus;
        private String TipMeteBeforeCount;
        private String Title;
        private String Type;
        private String ValleyMeteBeforeCount;
        private String WaterMetBeforeCount;

        public String getClientName() { return ClientName; }
        public String getPeakMeteBeforeCount() { return PeakMeteBeforeCount; }
        public String getPlainMeteBeforeCount() { return PlainMeteBeforeCount; }
        public String getProjectNumber() { return ProjectNumber; }
        public String getReadRate() { return ReadRate; }
        public int getReplaceStatus() { return ReplaceStatus; }
        public String getTipMeteBeforeCount() { return TipMeteBeforeCount; }
        public String getTitle() { return Title; }
        public String getType() { return Type; }
        public String getValleyMeteBeforeCount() { return ValleyMeteBeforeCount; }
        public String getWaterMetBeforeCount() { return WaterMetBeforeCount; }
    }
}
