/*
 * Models a response carrying a list of DataBean entries, each with a channel id, a settled-in id,
 * a company name, an approval code, four integer counts and a nested AvatarUrlBean image record.
 * It mirrors ChanelBean, with ChannelId and CompanyName where ChanelBean has MediationID and Name,
 * plus an added TeamNumber. Data runs from the outer object to the data list, then to each entry,
 * then to its AvatarUrl. All links start null and nothing here fills them, so readers must
 * null-check each step.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.io.Serializable;
import java.util.List;

public class ChanelOrzBean extends ResMsg implements Serializable {

    /**
     * Untyped; it can store anything, so check the runtime type before casting on read.
     */
    private Object extend;
    /**
     * The caller's list is kept and returned by reference, not copied, so outside edits show
     * through, and an unset list reads as null.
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
     * One list entry whose fields are all independent; none is computed from another.
     */
    public static class DataBean {
        private String ChannelId;

        private String ClientSettledInId;
        private AvatarUrlBean AvatarUrl;
        private String CompanyName;
        private int IsApprove;
        private int CJNumber;

        /**
         * Defaults to 0 like the other counts; ChanelBean's entries have no equivalent field.
         */
        private int TeamNumber;



        public int getTeamNumber() {
            return TeamNumber;
        }

        public void setTeamNumber(int teamNumber) {
            TeamNumber = teamNumber;
        }

        public String getChannelId() {
            return ChannelId;
        }

        /**
         * The lower-case parameter differs from the field's name, so the plain assignment sets the
         * field; setCompanyName and setTeamNumber work the same way.
         */
        public void setChannelId(String channelId) {
            ChannelId = channelId;
        }

        /**
         * These fields are declared after the methods above them; field order in source does not
         * change behaviour here, and both default to 0.
         */
        private int ClientNumber;
        private int FollowNumber;

        public String getClientSettledInId() {
            return ClientSettledInId;
        }

        /**
         * The parameter shadows the field, so the this qualifier is what makes the assignment
         * stick; the same applies to every setter here whose parameter matches its field's
         * spelling.
         */
        public void setClientSettledInId(String ClientSettledInId) {
            this.ClientSettledInId = ClientSettledInId;
        }

        public AvatarUrlBean getAvatarUrl() {
            return AvatarUrl;
        }

        public void setAvatarUrl(AvatarUrlBean AvatarUrl) {
            this.AvatarUrl = AvatarUrl;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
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
         * A separate nested type with the same fields and accessors as
         * ChanelBean.DataBean.AvatarUrlBean, so an instance of one cannot be assigned to the other
         * without copying field by field.
         */
        public static class AvatarUrlBean {

            private int Id;
            /**
             * Picture id, source id, video path, the resource fields and WaterImg are
             * Object-typed, so any value is accepted and readers must test and cast.
             */
            private Object PictureId;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;
            private int Type;
            private int SubType;
            private Object SourceId;
            private String CreateTime;
            /**
             * Defaults to false; isIsCover with setIsCover forms one JavaBeans property named
             * isCover.
             */
            private boolean IsCover;
            /**
             * Raw int; nothing in this class sorts entries by it.
             */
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
             * The parameter's case differs from the field's, so no this qualifier is needed.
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
