/*
 * List response whose data forms a three-level tree: DataBean nodes hold ChildrenBeanX nodes,
 * which hold ChildrenBean leaves. Each level has an id, a name and an Ischeck flag. All three node
 * types are Serializable, so a whole branch can pass through Java serialization together. Only the
 * flags are writable, so the tree shape and names stay as built.
 */
package com.sky.hs.hsb_whale_steward.common.domain.files;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.io.Serializable;
import java.util.List;

public class FileSpaceBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private String FileSpaceId;
        private String Name;
        /**
         * Null when a node has no children key in the source data.
         */
        private List<ChildrenBeanX> Children;
        /**
         * Each level has its own flag, and setting it on a parent does not touch its children, so
         * cascading a check means walking the Children lists.
         */
        private boolean Ischeck;

        public String getFileSpaceId() { return FileSpaceId; }
        public String getName() { return Name; }
        public List<ChildrenBeanX> getChildren() { return Children; }
        public boolean isIscheck() { return Ischeck; }
        public void setIscheck(boolean Ischeck) { this.Ischeck = Ischeck; }

        public static class ChildrenBeanX implements Serializable {
            private String FileSpaceId;
            private String Name;
            private List<ChildrenBean> Children;
            private boolean Ischeck;

            public String getFileSpaceId() { return FileSpaceId; }
            public String getName() { return Name; }
            public List<ChildrenBean> getChildren() { return Children; }
            public boolean isIscheck() { return Ischeck; }
            public void setIscheck(boolean Ischeck) { this.Ischeck = Ischeck; }

            /**
             * The deepest level has no Children list, so the tree stops here at three levels.
             */
            public static class ChildrenBean implements Serializable {
                private String FileSpaceId;
                private String Name;
                private boolean Ischeck;

                public String getFileSpaceId() { return FileSpaceId; }
                public String getName() { return Name; }
                public boolean isIscheck() { return Ischeck; }
                public void setIscheck(boolean Ischeck) { this.Ischeck = Ischeck; }
            }
        }
    }
}
