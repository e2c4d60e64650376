/*
 * Response bean for records grouped under string keys: data is a list of groups, each with a Key
 * and a Value list of records. A record carries a RecordId, a Title, a Type, a creation-date text,
 * a fee count, a read rate and five meter readings, named peak, plain, tip, valley and water, all
 * as strings. Choose is the only settable field and lets a screen mark records locally.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class GetOpenRecord extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String Key;
        private List<ValueBean> Value;

        public String getKey() { return Key; }
        public List<ValueBean> getValue() { return Value; }

        public static class ValueBean {
            private String CreateDateStr;
            private String FeeCount;
            /**
             * Readings are strings, so a blank or non-numeric value fails only when a caller
             * parses it.
             */
            private String PeakMeteActualCount;
            private String PlainMeteActualCount;
            private String TipMeteActualCount;
            private String ValleyMeteActualCount;
            private String WaterMetActualCount;
            private String ReadRate;
            private String RecordId;
            private String Title;
            private String Type;
            private boolean Choose;

            public String getCreateDateStr() { return CreateDateStr; }
            public String getFeeCount() { return FeeCount; }
            public String getPeakMeteActualCount() { return PeakMeteActualCount; }
            public String getPlainMeteActualCount() { return PlainMeteActualCount; }
            public String getTipMeteActualCount() { return TipMeteActualCount; }
            public String getValleyMeteActualCount() { return ValleyMeteActualCount; }
            public String getWaterMetActualCount() { return WaterMetActualCount; }
            public String getReadRate() { return ReadRate; }
            public String getRecordId() { return RecordId; }
            public String getTitle() { return Title; }
            public String getType() { return Type; }
            public boolean isChoose() { return Choose; }
            public void setChoose(boolean Choose) { this.Choose = Choose; }
        }
    }
}
