/*
 * Detail response whose data holds images, an ordered Key/Value list and two int codes, IsApprove
 * and Status.
 */
package com.sky.hs.hsb_whale_steward.common.domain.deposit;

import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class DepositDetailBean extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<AvatarBean> Images;
        /**
         * Both IsApprove and Status are ints, so absent values read as 0.
         */
        private int IsApprove;
        /**
         * A list of pairs rather than a map, so duplicates and order survive, and a lookup by key
         * must scan the list.
         */
        private List<KeyValueListBean> KeyValueList;
        private int Status;

        public List<AvatarBean> getImages() { return Images; }
        public int getIsApprove() { return IsApprove; }
        public List<KeyValueListBean> getKeyValueList() { return KeyValueList; }
        public int getStatus() { return Status; }

        public static class KeyValueListBean {
            private String Key;
            private String Value;

            public String getKey() { return Key; }
            public String getValue() { return Value; }
        }
    }
}
