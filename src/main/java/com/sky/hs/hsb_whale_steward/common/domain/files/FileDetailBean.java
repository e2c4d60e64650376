/*
 * Holds one record under data and an untyped extend value, alongside what ResMsg carries. DataBean
 * mixes String fields, Object fields left untyped, and two lists: Picture of PictureBean and
 * Enclosure of EnclosureBean. The two nested bean types share the same fields, except that
 * EnclosureBean adds ResourceName and declares its fields in a different order. Every accessor
 * only reads or writes its field; nothing is converted, copied or checked.
 */
package com.sky.hs.hsb_whale_steward.common.domain.files;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class FileDetailBean extends ResMsg {

    /**
     * This stays null until setData is called, so getters on the nested record need a null check
     * first.
     */
    private DataBean data;
    /**
     * Because extend is an Object, the caller must type-test and cast what comes back.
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

    /**
     * Because this class is static and nested, a DataBean can be created on its own, and
     * PictureBean and EnclosureBean inside it are static too.
     */
    public static class DataBean {

        /**
         * The String fields hold text as given, and CreateDate is not parsed, so ordering or
         * comparing dates needs the caller to parse them first.
         */
        private String FolderId;
        private String Name;
        private String Code;
        private String ParentName;
        private String Remark;
        private String Department;
        private String TypeName;
        private String CreateDate;
        /**
         * FileSpaceName, Name1 to Name3, CurrentUnitIds, DepIds, TypeIds, ParkIds and ApproveList
         * are declared as Object, so this class fixes no shape for them. A reader must check the
         * runtime type before casting, and the setter's reference is returned unchanged.
         */
        private Object FileSpaceName;
        private Object Name1;
        private Object Name2;
        private Object Name3;
        private Object CurrentUnitIds;
        private Object DepIds;
        private Object TypeIds;
        private Object ParkIds;
        /**
         * ParkName is a String, unlike ParkIds, which is an Object.
         */
        private String ParkName;
        private Object ApproveList;
        /**
         * Both lists are stored by reference in their setters with no copy, so a list the caller
         * changes after setPicture or setEnclosure also changes what getPicture or getEnclosure
         * returns. Either may be null when unset.
         */
        private List<PictureBean> Picture;
        private List<EnclosureBean> Enclosure;

        public String getFolderId() {
            return FolderId;
        }

        /**
         * Each setter here takes a parameter with the field's own capitalized name, so the this.
         * prefix is what makes the assignment reach the field. Dropping it would assign the
         * parameter to itself and leave the field unchanged.
         */
        public void setFolderId(String FolderId) {
            this.FolderId = FolderId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getParentName() {
            return ParentName;
        }

        public void setParentName(String ParentName) {
            this.ParentName = ParentName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public Object getFileSpaceName() {
            return FileSpaceName;
        }

        public void setFileSpaceName(Object FileSpaceName) {
            this.FileSpaceName = FileSpaceName;
        }

        /**
         * Name1, Name2 and Name3 are separate Object fields with their own accessor pairs, and
         * none of them is derived from Name or from another.
         */
        public Object getName1() {
            return Name1;
        }

        public void setName1(Object Name1) {
            this.Name1 = Name1;
        }

        public Object getName2() {
            return Name2;
        }

        public void setName2(Object Name2) {
            this.Name2 = Name2;
        }

        public Object getName3() {
            return Name3;
        }

        public void setName3(Object Name3) {
            this.Name3 = Name3;
        }

        public Object getCurrentUnitIds() {
            return CurrentUnitIds;
        }

        public void setCurrentUnitIds(Object CurrentUnitIds) {
            this.CurrentUnitIds = CurrentUnitIds;
        }

        public Object getDepIds() {
            return DepIds;
        }

        public void setDepIds(Object DepIds) {
            this.DepIds = DepIds;
        }

        public Object getTypeIds() {
            return TypeIds;
        }

        public void setTypeIds(Object TypeIds) {
            this.TypeIds = TypeIds;
        }

        public Object getParkIds() {
            return ParkIds;
        }

        public void setParkIds(Object ParkIds) {
            this.ParkIds = ParkIds;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public Object getApproveList() {
            return ApproveList;
        }

        public void setApproveList(Object ApproveList) {
            this.ApproveList = ApproveList;
        }

        /**
         * Returns the stored reference, possibly null; no empty list is created here.
         */
        public List<PictureBean> getPicture() {
            return Picture;
        }

        public void setPicture(List<PictureBean> Picture) {
            this.Picture = Picture;
        }

        public List<EnclosureBean> getEnclosure() {
            return Enclosure;
        }

        public void setEnclosure(List<EnclosureBean> Enclosure) {
            this.Enclosure = Enclosure;
        }

        /**
         * Describes one picture entry. Id, Type, SubType, Sort and SourceType are ints that read 0
         * when never set, and IsCover reads false, so a missing value and an explicit 0 or false
         * look the same.
         */
        public static class PictureBean {

            private int Id;
            /**
             * MiniImg1, MiniImg2, BigImg, WaterImg, VideoPath, TranscodPath and ResourcePath are
             * separate Strings. Nothing here builds one from another, so each must be set on its
             * own.
             */
            private String PictureId;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;
            private String WaterImg;
            private int Type;
            private int SubType;
            private String SourceId;
            private String CreateTime;
            /**
             * The boolean field is named IsCover, so its getter is isIsCover with a doubled prefix
             * and its setter is setIsCover.
             */
            private boolean IsCover;
            private int Sort;
            private int SourceType;
            private String VideoPath;
            private String TranscodPath;
            private String ResourcePath;
            /**
             * Extension is plain text and is not checked against the paths above.
             */
            private String Extension;


            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getPictureId() {
                return PictureId;
            }

            public void setPictureId(String PictureId) {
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

            public String getSourceId() {
                return SourceId;
            }

            public void setSourceId(String SourceId) {
                this.SourceId = SourceId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            /**
             * Returns the stored flag, so an entry never given a value reports false.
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

            public String getVideoPath() {
                return VideoPath;
            }

            public void setVideoPath(String VideoPath) {
                this.VideoPath = VideoPath;
            }

            public String getTranscodPath() {
                return TranscodPath;
            }

            public void setTranscodPath(String TranscodPath) {
                this.TranscodPath = TranscodPath;
            }

            public String getResourcePath() {
                return ResourcePath;
            }

            public void setResourcePath(String ResourcePath) {
                this.ResourcePath = ResourcePath;
            }

            public String getExtension() {
                return Extension;
            }

            public void setExtension(String Extension) {
                this.Extension = Extension;
            }
        }

        /**
         * Has the same fields as PictureBean plus ResourceName, with TranscodPath moved to the
         * end. The two classes share no supertype, so an entry of one cannot be used where the
         * other is expected, and code that handles both needs two versions.
         */
        public static class EnclosureBean {

            /**
             * As in PictureBean, Id, Type, SubType, Sort and SourceType default to 0 and IsCover
             * defaults to false when unset.
             */
            private int Id;
            private String PictureId;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;
            private String WaterImg;
            private int Type;
            private int SubType;
            private String SourceId;
            private String CreateTime;
            private boolean IsCover;
            private int Sort;
            private int SourceType;
            private String VideoPath;
            /**
             * ResourceName is the only field EnclosureBean has beyond PictureBean. It is a String
             * with no link to ResourcePath or Extension in this class.
             */
            private String ResourceName;
            private String ResourcePath;
            private String Extension;
            private String TranscodPath;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getPictureId() {
                return PictureId;
            }

            public void setPictureId(String PictureId) {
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

            /**
             * Type and SubType are raw ints; this class gives no meaning to their values and
             * checks no range.
             */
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

            public String getSourceId() {
                return SourceId;
            }

            public void setSourceId(String SourceId) {
                this.SourceId = SourceId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            /**
             * As in PictureBean, this returns the stored IsCover flag, which is false when never
             * set.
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

            public String getVideoPath() {
                return VideoPath;
            }

            public void setVideoPath(String VideoPath) {
                this.VideoPath = VideoPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            /**
             * Stores the name as given, null included, with no trimming and no check against
             * Extension.
             */
            public void setResourceName(String ResourceName) {
                this.ResourceName = ResourceName;
            }

            public String getResourcePath() {
                return ResourcePath;
            }

            public void setResourcePath(String ResourcePath) {
                this.ResourcePath = ResourcePath;
            }

            public String getExtension() {
                return Extension;
            }

            public void setExtension(String Extension) {
                this.Extension = Extension;
            }

            public String getTranscodPath() {
                return TranscodPath;
            }

            public void setTranscodPath(String TranscodPath) {
                this.TranscodPath = TranscodPath;
            }
        }
    }
}
