/*
 * Extends ResMsg with a DataBean that holds five nested bean classes, a link string, a list of
 * strings and one untyped field. Data moves only by setters storing references and getters
 * returning them, and the nested beans share no state. Filling one bean leaves the others
 * untouched. BillModelBean and CollectionModelBean declare the same three fields. UserModelBean
 * repeats the user fields seen in Apphome. Nothing derives a value: CompleteP and IncreaseP are
 * stored text, not results computed from the neighbouring fields.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Apphometop extends ResMsg {

    /**
     * Stays null until setData runs, and getData returns whatever was stored, including null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String SZLink;
        private BillModelBean BillModel;
        private CollectionModelBean CollectionModel;
        private OtherModelBean OtherModel;
        /**
         * H5Info is null, not an empty list, until set. getH5Info returns the stored list itself
         * and setH5Info keeps the caller's list, so a change made through either reference is
         * visible in this bean.
         */
        private List<String> H5Info;
        private SkSummaryBean SkSummary;
        /**
         * SurfaceModel is typed Object, so any value can be stored. A caller must check the
         * runtime type before casting, and a wrong cast throws ClassCastException in the caller,
         * not here.
         */
        private Object SurfaceModel;
        private UserModelBean UserModel;

        public UserModelBean getUserModel() {
            return UserModel;
        }

        /**
         * setUserModel, setSkSummary and setSurfaceModel assign without this. because each
         * parameter's lowercase first letter keeps it from shadowing the field. The setters
         * further down reuse the field names exactly and so depend on this.
         */
        public void setUserModel(UserModelBean userModel) {
            UserModel = userModel;
        }

        public SkSummaryBean getSkSummary() {
            return SkSummary;
        }

        public void setSkSummary(SkSummaryBean skSummary) {
            SkSummary = skSummary;
        }

        public Object getSurfaceModel() {
            return SurfaceModel;
        }

        public void setSurfaceModel(Object surfaceModel) {
            SurfaceModel = surfaceModel;
        }

        public BillModelBean getBillModel() {
            return BillModel;
        }

        public void setBillModel(BillModelBean BillModel) {
            this.BillModel = BillModel;
        }

        public CollectionModelBean getCollectionModel() {
            return CollectionModel;
        }

        public void setCollectionModel(CollectionModelBean CollectionModel) {
            this.CollectionModel = CollectionModel;
        }

        public OtherModelBean getOtherModel() {
            return OtherModel;
        }

        public void setOtherModel(OtherModelBean OtherModel) {
            this.OtherModel = OtherModel;
        }

        public String getSZLink() {
            return SZLink;
        }

        public void setSZLink(String SZLink) {
            this.SZLink = SZLink;
        }

        public List<String> getH5Info() {
            return H5Info;
        }

        public void setH5Info(List<String> H5Info) {
            this.H5Info = H5Info;
        }


        /**
         * UserModelBean declares the same five fields as Appinvesthome.DataBean.UserModelBean but
         * is an unrelated class. Moving data between the two means copying field by field.
         */
        public static class UserModelBean {

            private String UserId;
            private AvatarBean Avatar;
            private String UserName;
            private String UserPosition;
            /**
             * MessageNew is a primitive boolean, so an unset value reads as false and cannot be
             * told apart from an explicit false.
             */
            private boolean MessageNew;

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

            public boolean isMessageNew() {
                return MessageNew;
            }

            public void setMessageNew(boolean MessageNew) {
                this.MessageNew = MessageNew;
            }

        }

        /**
         * All six fields are independent Strings. IncreaseP is not worked out from MonthYs or
         * MonthWs, and TotalUncollected is not summed from anything, so each returns exactly the
         * text that was set.
         */
        public static class SkSummaryBean {

            private String MonthYs;
            private String MonthWs;
            private String DaySk;
            private String IncreaseP;
            private String Historymoney;
            private String TotalUncollected;

            public String getHistorymoney() {
                return Historymoney;
            }

            public void setHistorymoney(String historymoney) {
                Historymoney = historymoney;
            }

            public String getTotalUncollected() {
                return TotalUncollected;
            }

            public void setTotalUncollected(String totalUncollected) {
                TotalUncollected = totalUncollected;
            }

            public String getMonthYs() {
                return MonthYs;
            }

            public void setMonthYs(String MonthYs) {
                this.MonthYs = MonthYs;
            }

            public String getMonthWs() {
                return MonthWs;
            }

            public void setMonthWs(String MonthWs) {
                this.MonthWs = MonthWs;
            }

            public String getDaySk() {
                return DaySk;
            }

            public void setDaySk(String DaySk) {
                this.DaySk = DaySk;
            }

            public String getIncreaseP() {
                return IncreaseP;
            }

            public void setIncreaseP(String IncreaseP) {
                this.IncreaseP = IncreaseP;
            }
        }

        /**
         * BillModelBean and CollectionModelBean have identical fields (Total, NoTarget, CompleteP)
         * but share no supertype. Code that handles both must treat them as separate types, and
         * CompleteP is never computed from Total or NoTarget.
         */
        public static class BillModelBean {

            private String Total;
            private String NoTarget;
            private String CompleteP;

            public String getTotal() {
                return Total;
            }

            public void setTotal(String Total) {
                this.Total = Total;
            }

            public String getNoTarget() {
                return NoTarget;
            }

            public void setNoTarget(String NoTarget) {
                this.NoTarget = NoTarget;
            }

            public String getCompleteP() {
                return CompleteP;
            }

            public void setCompleteP(String CompleteP) {
                this.CompleteP = CompleteP;
            }
        }

        public static class CollectionModelBean {

            private String Total;
            private String NoTarget;
            private String CompleteP;

            public String getTotal() {
                return Total;
            }

            public void setTotal(String Total) {
                this.Total = Total;
            }

            public String getNoTarget() {
                return NoTarget;
            }

            public void setNoTarget(String NoTarget) {
                this.NoTarget = NoTarget;
            }

            public String getCompleteP() {
                return CompleteP;
            }

            public void setCompleteP(String CompleteP) {
                this.CompleteP = CompleteP;
            }
        }

        /**
         * These three fields are independent Strings. Because the accessor names keep two leading
         * capitals (getCBillOverdue, getCContractExpire), standard bean introspection leaves the
         * property names as CBillOverdue and CContractExpire rather than lowercasing the first
         * letter.
         */
        public static class OtherModelBean {

            private String CBillOverdue;
            private String FreeBox;
            private String CContractExpire;

            public String getCBillOverdue() {
                return CBillOverdue;
            }

            public void setCBillOverdue(String CBillOverdue) {
                this.CBillOverdue = CBillOverdue;
            }

            public String getFreeBox() {
                return FreeBox;
            }

            public void setFreeBox(String FreeBox) {
                this.FreeBox = FreeBox;
            }

            public String getCContractExpire() {
                return CContractExpire;
            }

            public void setCContractExpire(String CContractExpire) {
                this.CContractExpire = CContractExpire;
            }
        }
    }
}
