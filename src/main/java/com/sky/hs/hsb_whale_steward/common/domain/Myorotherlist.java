/*
 * Models a response that carries one user's profile header and that user's list of posts, on top
 * of whatever ResMsg supplies. The top-level data object holds the background and head images,
 * name, remark and user id, plus a list in which each entry is one post. Each post has its own
 * author fields, text, address, date parts, pictures and like data. All members are plain fields
 * with getters and setters, and no method computes, checks or copies anything, so values stay
 * exactly as set, including null for anything never set.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

/***
 * 功能描述: 我的或者他人的动态列表
 */
public class Myorotherlist extends ResMsg {

    /**
     * Null until setData is called, so callers reading the profile or the posts must check it
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Profile header for the listed user together with the posts; the AvatarBean fields follow the
     * name, url, realUrl, relativeUrl and sizeStr shape given in the comment below.
     */
    public static class DataBean {
        /**
         * 背景封面
         * Bg : {"name":"","url":"","realUrl":"","relativeUrl":"","sizeStr":""}
         * 头像
         * Head : {"name":"","url":"","realUrl":"","relativeUrl":"","sizeStr":""}
         */

        private AvatarBean Bg;
        private AvatarBean Head;
        /**
         * Display name and remark are free strings; nothing here limits their length or rejects
         * empty values.
         */
        private String Name;
        private String Remark;

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        /**
         * 用户ID
         */
        private String UserId;
        /**
         * 朋友圈动态列表
         */
        private List<ListBean> list;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public AvatarBean getHead() {
            return Head;
        }

        public void setHead(AvatarBean head) {
            Head = head;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public AvatarBean getBg() {
            return Bg;
        }

        public void setBg(AvatarBean bg) {
            Bg = bg;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes what
         * this object holds; it is null if never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One post in the list; its UserId, Head and Name belong to that entry and are kept apart
         * from the same-named fields on the enclosing DataBean, so nothing makes them agree.
         */
        public static class ListBean {

            private String WorkTrendId;//工作动态id
            private String UserId;//用户id
            private AvatarBean Head;// 头像
            private String Name;//用户名称
            /**
             * Month and day are plain strings held apart from AddDateStr; no code here derives
             * them from the date or checks that they match.
             */
            private String ShortMonth;
            private String ShortDay;
            private String Content;//发布的内容
            /**
             * The flag is kept independently of Address, so Address may hold text while the flag
             * is false.
             */
            private boolean IsShowAddr;//是否显示地址
            private String Address;//地址
            private String AddDateStr;//发布日期
            private boolean IsDelete;//是否允许删除
            private boolean IsPublic;//是否分享
            private List<AvatarBean> Piclist;//图片集
            /**
             * FabulousNum is a String and is not derived from this list, so nothing keeps it equal
             * to the list size; numeric use needs parsing, which fails on an empty or non-numeric
             * value.
             */
            private List<String> FabulousList;//点赞列表
            private String FabulousNum;//点赞数量
            private boolean IsFabulous;//是否点赞


            public List<String> getFabulousList() {
                return FabulousList;
            }

            public void setFabulousList(List<String> fabulousList) {
                FabulousList = fabulousList;
            }

            public String getFabulousNum() {
                return FabulousNum;
            }

            public void setFabulousNum(String fabulousNum) {
                FabulousNum = fabulousNum;
            }

            /**
             * The like flag is read and written through isFabulous and setFabulous, without the Is
             * prefix that the other flags here keep in isIsShowAddr, isIsDelete and isIsPublic.
             */
            public boolean isFabulous() {
                return IsFabulous;
            }

            public void setFabulous(boolean fabulous) {
                IsFabulous = fabulous;
            }

            public String getWorkTrendId() {
                return WorkTrendId;
            }

            public void setWorkTrendId(String WorkTrendId) {
                this.WorkTrendId = WorkTrendId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public AvatarBean getHead() {
                return Head;
            }

            public void setHead(AvatarBean Head) {
                this.Head = Head;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getShortMonth() {
                return ShortMonth;
            }

            public void setShortMonth(String ShortMonth) {
                this.ShortMonth = ShortMonth;
            }

            public String getShortDay() {
                return ShortDay;
            }

            public void setShortDay(String ShortDay) {
                this.ShortDay = ShortDay;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public boolean isIsShowAddr() {
                return IsShowAddr;
            }

            public void setIsShowAddr(boolean IsShowAddr) {
                this.IsShowAddr = IsShowAddr;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getAddDateStr() {
                return AddDateStr;
            }

            public void setAddDateStr(String AddDateStr) {
                this.AddDateStr = AddDateStr;
            }

            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }

            public boolean isIsPublic() {
                return IsPublic;
            }

            public void setIsPublic(boolean IsPublic) {
                this.IsPublic = IsPublic;
            }

            /**
             * Returns the stored picture list itself, not a copy; it is null when no pictures were
             * set.
             */
            public List<AvatarBean> getPiclist() {
                return Piclist;
            }

            public void setPiclist(List<AvatarBean> Piclist) {
                this.Piclist = Piclist;
            }

        }
    }
}
