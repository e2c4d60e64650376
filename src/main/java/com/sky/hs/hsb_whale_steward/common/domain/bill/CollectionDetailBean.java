/*
 * Detail response whose data holds a list of AvatarBean pictures and an ordered list of Key/Value
 * string pairs.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class CollectionDetailBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<AvatarBean> Pictures;
        /**
         * A list, not a map, so duplicate keys are all kept and order is preserved, and a lookup
         * by key must scan the list.
         */
        private List<BaseMessageBean> BaseMessage;

        public List<AvatarBean> getPictures() { return Pictures; }
        public List<BaseMessageBean> getBaseMessage() { return BaseMessage; }

        public static class BaseMessageBean {
            private String Key;
            private String Value;

            public String getKey() { return Key; }
            public String getValue() { return Value; }
        }
    }
}
