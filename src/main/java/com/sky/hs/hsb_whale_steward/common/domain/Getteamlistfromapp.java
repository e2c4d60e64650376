/*
 * Carries a response that extends ResMsg with a list of team member rows. Each row holds identity
 * text, a nested AvatarBean image record, a star level, a numeric score with its own text form,
 * and four activity counts kept as text. All members are plain accessors with no derivation, so
 * Score and ScoreStr, and the daily and total counts, are only as consistent as whoever sets them.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getteamlistfromapp extends ResMsg {


    /**
     * Null until set; returned as the same reference, so changes through getData reach this
     * object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String UserId;
        /**
         * Within DataBean the simple name AvatarBean resolves to the member class declared below,
         * which shadows any same-named type in the package, so this field and its accessors use
         * that nested type.
         */
        private AvatarBean Avatar;
        private String UserName;
        private String UserPosition;
        /**
         * Defaults to 0 when unset; no range is enforced.
         */
        private int StarLevel;
        /**
         * Score is a double and ScoreStr is separate text; setting one does not update the other.
         */
        private double Score;
        private String ScoreStr;
        /**
         * Counts are strings; nothing checks that a today count does not exceed the matching sum
         * count.
         */
        private String WorkTodayCount;
        private String CommentTodayCount;
        private String WorkSumCount;
        private String CommentSumCount;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public AvatarBean getAvatar() {
            return Avatar;
        }

        public void setAvatar(AvatarBean Avatar) {
            this.Avatar = Avatar;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserPosition() {
            return UserPosition;
        }

        public void setUserPosition(String UserPosition) {
            this.UserPosition = UserPosition;
        }

        public int getStarLevel() {
            return StarLevel;
        }

        public void setStarLevel(int StarLevel) {
            this.StarLevel = StarLevel;
        }

        public double getScore() {
            return Score;
        }

        public void setScore(double Score) {
            this.Score = Score;
        }

        public String getScoreStr() {
            return ScoreStr;
        }

        public void setScoreStr(String ScoreStr) {
            this.ScoreStr = ScoreStr;
        }

        public String getWorkTodayCount() {
            return WorkTodayCount;
        }

        public void setWorkTodayCount(String WorkTodayCount) {
            this.WorkTodayCount = WorkTodayCount;
        }

        public String getCommentTodayCount() {
            return CommentTodayCount;
        }

        public void setCommentTodayCount(String CommentTodayCount) {
            this.CommentTodayCount = CommentTodayCount;
        }

        public String getWorkSumCount() {
            return WorkSumCount;
        }

        public void setWorkSumCount(String WorkSumCount) {
            this.WorkSumCount = WorkSumCount;
        }

        public String getCommentSumCount() {
            return CommentSumCount;
        }

        public void setCommentSumCount(String CommentSumCount) {
            this.CommentSumCount = CommentSumCount;
        }

        /**
         * Static nested class, so it can be created without a DataBean instance, as new
         * Getteamlistfromapp.DataBean.AvatarBean().
         */
        public static class AvatarBean {

            /**
             * Id is an int while PictureId and SourceId are text; Id, Type, SubType and Sort read
             * 0 when unset.
             */
            private int Id;
            private String PictureId;
            /**
             * MiniImg1, MiniImg2 and BigImg are independent strings; none is derived from another.
             */
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;
            private int Type;
            private int SubType;
            private String SourceId;
            private String CreateTime;
            /**
             * The boolean getter is isIsCover, so under JavaBeans rules the property is isCover
             * rather than cover.
             */
            private boolean IsCover;
            /**
             * Plain int; this class does not order anything by it.
             */
            private int Sort;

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
        }
    }
}
