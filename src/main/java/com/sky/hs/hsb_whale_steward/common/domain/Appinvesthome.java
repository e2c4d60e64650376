/*
 * Declares its own status fields (code, status, msg, count, pageCount, ispaging, isReLogin)
 * instead of extending ResMsg, next to a DataBean payload. The DataBean groups a user bean, a
 * sum-amount bean and a list of ParkListBean entries. Every accessor just stores or returns a
 * reference. Primitive fields default to 0 or false, so an object whose fields were never set
 * reads as code 0 and status false. Those reads cannot be told apart from values set explicitly.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Appinvesthome {

    /**
     * code and status are stored independently. Nothing here ties a given code to status true or
     * false, so callers must check whichever one they rely on.
     */
    private int code;
    private boolean status;
    private String msg;
    private DataBean data;
    /**
     * count and pageCount are kept as given. pageCount is not derived from count, and neither is
     * checked against ispaging.
     */
    private int count;
    private int pageCount;
    private boolean ispaging;
    /**
     * Because this field name already begins with is, its accessors become isIsReLogin and
     * setIsReLogin. Bean introspection maps both to the property isReLogin, so renaming either
     * accessor changes what such tools see.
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


    public boolean isIsReLogin() {
        return isReLogin;
    }

    public void setIsReLogin(boolean isReLogin) {
        this.isReLogin = isReLogin;
    }

    public static class DataBean {

        /**
         * IsNewSettlement follows the same doubled pattern through isIsNewSettlement. As a
         * primitive it reads false until set.
         */
        private boolean IsNewSettlement;
        private UserModelBean UserModel;
        private SumAmountModelBean SumAmountModel;
        /**
         * ParkList is null until set, and getParkList returns the stored list itself. Callers that
         * iterate it must guard against null, and any change they make to it shows up in this
         * bean.
         */
        private List<ParkListBean> ParkList;

        public UserModelBean getUserModel() {
            return UserModel;
        }

        public void setUserModel(UserModelBean userModel) {
            UserModel = userModel;
        }

        public SumAmountModelBean getSumAmountModel() {
            return SumAmountModel;
        }

        public void setSumAmountModel(SumAmountModelBean sumAmountModel) {
            SumAmountModel = sumAmountModel;
        }

        public boolean isIsNewSettlement() {
            return IsNewSettlement;
        }

        public void setIsNewSettlement(boolean IsNewSettlement) {
            this.IsNewSettlement = IsNewSettlement;
        }

        public List<ParkListBean> getParkList() {
            return ParkList;
        }

        public void setParkList(List<ParkListBean> ParkList) {
            this.ParkList = ParkList;
        }

        /**
         * setUserId assigns without this. because its parameter is lowercase, while the remaining
         * setters reuse the capitalised field names and so rely on this.
         */
        public static class UserModelBean {

            private String UserId;
            /**
             * This class imports only List, extends nothing and declares no nested AvatarBean.
             * This AvatarBean therefore resolves to a top-level class in the same package, not to
             * the type nested in AssessmentManageBean.DataBean.
             */
            private AvatarBean Avatar;
            private String UserName;
            private String UserPosition;
            private boolean MessageNew;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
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

            public boolean isMessageNew() {
                return MessageNew;
            }

            public void setMessageNew(boolean MessageNew) {
                this.MessageNew = MessageNew;
            }


        }

        /**
         * Amount, TotalAmount and ThisYearAmount are independent Strings. TotalAmount is not
         * computed from the other two, so the three can disagree if they are set that way.
         */
        public static class SumAmountModelBean {

            private String Amount;
            private String TotalAmount;
            private String ThisYearAmount;

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }

            public String getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(String TotalAmount) {
                this.TotalAmount = TotalAmount;
            }

            public String getThisYearAmount() {
                return ThisYearAmount;
            }

            public void setThisYearAmount(String ThisYearAmount) {
                this.ThisYearAmount = ThisYearAmount;
            }
        }

        public static class ParkListBean {

            private String NewParkID;
            private String ParkName;
            /**
             * Picture uses the same package-level AvatarBean type as the user's Avatar field, so
             * one avatar object can be assigned to either.
             */
            private AvatarBean Picture;
            /**
             * ContractDateStr is stored separately from ContractStartDate and ContractEndDate.
             * Nothing here builds it from them or parses any of the three, so all are plain text.
             */
            private String ContractDateStr;
            private String ProjectNumber;
            private String IPName;
            private String ContractStartDate;
            private String ContractEndDate;

            public String getNewParkID() {
                return NewParkID;
            }

            public void setNewParkID(String NewParkID) {
                this.NewParkID = NewParkID;
            }

            public String getParkName() {
                return ParkName;
            }

            public void setParkName(String ParkName) {
                this.ParkName = ParkName;
            }

            public AvatarBean getPicture() {
                return Picture;
            }

            public void setPicture(AvatarBean Picture) {
                this.Picture = Picture;
            }

            public String getContractDateStr() {
                return ContractDateStr;
            }

            public void setContractDateStr(String ContractDateStr) {
                this.ContractDateStr = ContractDateStr;
            }

            public String getProjectNumber() {
                return ProjectNumber;
            }

            public void setProjectNumber(String ProjectNumber) {
                this.ProjectNumber = ProjectNumber;
            }

            public String getIPName() {
                return IPName;
            }

            public void setIPName(String IPName) {
                this.IPName = IPName;
            }

            public String getContractStartDate() {
                return ContractStartDate;
            }

            public void setContractStartDate(String ContractStartDate) {
                this.ContractStartDate = ContractStartDate;
            }

            public String getContractEndDate() {
                return ContractEndDate;
            }

            public void setContractEndDate(String ContractEndDate) {
                this.ContractEndDate = ContractEndDate;
            }


        }
    }
}
