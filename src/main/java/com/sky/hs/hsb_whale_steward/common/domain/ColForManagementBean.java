/*
 * Stores a list of DataBean entries beside an untyped extend value. Each entry carries counts, a
 * state code with its name, a selection flag, a user name and one nested PictureBean. Everything
 * is plain field storage: setters keep the references they are given, getters return them
 * unchanged, and no method computes a value. The list and the nested picture stay null until set,
 * so callers walking getData() and then getPicture() need null checks at both levels.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.io.Serializable;
import java.util.List;

public class ColForManagementBean extends ResMsg implements Serializable{

    private Object extend;
    /**
     * This is a list rather than a single bean, so it may be null, empty or hold several entries.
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
     * A static nested class, so several entries can be created and placed in the list without any
     * ColForManagementBean instance.
     */
    public static class DataBean {

        private String UserId;
        /**
         * Total, Seted and NoSet are stored independently, and nothing keeps Total equal to Seted
         * plus NoSet. For example, setting them to 10, 4 and 3 leaves them at exactly those
         * values.
         */
        private int Total;
        private int Seted;
        private int NoSet;
        private PictureBean Picture;
        /**
         * State and StateName are separate fields, so changing State does not update StateName.
         */
        private int State;
        private String StateName;
        /**
         * The only field in this class that starts with a lowercase letter. Its accessors,
         * isIscheck and setIscheck, give a bean property named ischeck, and its value starts as
         * false.
         */
        private boolean ischeck;

        private String UserName;

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public String getUserName() {
            return UserName;
        }

        /**
         * The parameter name differs from the field only in case, so UserName = userName assigns
         * the field without using this.
         */
        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getSeted() {
            return Seted;
        }

        public void setSeted(int Seted) {
            this.Seted = Seted;
        }

        public int getNoSet() {
            return NoSet;
        }

        public void setNoSet(int NoSet) {
            this.NoSet = NoSet;
        }

        public PictureBean getPicture() {
            return Picture;
        }

        public void setPicture(PictureBean Picture) {
            this.Picture = Picture;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        /**
         * Unlike PicListBean in ChanelPersonInfoBean, MiniImg1, MiniImg2 and WaterImg are typed
         * String here, so they can be read as text without casting. The remaining Object fields
         * still need a cast.
         */
        public static class PictureBean {

            private int Id;
            private Object PictureId;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;
            private String WaterImg;
            private int Type;
            private int SubType;
            private Object SourceId;
            private String CreateTime;
            /**
             * isIsCover and setIsCover give a bean property named isCover. An unset value reads
             * false.
             */
            private boolean IsCover;
            private int Sort;
            /**
             * Type, SubType, Sort and SourceType are plain ints that default to 0. This class
             * attaches no meaning or range to them.
             */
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

            public String getWaterImg() {
                return WaterImg;
            }

            public void setWaterImg(String WaterImg) {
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
