/*
 * Models a response whose payload is a single DataBean with company name fields, a phone, two
 * creation-time strings, an approval code, four integer counts, registration details, a list of
 * picture records and a list of process entries. Data flows from the outer object to data, then to
 * PicList or ProcessList, then to each element. Every link starts null and nothing here creates
 * lists or fills defaults, so callers must null-check before iterating. Compared with ChanelBean,
 * data is one object rather than a list, and the nested picture type types every string-like field
 * as String.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.io.Serializable;
import java.util.List;

public class ChanelInfoBean extends ResMsg implements Serializable {

    /**
     * A single object, not a list; an unset value reads as null.
     */
    private DataBean data;
    /**
     * Untyped, so any value fits, and readers must check its runtime type before casting.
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
     * Payload object; each field is set on its own and none is computed from another.
     */
    public static class DataBean {

        private String CompanyName;
        private String ShortCompanyName;
        private String Phone;
        /**
         * CreateTime and CreateTimeStr are plain strings set independently; neither setter derives
         * or updates the other, so they can disagree.
         */
        private String CreateTime;
        private String CreateTimeStr;
        /**
         * Int code, 0 until set; this class gives no value a meaning.
         */
        private int IsApprove;
        private int CJNumber;
        private int ClientNumber;
        private int FollowNumber;
        /**
         * TeamNumber is the one count absent from ChanelBean's DataBean; like the others it
         * defaults to 0.
         */
        private int TeamNumber;
        private String OrganizCode;
        /**
         * Registered capital and registration time are kept as text, so no numeric or date parsing
         * happens here and whatever format the sender uses passes through unchanged.
         */
        private String RegisteredCapital;
        private String RegistrationTime;
        /**
         * Both lists are stored by reference: setters keep the caller's list and getters hand it
         * back, so edits through either side are shared, and an absent list stays null rather than
         * empty.
         */
        private List<PicListBean> PicList;
        private List<ProcessListBean> ProcessList;

        public String getCompanyName() {
            return CompanyName;
        }

        /**
         * The parameter shadows the same-named field, so the this qualifier is required; without
         * it the field would never change. Setters whose parameter is lower-cased, such as
         * setCreateTimeStr and setTeamNumber, can assign directly because no shadowing occurs.
         */
        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getShortCompanyName() {
            return ShortCompanyName;
        }

        public void setShortCompanyName(String ShortCompanyName) {
            this.ShortCompanyName = ShortCompanyName;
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

        public void setCreateTimeStr(String createTimeStr) {
            CreateTimeStr = createTimeStr;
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

        public int getTeamNumber() {
            return TeamNumber;
        }

        public void setTeamNumber(int teamNumber) {
            TeamNumber = teamNumber;
        }

        public String getOrganizCode() {
            return OrganizCode;
        }

        public void setOrganizCode(String OrganizCode) {
            this.OrganizCode = OrganizCode;
        }

        public String getRegisteredCapital() {
            return RegisteredCapital;
        }

        public void setRegisteredCapital(String RegisteredCapital) {
            this.RegisteredCapital = RegisteredCapital;
        }

        public String getRegistrationTime() {
            return RegistrationTime;
        }

        public void setRegistrationTime(String RegistrationTime) {
            this.RegistrationTime = RegistrationTime;
        }

        public List<PicListBean> getPicList() {
            return PicList;
        }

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
         * Picture record shaped like ChanelBean's AvatarUrlBean, but with every reference field,
         * including WaterImg, typed as String, so values can be read without casts.
         */
        public static class PicListBean {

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
             * Defaults to false; isIsCover with setIsCover form one JavaBeans property named
             * isCover.
             */
            private boolean IsCover;
            /**
             * Sort is a raw int; the order of PicList is whatever list the setter received, and
             * this value does not rearrange it.
             */
            private int Sort;
            /**
             * SourceType, Type and SubType are independent int codes, each 0 until set.
             */
            private int SourceType;
            private String VideoPath;
            private String ResourceName;
            private String ResourcePath;
            private String Extension;
            /**
             * TranscodPath is stored as given; nothing here links it to VideoPath or ResourcePath.
             */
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

        /**
         * One process entry of three strings; CreateDateStr is held as text, not as a parsed date.
         */
        public static class ProcessListBean {

            private String Content;
            private String CreateDateStr;
            private String Reason;

            /**
             * Reason's accessors sit first but behave like the others; its setter's lower-case
             * parameter lets the plain assignment reach the field.
             */
            public String getReason() {
                return Reason;
            }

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
