/*
 * Response whose datas key, not data, holds groups. Each group has an Id, a Name and a List of
 * child Id/Name pairs, two levels deep.
 */
package com.sky.hs.hsb_whale_steward.common.domain.fee_apply;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class GetFeeType extends ResMsg {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() { return datas; }

    public static class DatasBean {
        private String Id;
        private String Name;
        /**
         * Null when a group has no such key in the source data, and an empty list when the group
         * is sent with no children.
         */
        private List<ListBean> List;

        public String getId() { return Id; }
        public String getName() { return Name; }
        public List<ListBean> getList() { return List; }

        public static class ListBean {
            private String Id;
            private String Name;

            public String getId() { return Id; }
            public String getName() { return Name; }
        }
    }
}
