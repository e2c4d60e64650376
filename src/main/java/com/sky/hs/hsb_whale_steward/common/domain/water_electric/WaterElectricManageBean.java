package com.sky.hs.hsb_whale_steward.common.domain.water_electric;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class WaterElectricManageBean extends ResMsg {
    private List<DatasBean> data;

    public List<DatasBean> getData() { return data; }

    public static class DatasBean {
        private String CreateDate;
        private int IsPrint;
        private String LastRecord;
        private String LastRecordDate;
        private String PeakMeteCount;
        private String PlainMeteCount;
        private int SmartMeterType;
        private int Status;
        private String TipMeteCount;
        private String Title;
        private String TitleId;
        private String Type;
        private String ValleyMeteCount;

        public String getCreateDate() { return CreateDate; }
        public int getIsPrint() { return IsPrint; }
        public String getLastRecord() { return LastRecord; }
        public String getLastRecordDate() { return LastRecordDate; }
        public String getPeakMeteCount() { return PeakMeteCount; }
        public String getPlainMeteCount() { return PlainMeteCount; }
        public int getSmartMeterType() { return SmartMeterType; }
        public int getStatus() { return Status; }
        public String getTipMeteCount() { return TipMeteCount; }
        public String getTitle() { return Title; }
        public String getTitleId() { return TitleId; }
        public String getType() { return Type; }
        public String getValleyMeteCount() { return ValleyMeteCount; }
    }
}
