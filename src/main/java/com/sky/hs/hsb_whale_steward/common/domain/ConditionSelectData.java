/*
 * Response bean for two selection trees. In Districts, districts contain towns and towns contain
 * streets, and every level has a name and an IsSelected flag. In StructureNodes, each node
 * contains children that carry a user id and an int UserType, and every level has a Click flag.
 * Names, codes and ids have only getters, so they stay as received, while the flags have setters
 * so a screen can mark choices level by level. Setting a flag on a parent does not change its
 * children or its parent, so callers keep the levels consistent themselves.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class ConditionSelectData extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DistrictsBean> Districts;
        private List<StructureNodesBean> StructureNodes;

        public List<DistrictsBean> getDistricts() { return Districts; }
        public List<StructureNodesBean> getStructureNodes() { return StructureNodes; }

        public static class DistrictsBean {
            private String AreaName;
            private List<TownListBean> TownList;
            private boolean IsSelected;

            public String getAreaName() { return AreaName; }
            public List<TownListBean> getTownList() { return TownList; }
            /**
             * The getter is named isIsSelected because the field itself begins with Is, and
             * callers use this exact name.
             */
            public boolean isIsSelected() { return IsSelected; }
            public void setIsSelected(boolean IsSelected) { this.IsSelected = IsSelected; }

            public static class TownListBean {
                private String TownName;
                private List<StreetListBean> StreetList;
                private boolean IsSelected;

                public String getTownName() { return TownName; }
                public List<StreetListBean> getStreetList() { return StreetList; }
                public boolean isIsSelected() { return IsSelected; }
                public void setIsSelected(boolean IsSelected) { this.IsSelected = IsSelected; }

                public static class StreetListBean {
                    /**
                     * StreetCode is an int, unlike the string names, so streets can be compared by
                     * code without parsing.
                     */
                    private int StreetCode;
                    private String StreetName;
                    private boolean IsSelected;

                    public int getStreetCode() { return StreetCode; }
                    public String getStreetName() { return StreetName; }
                    public boolean isIsSelected() { return IsSelected; }
                    public void setIsSelected(boolean IsSelected) { this.IsSelected = IsSelected; }
                }
            }
        }

        public static class StructureNodesBean {
            private String Name;
            private List<ChildrenBean> Children;
            private boolean Click;

            public String getName() { return Name; }
            public List<ChildrenBean> getChildren() { return Children; }
            public boolean isClick() { return Click; }
            public void setClick(boolean Click) { this.Click = Click; }

            public static class ChildrenBean {
                private String Name;
                /**
                 * UserId is the child's id string as received and has no setter.
                 */
                private String UserId;
                private int UserType;
                private boolean Click;

                public String getName() { return Name; }
                public String getUserId() { return UserId; }
                public int getUserType() { return UserType; }
                public boolean isClick() { return Click; }
                public void setClick(boolean Click) { this.Click = Click; }
            }
        }
    }
}
