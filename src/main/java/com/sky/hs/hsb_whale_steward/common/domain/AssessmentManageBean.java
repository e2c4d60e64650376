/*
 * Declares its own status fields plus an untyped extend field, instead of extending ResMsg, beside
 * a DataBean payload. The DataBean carries user and company strings, several money strings, a
 * message string, its own nested AvatarBean and a list of InciteListBean rows. Setters store
 * references and getters return them unchanged. Nothing sums, parses or compares the money or
 * percentage strings, so any relationship among YsTotalMoney, YsMoney, WsMoney and Income is not
 * enforced here.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class AssessmentManageBean {

    /**
     * code defaults to 0 and status to false when never set, and the two are stored without any
     * link between them.
     */
    private int code;
    private boolean status;
    private String msg;
    private DataBean data;
    /**
     * extend accepts any object and returns it as Object, so readers must check its runtime type
     * before casting.
     */
    private Object extend;
    private int count;
    private int pageCount;
    private boolean ispaging;
    /**
     * isReLogin uses the same isIsReLogin and setIsReLogin pair as Appinvesthome, so code handling
     * both classes can call identical method names.
     */
    private boolean isReLogin;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public boolean isIspaging() {
        return ispaging;
    }

    public void setIspaging(boolean ispaging) {
        this.ispaging = ispaging;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public boolean isIsReLogin() {
        return isReLogin;
    }

    public void setIsReLogin(boolean isReLogin) {
        this.isReLogin = isReLogin;
    }

    public static class DataBean {

        private String UserId;
        /**
         * Inside this DataBean, AvatarBean names the nested class declared below, which takes
         * precedence over any same-named class in the package. An avatar object taken from
         * Appinvesthome is therefore a different type and must be copied field by field before it
         * can be stored here.
         */
        private AvatarBean Avatar;
        private String UserName;
        private String CompanyName;
        private String YsTotalMoney;
        private String WsMoney;
        private String YsMoney;
        private String Income;
        private String MessageStr;
        /**
         * InciteList is null until set. getInciteList hands back the stored list rather than a
         * copy, so edits by a caller show up in this bean.
         */
        private List<InciteListBean> InciteList;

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

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getYsTotalMoney() {
            return YsTotalMoney;
        }

        public void setYsTotalMoney(String YsTotalMoney) {
            this.YsTotalMoney = YsTotalMoney;
        }

        public String getWsMoney() {
            return WsMoney;
        }

        public void setWsMoney(String WsMoney) {
            this.WsMoney = WsMoney;
        }

        public String getYsMoney() {
            return YsMoney;
        }

        public void setYsMoney(String YsMoney) {
            this.YsMoney = YsMoney;
        }

        public String getIncome() {
            return Income;
        }

        public void setIncome(String Income) {
            this.Income = Income;
        }

        public String getMessageStr() {
            return MessageStr;
        }

        public void setMessageStr(String MessageStr) {
            this.MessageStr = MessageStr;
        }

        public List<InciteListBean> getInciteList() {
            return InciteList;
        }

        public void setInciteList(List<InciteListBean> InciteList) {
            this.InciteList = InciteList;
        }

        /**
         * From outside, this nested class is named AssessmentManageBean.DataBean.AvatarBean. Its
         * int and boolean fields default to 0 and false. SourceId, PictureId and VideoPath are
         * typed Object and accept any value without a check.
         */
        public static class AvatarBean {

            private int Id;
            private int Type;
            private int SubType;
            private Object SourceId;
            private String BigImg;
            private String CreateTime;
            /**
             * IsCover is read through isIsCover, the same doubled is-prefix seen with isIsReLogin,
             * and reads false until set.
             */
            private boolean IsCover;
            private String MiniImg1;
            private String MiniImg2;
            private String WaterImg;
            private Object PictureId;
            /**
             * Sort is a plain int with no range check. Any ordering by it happens in the code that
             * reads it.
             */
            private int Sort;
            private Object VideoPath;
            private int SourceType;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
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

            public String getBigImg() {
                return BigImg;
            }

            public void setBigImg(String BigImg) {
                this.BigImg = BigImg;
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

            public String getWaterImg() {
                return WaterImg;
            }

            public void setWaterImg(String WaterImg) {
                this.WaterImg = WaterImg;
            }

            public Object getPictureId() {
                return PictureId;
            }

            public void setPictureId(Object PictureId) {
                this.PictureId = PictureId;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public Object getVideoPath() {
                return VideoPath;
            }

            public void setVideoPath(Object VideoPath) {
                this.VideoPath = VideoPath;
            }

            public int getSourceType() {
                return SourceType;
            }

            public void setSourceType(int SourceType) {
                this.SourceType = SourceType;
            }
        }

        /**
         * Each InciteListBean is one entry of InciteList. Months and Days are Strings, not dates,
         * and YsPercentage and TargetPercentage are not computed from YsMoney or TcMoney. Each row
         * carries exactly the text that was set on it.
         */
        public static class InciteListBean {

            private String Months;
            private String Days;
            private String TcMoney;
            private String TargetPercentage;
            private String YsPercentage;
            private String YsMoney;
            /**
             * State is an int that defaults to 0. This class gives its values no meaning and
             * rejects none.
             */
            private int State;

            public String getDays() {
                return Days;
            }

            public void setDays(String Days) {
                this.Days = Days;
            }

            public String getMonths() {
                return Months;
            }

            public void setMonths(String Months) {
                this.Months = Months;
            }

            public String getYsPercentage() {
                return YsPercentage;
            }

            public void setYsPercentage(String YsPercentage) {
                this.YsPercentage = YsPercentage;
            }

            public String getTargetPercentage() {
                return TargetPercentage;
            }

            public void setTargetPercentage(String TargetPercentage) {
                this.TargetPercentage = TargetPercentage;
            }

            public String getYsMoney() {
                return YsMoney;
            }

            public void setYsMoney(String YsMoney) {
                this.YsMoney = YsMoney;
            }


            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            /**
             * TcMoney is declared third but its accessors come last. Like the other accessors,
             * they only store and return the String reference.
             */
            public String getTcMoney() {
                return TcMoney;
            }

            public void setTcMoney(String TcMoney) {
                this.TcMoney = TcMoney;
            }
        }
    }
}
