/*
 * Holds a list of account entries returned as a response: AccountItemBean adds a data list of
 * DataBean and an untyped extend value to what ResMsg supplies, and each DataBean carries one
 * account's identifiers, names, phone, select and delete flags and an AvatarBean image record. All
 * three classes are plain mutable containers whose getters return the stored value or reference
 * and whose setters replace it with no checks or copies.
 */
package com.sky.hs.hsb_whale_steward.common.domain.my;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class AccountItemBean  extends ResMsg{

    /**
     * Typed Object, so a reader must check the runtime type before casting; it is null until
     * setExtend is called.
     */
    private Object extend;
    /**
     * Null until setData is called, and getData returns this same list rather than a copy, so
     * callers must handle both null and an empty list.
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
     * Unlike the project beans, this nested class does not implement Serializable, so Java
     * serialization of a DataBean, or of anything holding one, throws NotSerializableException.
     */
    public static class DataBean {

        private String SystemName;
        private String UserAccountId;
        private String UserName;
        /**
         * May be null when no avatar was set, so reading its image paths needs a null check first.
         */
        private AvatarBean Avatar;
        private String UserId;
        private String Phone;
        /**
         * Both flags default to false; with getters named isIsSelect and isIsDelete, JavaBeans
         * introspection reports properties isSelect and isDelete.
         */
        private boolean IsSelect;
        private boolean IsDelete;

        public String getSystemName() {
            return SystemName;
        }

        public void setSystemName(String SystemName) {
            this.SystemName = SystemName;
        }

        public String getUserAccountId() {
            return UserAccountId;
        }

        public void setUserAccountId(String UserAccountId) {
            this.UserAccountId = UserAccountId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public AvatarBean getAvatar() {
            return Avatar;
        }

        public void setAvatar(AvatarBean Avatar) {
            this.Avatar = Avatar;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public boolean isIsSelect() {
            return IsSelect;
        }

        /**
         * Only stores the flag; nothing in this class removes, hides or reorders entries,
         * whichever value IsSelect or IsDelete holds.
         */
        public void setIsSelect(boolean IsSelect) {
            this.IsSelect = IsSelect;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        /**
         * Has the same field names and order as PicListBean in ProjectInfoBean, but MiniImg1,
         * MiniImg2 and WaterImg are Strings here instead of Object, so values cannot move between
         * the two types without conversion; unlike PicListBean it does not implement Serializable.
         */
        public static class AvatarBean {

            private int Id;
            private Object PictureId;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;
            private String WaterImg;
            private int Type;
            private int SubType;
            private Object SourceId;
            /**
             * CreateTime is held as a plain string, with no parsing or format check.
             */
            private String CreateTime;
            private boolean IsCover;
            /**
             * Sort defaults to 0 when unset, like Id, Type, SubType and SourceType, so an unset
             * value cannot be told from a real zero.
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

            /**
             * Getter named isIsCover, so bean introspection sees a property called isCover.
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

            /**
             * Returns the last of the Object-typed fields; like PictureId, SourceId and the path
             * fields, it keeps whatever runtime type is stored, so readers cast after an
             * instanceof check.
             */
            public Object getTranscodPath() {
                return TranscodPath;
            }

            public void setTranscodPath(Object TranscodPath) {
                this.TranscodPath = TranscodPath;
            }
        }
    }
}
