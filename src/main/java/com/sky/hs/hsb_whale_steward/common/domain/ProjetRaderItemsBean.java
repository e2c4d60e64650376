/*
 * Models a response whose data holds per-project counters and overall sums, alongside an untyped
 * extend value, on top of ResMsg. DataBean keeps the three sums and a list of ListBean entries.
 * Each entry has a project name and number, three counters, a cover link and three further ids.
 * Every count is a String exactly as set, so callers doing arithmetic must parse them, and no code
 * here adds the per-project values into the sums.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class ProjetRaderItemsBean extends ResMsg {
    /**
     * data : {"List":[{"ProjectName":"","ProjectNumber":"PJ0001","Friend":"0","Circle":"1","Browses":"1","CoverPicLink":""}],"SumFriend":"0","SumCircle":"0","SumBrowses":"0"}
     * extend : null
     */

    private DataBean data;
    /**
     * Declared as Object, so its content has no fixed type; the sample shows it as null, and
     * callers must check it before casting.
     */
    private Object extend;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public static class DataBean {
        /**
         * List : [{"ProjectName":"","ProjectNumber":"PJ0001","Friend":"0","Circle":"1","Browses":"1","CoverPicLink":""}]
         * SumFriend : 0
         * SumCircle : 0
         * SumBrowses : 0
         */

        private String SumFriend;
        /**
         * The sums are stored as received; changing an entry in the list does not update them, and
         * they may differ from the totals of the entries.
         */
        private String SumCircle;
        private String SumBrowses;
        /**
         * Inside this class a bare List in an expression refers to this field, not to
         * java.util.List, because a variable obscures a type of the same name; in type positions
         * such as this declaration, List still means java.util.List.
         */
        private List<ListBean> List;

        public String getSumFriend() {
            return SumFriend;
        }

        public void setSumFriend(String SumFriend) {
            this.SumFriend = SumFriend;
        }

        public String getSumCircle() {
            return SumCircle;
        }

        public void setSumCircle(String SumCircle) {
            this.SumCircle = SumCircle;
        }

        public String getSumBrowses() {
            return SumBrowses;
        }

        public void setSumBrowses(String SumBrowses) {
            this.SumBrowses = SumBrowses;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {
            /**
             * ProjectName :
             * ProjectNumber : PJ0001
             * Friend : 0
             * Circle : 1
             * Browses : 1
             * CoverPicLink :
             */

            private String ProjectName;
            /**
             * ProjectNumber is an identifier string, like the sample's PJ0001; nothing here checks
             * its form.
             */
            private String ProjectNumber;
            /**
             * Friend, Circle and Browses are per-project counts held as strings, for example the
             * sample's "0", "1" and "1"; parsing an empty string with Integer.parseInt throws
             * NumberFormatException.
             */
            private String Friend;
            private String Circle;
            private String Browses;
            private String CoverPicLink;
            /**
             * SystemId, NewParkId and ObjectId are not in the sample JSON above and stay null
             * unless set.
             */
            private String SystemId;
            private String NewParkId;//园区id
            private String ObjectId;

            public String getObjectId() {
                return ObjectId;
            }

            public void setObjectId(String objectId) {
                ObjectId = objectId;
            }

            public String getNewParkId() {
                return NewParkId;
            }

            public void setNewParkId(String newParkId) {
                NewParkId = newParkId;
            }

            public String getSystemId() {
                return SystemId;
            }

            public void setSystemId(String systemId) {
                SystemId = systemId;
            }

            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String ProjectName) {
                this.ProjectName = ProjectName;
            }

            public String getProjectNumber() {
                return ProjectNumber;
            }

            public void setProjectNumber(String ProjectNumber) {
                this.ProjectNumber = ProjectNumber;
            }

            public String getFriend() {
                return Friend;
            }

            public void setFriend(String Friend) {
                this.Friend = Friend;
            }

            public String getCircle() {
                return Circle;
            }

            public void setCircle(String Circle) {
                this.Circle = Circle;
            }

            public String getBrowses() {
                return Browses;
            }

            public void setBrowses(String Browses) {
                this.Browses = Browses;
            }

            public String getCoverPicLink() {
                return CoverPicLink;
            }

            public void setCoverPicLink(String CoverPicLink) {
                this.CoverPicLink = CoverPicLink;
            }
        }
    }
}
