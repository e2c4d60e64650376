/*
 * Holds the detail of one maintenance record under data, on top of the ResMsg base class. DataBean
 * keeps the record's ids, client and park details, content, type and status, plus a list of
 * AvatarBean pictures and a list of LoglistBean log entries. Each LoglistBean carries its own
 * MaintenanceId, status, text, user name and pictures. All members are private fields behind
 * get/set pairs with no logic. Nothing links the status pairs, the date pairs or the log entries
 * to the parent record, so the code that fills these beans must keep them matching.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Maintenancedetail extends ResMsg {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Id and MaintenanceId are separate fields; no rule ties them together here.
         */
        private String Id;
        private String MaintenanceId;
        private String ClientName;
        private String ClientPhone;
        private String ParkName;
        private String ParkNumber;
        private String Title;
        private String ClientId;
        private String ContractId;
        /**
         * AddDate and the text AddDateStr are stored separately, and neither is derived from the
         * other.
         */
        private String AddDate;
        /**
         * An int flag, 0 until set; nothing here limits its range.
         */
        private int IsValid;
        private String Content;
        /**
         * Numeric status kept beside the text StatusName; setting one does not update the other,
         * so a change to Status must also set StatusName wherever both are shown.
         */
        private int Status;
        /**
         * Plain String with no format enforced.
         */
        private String HandlingTime;
        private String ParkId;
        private String SystemId;
        private String TypeId;
        private String TypeName;
        private String AddDateStr;
        private String StatusName;
        /**
         * Pictures of the record itself. The field is named Piclist here, while each log entry's
         * list is named PicList, so the accessors differ in case: getPiclist here and getPicList
         * there.
         */
        private List<AvatarBean> Piclist;
        /**
         * Log entries in the list's own order; null until setLoglist is called, and the setter
         * stores the caller's list.
         */
        private List<LoglistBean> Loglist;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public String getClientPhone() {
            return ClientPhone;
        }

        public void setClientPhone(String ClientPhone) {
            this.ClientPhone = ClientPhone;
        }

        public String getParkNumber() {
            return ParkNumber;
        }

        public void setParkNumber(String ParkNumber) {
            this.ParkNumber = ParkNumber;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getAddDateStr() {
            return AddDateStr;
        }

        public void setAddDateStr(String AddDateStr) {
            this.AddDateStr = AddDateStr;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getMaintenanceId() {
            return MaintenanceId;
        }

        public void setMaintenanceId(String MaintenanceId) {
            this.MaintenanceId = MaintenanceId;
        }


        public String getClientId() {
            return ClientId;
        }

        public void setClientId(String ClientId) {
            this.ClientId = ClientId;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String ContractId) {
            this.ContractId = ContractId;
        }

        public String getHandlingTime() {
            return HandlingTime;
        }

        public void setHandlingTime(String HandlingTime) {
            this.HandlingTime = HandlingTime;
        }

        public String getParkId() {
            return ParkId;
        }

        public void setParkId(String ParkId) {
            this.ParkId = ParkId;
        }

        public String getSystemId() {
            return SystemId;
        }

        public void setSystemId(String SystemId) {
            this.SystemId = SystemId;
        }

        public String getTypeId() {
            return TypeId;
        }

        public void setTypeId(String TypeId) {
            this.TypeId = TypeId;
        }

        public List<AvatarBean> getPiclist() {
            return Piclist;
        }

        public void setPiclist(List<AvatarBean> Piclist) {
            this.Piclist = Piclist;
        }

        public List<LoglistBean> getLoglist() {
            return Loglist;
        }

        public void setLoglist(List<LoglistBean> Loglist) {
            this.Loglist = Loglist;
        }

        /**
         * One log entry. It carries its own MaintenanceId, which nothing here compares with the
         * parent DataBean's value.
         */
        public static class LoglistBean {

            private String MaintenanceId;
            /**
             * An int status, 0 until set, with StatusName as its text form held separately, the
             * same pairing as in DataBean.
             */
            private int Status;
            private String MaintenanceLogId;
            private String Content;
            private String UserName;
            private String StatusName;
            private String AddDateStr;
            private List<AvatarBean> PicList;

            public String getUserName() {
                return UserName;
            }

            /**
             * The lowercase parameters differ from the capitalized fields only in case, so these
             * bare assignments write the fields without this. Renaming a parameter to match its
             * field exactly would turn the assignment into a self-assignment and the field would
             * never be set.
             */
            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String statusName) {
                StatusName = statusName;
            }

            public String getAddDateStr() {
                return AddDateStr;
            }

            public void setAddDateStr(String addDateStr) {
                AddDateStr = addDateStr;
            }

            public List<AvatarBean> getPicList() {
                return PicList;
            }

            public void setPicList(List<AvatarBean> picList) {
                PicList = picList;
            }

            /**
             * This entry's own MaintenanceLogId is held apart from the shared MaintenanceId.
             */
            public String getMaintenanceLogId() {
                return MaintenanceLogId;
            }

            public void setMaintenanceLogId(String maintenanceLogId) {
                MaintenanceLogId = maintenanceLogId;
            }

            public String getMaintenanceId() {
                return MaintenanceId;
            }

            public void setMaintenanceId(String maintenanceId) {
                MaintenanceId = maintenanceId;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

        }
    }
}
