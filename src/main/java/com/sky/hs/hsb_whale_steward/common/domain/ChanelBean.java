/*
 * Models a response carrying a list of entries, each a DataBean with ids, a name, an approval
 * code, three integer counts and a nested AvatarUrlBean image record. The outer class adds a list
 * payload and an untyped extend value to what it inherits from ResMsg, and is Serializable.
 * Navigation runs from the outer object to the data list, then to each DataBean, then to its
 * AvatarUrl, and any link may be null because nothing here initialises or checks them.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.io.Serializable;
import java.util.List;

public class ChanelBean extends ResMsg implements Serializable {

    /**
     * Typed as Object, so any value can be stored; readers must check its runtime type before
     * casting.
     */
    private Object extend;
    /**
     * Stored and returned by reference: the setter keeps the caller's list, so later changes to
     * that list show through getData, and an unset field reads as null rather than as an empty
     * list.
     */
    private List<DataBean> data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry; every field is set on its own and none is derived from another.
     */
    public static class DataBean {
        private String MediationID;
        private String ClientSettledInId;
        private AvatarUrlBean AvatarUrl;
        private String Name;
        /**
         * Held as an int code with default 0; this class attaches no meaning to particular values.
         */
        private int IsApprove;
        private int CJNumber;
        private int ClientNumber;
        private int FollowNumber;

        public String getMediationID() {
            return MediationID;
        }

        /**
         * The parameter shares the field's name and shadows it, so the this qualifier is what
         * makes the assignment reach the field; dropping it would leave the field unchanged. The
         * same holds for each setter in DataBean and AvatarUrlBean whose parameter is spelled like
         * its field.
         */
        public void setMediationID(String MediationID) {
            this.MediationID = MediationID;
        }

        public String getClientSettledInId() {
            return ClientSettledInId;
        }

        public void setClientSettledInId(String ClientSettledInId) {
            this.ClientSettledInId = ClientSettledInId;
        }

        public AvatarUrlBean getAvatarUrl() {
            return AvatarUrl;
        }

        public void setAvatarUrl(AvatarUrlBean AvatarUrl) {
            this.AvatarUrl = AvatarUrl;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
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

        /**
         * Nested image record for the entry's avatar; it repeats the shape of AvatarBean but holds
         * picture id, source id and video path as Object instead of String, and adds ResourceName,
         * ResourcePath, Extension, TranscodPath and WaterImg, also as Object.
         */
        public static class AvatarUrlBean {

            private int Id;
            /**
             * Object-typed fields accept any value; code reading them gets no compile-time type,
             * so it must test with instanceof or convert before use.
             */
            private Object PictureId;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;
            private int Type;
            private int SubType;
            private Object SourceId;
            private String CreateTime;
            private boolean IsCover;
            private int Sort;
            private int SourceType;
            private Object VideoPath;
            private Object ResourceName;
            private Object ResourcePath;
            private Object Extension;
            private Object TranscodPath;
            private Object WaterImg;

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

            public String getMiniImg1() {
                return MiniImg1;
            }

            public void setMiniImg1(String MiniImg1) {
                this.MiniImg1 = MiniImg1;
            }

            public String getMiniImg2() {
                return MiniImg2;
            }

            public void setMiniImg2(String MiniImg2) {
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

            /**
             * The parameter differs in case from the field, so the unqualified assignment already
             * targets the field.
             */
            public void setWaterImg(Object waterImg) {
                WaterImg = waterImg;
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
             * Under JavaBeans naming, isIsCover with setIsCover forms one boolean property named
             * isCover, defaulting to false.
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
    }
}
