/*
 * List response of fee rows. Every row field is read-only text except a Select flag that the
 * client can toggle.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class SelectFeeBean extends ResMsg {
    private List<DatasBean> data;

    public List<DatasBean> getData() { return data; }

    public static class DatasBean {
        private String Fee;
        private String Month;
        private String Title;
        private String TotalCount;
        private String WMid;
        private String Year;
        /**
         * Starts false for each row unless the source sets it. setSelect changes only that row's
         * flag, so tracking a multi-row selection means scanning the list.
         */
        private boolean Select;

        public String getFee() { return Fee; }
        public String getMonth() { return Month; }
        public String getTitle() { return Title; }
        public String getTotalCount() { return TotalCount; }
        public String getWMid() { return WMid; }
        public String getYear() { return Year; }
        public boolean isSelect() { return Select; }
        public void setSelect(boolean Select) { this.Select = Select; }
    }
}
