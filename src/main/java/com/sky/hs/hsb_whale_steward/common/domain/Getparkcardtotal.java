/*
 * Models a two-level tree of entries. Each top entry has a UserName, StructureName, Picture and an
 * A/B/C data block, plus a Children list. Each child carries the same block along with a UserId
 * and UserType. ChildrenBean has no Children of its own, so the tree stops at two levels.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getparkcardtotal extends ResMsg {
    private List<DataBeanXX> data;

    public List<DataBeanXX> getData() { return data; }

    public static class DataBeanXX {
        private DataBean data;
        private AvatarBean Picture;
        private String StructureName;
        private String UserName;
        private List<ChildrenBean> Children;

        public DataBean getData() { return data; }
        public AvatarBean getPicture() { return Picture; }
        public String getStructureName() { return StructureName; }
        public String getUserName() { return UserName; }
        public List<ChildrenBean> getChildren() { return Children; }

        public static class DataBean {
            private String A;
            private String B;
            private String C;

            public String getA() { return A; }
            public String getB() { return B; }
            public String getC() { return C; }
        }

        public static class ChildrenBean {
            /**
             * Children reuse DataBeanXX.DataBean, so parent and child share one A/B/C shape, and
             * changing that class changes both.
             */
            private DataBeanXX.DataBean data;
            private AvatarBean Picture;
            private String StructureName;
            private String UserId;
            private String UserName;
            /**
             * UserType is an int that reads 0 when absent.
             */
            private int UserType;

            public DataBeanXX.DataBean getData() { return data; }
            public AvatarBean getPicture() { return Picture; }
            public String getStructureName() { return StructureName; }
            public String getUserId() { return UserId; }
            public String getUserName() { return UserName; }
            public int getUserType() { return UserType; }
        }
    }
}
