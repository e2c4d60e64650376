/*
 * Holds a single DataBean record, not a list, plus an untyped extend value, on top of what ResMsg
 * provides. DataBean repeats most fields of the audit list entry, adds Status, and carries a list
 * of nested PicListBean entries. All three types only hold values: every setter stores its
 * argument as given and every getter returns it. As a result, the PicList list and the
 * Object-typed values are shared by reference with whoever set them.
 */
package com.sky.hs.hsb_whale_steward.common.domain.general_audit;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.Serializable;
import java.util.List;

public class GeneralDetailBean extends ResMsg implements Serializable {

    /**
     * This is a single record and is null until setData is called, so callers must check it before
     * reading its fields.
     */
    private DataBean data;
    /**
     * Declared as Object, so any value can be stored here. Callers must check its runtime type
     * before casting.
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

    public static class DataBean {

        private String Amountstr;
        private String CreateUserName;
        private String CreateTimeStr;
        private String RuleName;
        private String ApproveName;
        private String CommonFlowId;
        private String RuleId;
        private String Title;
        private String Content;
        private int IsApprove;
        private int IsValid;
        /**
         * CreateUserId and SystemId are Object here, while the matching fields of the audit list
         * entry are String. Values read from them need an instanceof check or a cast before they
         * can be used as text.
         */
        private Object CreateUserId;
        private String CreateTime;
        private Object SystemId;
        /**
         * The list is null until set. The setter stores the caller's list as it is, and the getter
         * hands back that same list.
         */
        private List<PicListBean> PicList;
        /**
         * Status has no counterpart in the audit list entry. It defaults to 0 and is stored
         * without any check.
         */
        private int Status;

        public String getAmountstr() {
            return Amountstr;
        }

        public void setAmountstr(String amountstr) {
            Amountstr = amountstr;
        }

        public int getStatus() {
            return Status;
        }

        /**
         * The lower camel-case parameter does not shadow the field, so the field is assigned
         * without this.
         */
        public void setStatus(int status) {
            Status = status;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String CreateTimeStr) {
            this.CreateTimeStr = CreateTimeStr;
        }

        public String getRuleName() {
            return RuleName;
        }

        public void setRuleName(String RuleName) {
            this.RuleName = RuleName;
        }

        public String getApproveName() {
            return ApproveName;
        }

        public void setApproveName(String ApproveName) {
            this.ApproveName = ApproveName;
        }

        public String getCommonFlowId() {
            return CommonFlowId;
        }

        public void setCommonFlowId(String CommonFlowId) {
            this.CommonFlowId = CommonFlowId;
        }

        public String getRuleId() {
            return RuleId;
        }

        public void setRuleId(String RuleId) {
            this.RuleId = RuleId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(int IsApprove) {
            this.IsApprove = IsApprove;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }

        public Object getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(Object CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getSystemId() {
            return SystemId;
        }

        public void setSystemId(Object SystemId) {
            this.SystemId = SystemId;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * record.
         */
        public List<PicListBean> getPicList() {
            return PicList;
        }

        public void setPicList(List<PicListBean> PicList) {
            this.PicList = PicList;
        }

        /**
         * One entry of PicList. String fields such as MiniImg1, MiniImg2, BigImg, WaterImg,
         * VideoPath, ResourcePath and TranscodPath are each stored on their own. Nothing here
         * keeps them consistent with each other or with Extension.
         */
        public static class PicListBean {

            private int Id;
            private String PictureId;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;
            private String WaterImg;
            /**
             * Type, SubType and SourceType are unchecked ints. 0 is both the default and a value a
             * caller could set on purpose.
             */
            private int Type;
            private int SubType;
            private String SourceId;
            private String CreateTime;
            /**
             * Because this is a boolean, its getter uses the is prefix. Combined with the
             * capitalized field name, that gives isIsCover, from which JavaBeans introspection
             * derives the property name isCover.
             */
            private boolean IsCover;
            /**
             * Sort is a plain int with no uniqueness or range rule. PicList keeps entries in the
             * order they were given, so sorting by this field, if needed, is up to the caller.
             */
            private int Sort;
            private int SourceType;
            private String VideoPath;
            private String ResourceName;
            private String ResourcePath;
            private String Extension;
            private String TranscodPath;

            public int getId() {
                return Id;
            }

            /**
             * The parameter shadows the field of the same name, so this is needed for the
             * assignment to reach the field.
             */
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
