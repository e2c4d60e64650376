/*
 * Extends ResMsg and adds a single contract-details DataBean plus a String extend. The DataBean
 * holds park text fields, an int approval flag, a cover picture, two picture lists and two lists
 * whose element types are nested classes of ParkContractDetailsBean. Pictures use the nested
 * CoverPictureBean, which adds video and resource path fields to the usual image fields. Accessors
 * only assign or return references, so lists passed in are shared with the caller, and any field
 * never set stays null, 0 or false.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class GardenContractDetailsBean extends ResMsg{

    private DataBean data;
    /**
     * extend is a String here, while ParkContractDetailsBean and ExpenditureRecordItemBean type
     * theirs as Object. Code that handles several of these replies therefore cannot treat extend
     * the same way across them.
     */
    private String extend;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * DataBean declares no constructor, so every reference field starts null. A caller must check
     * CoverPicture and each list before dereferencing it.
     */
    public static class DataBean {

        private String ContractId;
        private CoverPictureBean CoverPicture;
        private String ParkName;
        private String Address;
        private String ParkNumber;
        private String Area;
        /**
         * IsApproves is a primitive int, so an unset value reads 0, exactly like an explicit 0.
         */
        private int IsApproves;
        private String Remark;
        /**
         * KeyValues and IncrementalList reuse the nested types of
         * ParkContractDetailsBean.DataBean. Renaming, moving or changing those classes changes
         * this bean too. In return, a list taken from a ParkContractDetailsBean can be set here
         * directly, with no conversion.
         */
        private List<ParkContractDetailsBean.DataBean.KeyValuesBean> KeyValues;
        private List<ParkContractDetailsBean.DataBean.IncrementalListBean> IncrementalList;
        /**
         * OtherPictures, WaterPictures and the single CoverPicture all use CoverPictureBean, so
         * one picture object can sit in a list and in the cover slot at once. The setters store
         * the caller's list itself, not a copy.
         */
        private List<CoverPictureBean> OtherPictures;
        private List<CoverPictureBean> WaterPictures;
        private String NewParkId;

        public String getNewParkId() {
            return NewParkId;
        }

        /**
         * The parameter differs from the field in case, so the bare assignment reaches the field.
         * The other setters in this class take a parameter with the exact field name and need
         * this. for the same effect; dropping it would leave the field unchanged.
         */
        public void setNewParkId(String newParkId) {
            NewParkId = newParkId;
        }

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String ContractId) {
            this.ContractId = ContractId;
        }

        public CoverPictureBean getCoverPicture() {
            return CoverPicture;
        }

        public void setCoverPicture(CoverPictureBean CoverPicture) {
            this.CoverPicture = CoverPicture;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getParkNumber() {
            return ParkNumber;
        }

        public void setParkNumber(String ParkNumber) {
            this.ParkNumber = ParkNumber;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public int getIsApproves() {
            return IsApproves;
        }

        public void setIsApproves(int IsApproves) {
            this.IsApproves = IsApproves;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public List<ParkContractDetailsBean.DataBean.KeyValuesBean> getKeyValues() {
            return KeyValues;
        }

        public void setKeyValues(List<ParkContractDetailsBean.DataBean.KeyValuesBean> KeyValues) {
            this.KeyValues = KeyValues;
        }

        public List<ParkContractDetailsBean.DataBean.IncrementalListBean> getIncrementalList() {
            return IncrementalList;
        }

        public void setIncrementalList(List<ParkContractDetailsBean.DataBean.IncrementalListBean> IncrementalList) {
            this.IncrementalList = IncrementalList;
        }

        public List<CoverPictureBean> getOtherPictures() {
            return OtherPictures;
        }

        public void setOtherPictures(List<CoverPictureBean> OtherPictures) {
            this.OtherPictures = OtherPictures;
        }

        public List<CoverPictureBean> getWaterPictures() {
            return WaterPictures;
        }

        public void setWaterPictures(List<CoverPictureBean> WaterPictures) {
            this.WaterPictures = WaterPictures;
        }

        /**
         * CoverPictureBean is a separate class from ParkContractDetailsBean.DataBean.PicturesBean,
         * even though both hold Id, PictureId, MiniImg1, MiniImg2, BigImg, WaterImg, Type,
         * SubType, SourceId, CreateTime, IsCover and Sort. One cannot be passed where the other is
         * expected. Its extra fields (SourceType, VideoPath, ResourceName, ResourcePath, Extension
         * and TranscodPath) have no counterpart there.
         */
        public static class CoverPictureBean {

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
            /**
             * IsCover is a primitive boolean read through isIsCover, so a missing value reads
             * false. PicturesBean reads its field of the same name through isCover, so code
             * written for one type needs different calls for the other.
             */
            private boolean IsCover;
            private int Sort;
            private int SourceType;
            private String VideoPath;

            /**
             * These four resource fields are plain strings with no enforced link to VideoPath or
             * the image paths. Nothing here checks that any path is present or well formed.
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
