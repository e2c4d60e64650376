/*
 * Wraps a detail response that extends ResMsg and carries one DataBean record plus an untyped
 * extend value. The DataBean holds a list of ImagesBean entries, so data runs from the response to
 * the record to its images. Every accessor only stores or returns a field, and no value is
 * validated or derived. Reference fields that were never set, including the image list, stay null.
 */
package com.sky.hs.hsb_whale_steward.common.domain.seal;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

/**
 * Describe：印章详情
 */
public class SealDetailBean extends ResMsg{

    /**
     * Holds a single record, not a list as in SealItemDetailBean, and is null until set.
     */
    private DataBean data;
    /**
     * Typed as Object, so callers must check the runtime type before casting it.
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
     * Detail record. Its capitalised field names differ from the lower-case property names that
     * JavaBeans introspection derives from the accessors, so field-based mapping and
     * accessor-based mapping see different names.
     */
    public static class DataBean {

        private String OfficialSealRecordId;
        private String UserName;
        private String CreateDate;
        private String ApplicationTime;
        private String DocumentName;
        private int DocumentNumber;
        private String ShortName;
        private String ReceiveName;
        private String Remark;
        /**
         * Status is Object here, whereas SealItemDetailBean.DataBean declares it as String. Code
         * shared between the two beans must not assume one type.
         */
        private Object Status;
        /**
         * IsApprove and DocumentNumber are primitive ints and read 0 when never set.
         */
        private int IsApprove;
        private String ButtonShow;
        private String CompanyName;
        /**
         * The spelling DodumentTypeText is shared by the field and both accessors. Changing it in
         * only one place changes the property name that name-based mapping relies on.
         */
        private String DodumentTypeText;
        private List<ImagesBean> Images;

        public String getDodumentTypeText() {
            return DodumentTypeText;
        }

        /**
         * The lower-case parameter differs from the field, which is why the assignment needs no
         * this prefix. Giving the parameter the field's name would turn this line into a
         * self-assignment that leaves the field null.
         */
        public void setDodumentTypeText(String dodumentTypeText) {
            DodumentTypeText = dodumentTypeText;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        /**
         * This follows the same pattern as setDodumentTypeText: the parameter name must stay
         * different from CompanyName, or the field is never written.
         */
        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getOfficialSealRecordId() {
            return OfficialSealRecordId;
        }

        public void setOfficialSealRecordId(String OfficialSealRecordId) {
            this.OfficialSealRecordId = OfficialSealRecordId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getApplicationTime() {
            return ApplicationTime;
        }

        public void setApplicationTime(String ApplicationTime) {
            this.ApplicationTime = ApplicationTime;
        }

        public String getDocumentName() {
            return DocumentName;
        }

        public void setDocumentName(String DocumentName) {
            this.DocumentName = DocumentName;
        }

        public int getDocumentNumber() {
            return DocumentNumber;
        }

        public void setDocumentNumber(int DocumentNumber) {
            this.DocumentNumber = DocumentNumber;
        }

        public String getShortName() {
            return ShortName;
        }

        public void setShortName(String ShortName) {
            this.ShortName = ShortName;
        }

        public String getReceiveName() {
            return ReceiveName;
        }

        public void setReceiveName(String ReceiveName) {
            this.ReceiveName = ReceiveName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public Object getStatus() {
            return Status;
        }

        public void setStatus(Object Status) {
            this.Status = Status;
        }

        public int getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(int IsApprove) {
            this.IsApprove = IsApprove;
        }

        public String getButtonShow() {
            return ButtonShow;
        }

        public void setButtonShow(String ButtonShow) {
            this.ButtonShow = ButtonShow;
        }

        /**
         * Returns the stored list itself, which is null until set, so check it before iterating.
         */
        public List<ImagesBean> getImages() {
            return Images;
        }

        /**
         * Keeps the caller's reference without copying it, so later changes to that list show up
         * here.
         */
        public void setImages(List<ImagesBean> Images) {
            this.Images = Images;
        }

        /**
         * One image attached to the record. Id, Type, SubType, Sort and SourceType are primitive
         * ints that read 0 when unset, and IsCover reads false.
         */
        public static class ImagesBean {

            private int Id;
            private String PictureId;
            /**
             * Each image variant is a separate string and none is derived from another. A variant
             * that was never set stays null and does not fall back to BigImg.
             */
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
             * The field starts with Is, so the getter is named isIsCover and introspection exposes
             * the property as isCover.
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

            /**
             * Stored as given; nothing in this class ties VideoPath to Type or SourceType.
             */
            public void setVideoPath(String VideoPath) {
                this.VideoPath = VideoPath;
            }
        }
    }
}
