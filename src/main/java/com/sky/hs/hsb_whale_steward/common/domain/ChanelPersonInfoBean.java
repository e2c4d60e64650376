/*
 * Stores one nested record under a single data field, next to an untyped extend value. The
 * DataBean holds text fields, int counters and two lists, one of PicListBean picture entries and
 * one of ProcessListBean entries. All three nested classes are static, so each can be built and
 * filled on its own and then attached through its parent's setter. No method computes or checks
 * anything: each getter returns exactly what its setter stored.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.io.Serializable;
import java.util.List;

public class ChanelPersonInfoBean extends ResMsg implements Serializable {

    /**
     * Typed as Object, so any value can be stored here, and callers must check its type and cast
     * it before use.
     */
    private Object extend;
    /**
     * Stays null until setData is called, so a chain such as getData().getName() needs a null
     * check first.
     */
    private DataBean data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it needs no enclosing ChanelPersonInfoBean instance. It keeps only the values set
     * on it and applies no checks.
     */
    public static class DataBean {

        private String Name;
        private String Phone;
        /**
         * CreateTime and CreateTimeStr are both plain strings. Nothing here parses either one or
         * keeps the two consistent with each other.
         */
        private String CreateTime;
        private String CreateTimeStr;
        /**
         * Primitive int, so a value that was never set reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int IsApprove;
        /**
         * CJNumber, ClientNumber and FollowNumber are independent ints. No code here sums or
         * bounds them, so a negative value is stored as given.
         */
        private int CJNumber;
        private int ClientNumber;
        private int FollowNumber;
        private String WorkDate;
        private String ChannelId;
        private String CompanyName;
        /**
         * Both lists stay null when never set, which is not the same as an empty list, so code
         * that iterates them should handle both cases.
         */
        private List<PicListBean> PicList;
        private List<ProcessListBean> ProcessList;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String CreateTimeStr) {
            this.CreateTimeStr = CreateTimeStr;
        }

        public int getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(int IsApprove) {
            this.IsApprove = IsApprove;
        }

        public int getCJNumber() {
            return CJNumber;
        }

        public void setCJNumber(int CJNumber) {
            this.CJNumber = CJNumber;
        }

        public int getClientNumber() {
            return ClientNumber;
        }

        public void setClientNumber(int ClientNumber) {
            this.ClientNumber = ClientNumber;
        }

        public int getFollowNumber() {
            return FollowNumber;
        }

        public void setFollowNumber(int FollowNumber) {
            this.FollowNumber = FollowNumber;
        }

        public String getWorkDate() {
            return WorkDate;
        }

        public void setWorkDate(String WorkDate) {
            this.WorkDate = WorkDate;
        }

        public String getChannelId() {
            return ChannelId;
        }

        public void setChannelId(String ChannelId) {
            this.ChannelId = ChannelId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public List<PicListBean> getPicList() {
            return PicList;
        }

        /**
         * Stores the caller's list reference itself rather than a copy, so later changes to that
         * list show through getPicList; setProcessList behaves the same way.
         */
        public void setPicList(List<PicListBean> PicList) {
            this.PicList = PicList;
        }

        public List<ProcessListBean> getProcessList() {
            return ProcessList;
        }

        public void setProcessList(List<ProcessListBean> ProcessList) {
            this.ProcessList = ProcessList;
        }

        /**
         * Ten of its eighteen fields are typed Object, so their values come uncast. Only Id,
         * BigImg, Type, SubType, CreateTime, IsCover, Sort and SourceType have concrete types.
         */
        public static class PicListBean {

            private int Id;
            private Object PictureId;
            private Object MiniImg1;
            private Object MiniImg2;
            private String BigImg;
            private Object WaterImg;
            private int Type;
            private int SubType;
            private Object SourceId;
            private String CreateTime;
            private boolean IsCover;
            /**
             * Sort is a plain int; this class does not reorder PicList by it.
             */
            private int Sort;
            private int SourceType;
            private Object VideoPath;
            private Object ResourceName;
            private Object ResourcePath;
            private Object Extension;
            private Object TranscodPath;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public Object getPictureId() {
                return PictureId;
            }

            public void setPictureId(Object PictureId) {
                this.PictureId = PictureId;
            }

            public Object getMiniImg1() {
                return MiniImg1;
            }

            public void setMiniImg1(Object MiniImg1) {
                this.MiniImg1 = MiniImg1;
            }

            public Object getMiniImg2() {
                return MiniImg2;
            }

            public void setMiniImg2(Object MiniImg2) {
                this.MiniImg2 = MiniImg2;
            }

            public String getBigImg() {
                return BigImg;
            }

            public void setBigImg(String BigImg) {
                this.BigImg = BigImg;
            }

            public Object getWaterImg() {
                return WaterImg;
            }

            public void setWaterImg(Object WaterImg) {
                this.WaterImg = WaterImg;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getSubType() {
                return SubType;
            }

            public void setSubType(int SubType) {
                this.SubType = SubType;
            }

            public Object getSourceId() {
                return SourceId;
            }

            public void setSourceId(Object SourceId) {
                this.SourceId = SourceId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            /**
             * Under JavaBeans naming, this is/set pair exposes a boolean property called isCover,
             * not IsCover. An unset value reads false.
             */
            public boolean isIsCover() {
                return IsCover;
            }

            public void setIsCover(boolean IsCover) {
                this.IsCover = IsCover;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getSourceType() {
                return SourceType;
            }

            public void setSourceType(int SourceType) {
                this.SourceType = SourceType;
            }

            public Object getVideoPath() {
                return VideoPath;
            }

            public void setVideoPath(Object VideoPath) {
                this.VideoPath = VideoPath;
            }

            public Object getResourceName() {
                return ResourceName;
            }

            public void setResourceName(Object ResourceName) {
                this.ResourceName = ResourceName;
            }

            public Object getResourcePath() {
                return ResourcePath;
            }

            public void setResourcePath(Object ResourcePath) {
                this.ResourcePath = ResourcePath;
            }

            public Object getExtension() {
                return Extension;
            }

            public void setExtension(Object Extension) {
                this.Extension = Extension;
            }

            public Object getTranscodPath() {
                return TranscodPath;
            }

            public void setTranscodPath(Object TranscodPath) {
                this.TranscodPath = TranscodPath;
            }
        }

        /**
         * Holds three strings per entry. Nothing links an entry back to the DataBean whose list
         * contains it.
         */
        public static class ProcessListBean {

            private String Content;
            private String CreateDateStr;
            private String Reason;

            public String getReason() {
                return Reason;
            }

            /**
             * The parameter differs from the field only in case, so the plain assignment Reason =
             * reason reaches the field without using this.
             */
            public void setReason(String reason) {
                Reason = reason;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getCreateDateStr() {
                return CreateDateStr;
            }

            public void setCreateDateStr(String CreateDateStr) {
                this.CreateDateStr = CreateDateStr;
            }
        }
    }
}
