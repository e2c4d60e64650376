/*
 * Models a two-level tree of structure nodes, each carrying money and count statistics. The top
 * list holds DataBeanXX nodes; each has ids, a user name and type, a Picture, park ids, a DataBean
 * of totals and a list of ChildrenBean nodes. ChildrenBean repeats the same fields, but its
 * statistics type is DataBeanX and its Children field is a plain Object. The typed structure
 * therefore stops at the second level, and anything deeper arrives untyped. Code that walks the
 * tree must treat the two levels separately even though their shapes match.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getareanotreceivedstat extends ResMsg {

    /**
     * Null until setData runs; each element is one top-level node of the tree.
     */
    private List<DataBeanXX> data;

    public List<DataBeanXX> getData() {
        return data;
    }

    public void setData(List<DataBeanXX> data) {
        this.data = data;
    }

    public static class DataBeanXX {

        private String StructureId;
        /**
         * ParentId links a node to another node's StructureId by value only; nothing here resolves
         * or checks that link.
         */
        private String ParentId;
        /**
         * NewParkId appears both on the node and inside its statistics bean; they are separate
         * fields, and nothing keeps them equal.
         */
        private String NewParkId;
        private String UserName;
        private String UserId;
        private String StructureName;
        /**
         * A primitive int, so a node without a user type reports 0.
         */
        private int UserType;
        /**
         * The node's getData returns this single DataBean, while the outer class's getData returns
         * the whole List of DataBeanXX nodes; the two share a name but return different types.
         */
        private DataBean Data;
        private AvatarBean Picture;
        /**
         * Park ids are plain strings held in the list as given; nothing here removes duplicates or
         * orders them.
         */
        private List<String> ParkIds;
        /**
         * A typed list of direct children; it is null when none were set, which differs from an
         * empty list.
         */
        private List<ChildrenBean> Children;

        /**
         * Returns the stored AvatarBean reference itself; it is null until setPicture runs.
         */
        public AvatarBean getPicture() {
            return Picture;
        }

        /**
         * The parameter differs from the field by case, so the assignment needs no this.
         */
        public void setPicture(AvatarBean picture) {
            Picture = picture;
        }

        public String getStructureId() {
            return StructureId;
        }

        public void setStructureId(String StructureId) {
            this.StructureId = StructureId;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public String getNewParkId() {
            return NewParkId;
        }

        public void setNewParkId(String NewParkId) {
            this.NewParkId = NewParkId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getStructureName() {
            return StructureName;
        }

        public void setStructureName(String StructureName) {
            this.StructureName = StructureName;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public List<String> getParkIds() {
            return ParkIds;
        }

        public void setParkIds(List<String> ParkIds) {
            this.ParkIds = ParkIds;
        }

        public List<ChildrenBean> getChildren() {
            return Children;
        }

        public void setChildren(List<ChildrenBean> Children) {
            this.Children = Children;
        }

        /**
         * Statistics for a top-level node: three money amounts as text and three counts as ints.
         * Nothing computes or checks one figure from the others, so a total and its parts are
         * taken exactly as supplied.
         */
        public static class DataBean {

            private String NewParkId;
            /**
             * Money values stay as strings, so sums across nodes need parsing first; null means
             * unset.
             */
            private String TotalMoney;
            private String PaidMoney;
            private String WSMoney;
            /**
             * Counts are primitive ints that default to 0 when absent.
             */
            private int TotalNum;
            private int PaidNum;
            private int WSNum;

            public String getNewParkId() {
                return NewParkId;
            }

            public void setNewParkId(String NewParkId) {
                this.NewParkId = NewParkId;
            }

            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String TotalMoney) {
                this.TotalMoney = TotalMoney;
            }

            public String getPaidMoney() {
                return PaidMoney;
            }

            public void setPaidMoney(String PaidMoney) {
                this.PaidMoney = PaidMoney;
            }

            public String getWSMoney() {
                return WSMoney;
            }

            public void setWSMoney(String WSMoney) {
                this.WSMoney = WSMoney;
            }

            public int getTotalNum() {
                return TotalNum;
            }

            public void setTotalNum(int TotalNum) {
                this.TotalNum = TotalNum;
            }

            public int getPaidNum() {
                return PaidNum;
            }

            public void setPaidNum(int PaidNum) {
                this.PaidNum = PaidNum;
            }

            public int getWSNum() {
                return WSNum;
            }

            public void setWSNum(int WSNum) {
                this.WSNum = WSNum;
            }
        }

        /**
         * A second-level node with the same fields as the outer node, but with DataBeanX
         * statistics and an untyped Children field.
         */
        public static class ChildrenBean {

            private String StructureId;
            private String ParentId;
            private String NewParkId;
            private String UserName;
            private String UserId;
            private String StructureName;
            private int UserType;
            /**
             * DataBeanX has the same fields as DataBean, yet the two are distinct types, so a
             * method written for one cannot take the other without a conversion.
             */
            private DataBeanX Data;
            private AvatarBean Picture;
            private List<String> ParkIds;
            /**
             * Declared as Object, so grandchildren have no compile-time type; getChildren returns
             * the value untouched, and callers must check its runtime type before casting.
             */
            private Object Children;

            public AvatarBean getPicture() {
                return Picture;
            }

            public void setPicture(AvatarBean picture) {
                Picture = picture;
            }

            public String getStructureId() {
                return StructureId;
            }

            public void setStructureId(String StructureId) {
                this.StructureId = StructureId;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public String getNewParkId() {
                return NewParkId;
            }

            public void setNewParkId(String NewParkId) {
                this.NewParkId = NewParkId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getStructureName() {
                return StructureName;
            }

            public void setStructureName(String StructureName) {
                this.StructureName = StructureName;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public DataBeanX getData() {
                return Data;
            }

            public void setData(DataBeanX Data) {
                this.Data = Data;
            }

            public Object getChildren() {
                return Children;
            }

            public void setChildren(Object Children) {
                this.Children = Children;
            }

            /**
             * Returns the stored list reference, not a copy, so changes made through it show up in
             * this node.
             */
            public List<String> getParkIds() {
                return ParkIds;
            }

            public void setParkIds(List<String> ParkIds) {
                this.ParkIds = ParkIds;
            }

            /**
             * Second-level statistics, field for field the same as DataBean; a field added to one
             * level is absent from the other unless it is added to both.
             */
            public static class DataBeanX {

                private String NewParkId;
                /**
                 * Money figures are text, as at the top level, so parse them before any
                 * arithmetic.
                 */
                private String TotalMoney;
                private String PaidMoney;
                private String WSMoney;
                /**
                 * Primitive counts, which read as 0 when never set.
                 */
                private int TotalNum;
                private int PaidNum;
                private int WSNum;

                public String getNewParkId() {
                    return NewParkId;
                }

                public void setNewParkId(String NewParkId) {
                    this.NewParkId = NewParkId;
                }

                public String getTotalMoney() {
                    return TotalMoney;
                }

                public void setTotalMoney(String TotalMoney) {
                    this.TotalMoney = TotalMoney;
                }

                public String getPaidMoney() {
                    return PaidMoney;
                }

                public void setPaidMoney(String PaidMoney) {
                    this.PaidMoney = PaidMoney;
                }

                public String getWSMoney() {
                    return WSMoney;
                }

                public void setWSMoney(String WSMoney) {
                    this.WSMoney = WSMoney;
                }

                public int getTotalNum() {
                    return TotalNum;
                }

                public void setTotalNum(int TotalNum) {
                    this.TotalNum = TotalNum;
                }

                public int getPaidNum() {
                    return PaidNum;
                }

                public void setPaidNum(int PaidNum) {
                    this.PaidNum = PaidNum;
                }

                public int getWSNum() {
                    return WSNum;
                }

                public void setWSNum(int WSNum) {
                    this.WSNum = WSNum;
                }
            }
        }
    }
}
