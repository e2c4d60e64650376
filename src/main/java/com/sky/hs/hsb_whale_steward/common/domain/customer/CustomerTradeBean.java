/*
 * List response of rows with an id and a FullName, the same shape as the abnormal type model. Both
 * fields are read-only and null when absent.
 */
package com.sky.hs.hsb_whale_steward.common.domain.customer;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class CustomerTradeBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String DataDictionaryDetailId;
        private String FullName;

        public String getDataDictionaryDetailId() { return DataDictionaryDetailId; }
        public String getFullName() { return FullName; }
    }
}
