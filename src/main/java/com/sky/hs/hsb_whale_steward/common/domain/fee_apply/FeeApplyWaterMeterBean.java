/*
 * List response of rows with read-only text fields and one Ischange flag that the client can
 * toggle.
 */
package com.sky.hs.hsb_whale_steward.common.domain.fee_apply;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class FeeApplyWaterMeterBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String CreateDate;
        private String Title;
        private String TitleId;
        private String Type;
        /**
         * False for every row unless the source sets it. setIschange alters only that row, so
         * other rows keep their state.
         */
        private boolean Ischange;

        public String getCreateDate() { return CreateDate; }
        public String getTitle() { return Title; }
        public String getTitleId() { return TitleId; }
        public String getType() { return Type; }
        public boolean isIschange() { return Ischange; }
        public void setIschange(boolean Ischange) { this.Ischange = Ischange; }
    }
}
