/*
 * Models a response carrying one release record's details on top of ResMsg. DataBean holds the
 * record's id, park, dates, client, number fields and content, plus an int status. It also holds
 * three check fields, four fields for a get number and confirmation, and a stamp flag. All members
 * are plain accessors, and no method validates the data or links the status to which check or
 * confirm fields are filled.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class Releasedetail extends ResMsg {

    /**
     * Null until set; every detail read goes through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String ReleaseId;
        private String ParkName;
        private String AddDateStr;
        private String ClientName;
        /**
         * Number, CarNumber and GetNumber are all strings, so leading zeros or letters in them are
         * kept exactly as given.
         */
        private String Number;
        private String CarNumber;
        /**
         * Date values here are strings, some with a Str suffix and some without. None is parsed,
         * so their format is whatever the setter received.
         */
        private String ComeDateStr;
        private String OutDate;
        private String Content;
        /**
         * Status is an int that defaults to 0 when never set, which cannot be told apart from a
         * status explicitly set to 0.
         */
        private int Status;

        /**
         * The check fields are set one by one, and nothing requires them to be filled together, so
         * any of them may be null while the others hold values.
         */
        private String CheckReason;
        private String CheckDate;
        private String CheckUserName;


        private String GetNumber;
        /**
         * The confirm fields follow the same rule: they are independent strings, each null until
         * set.
         */
        private String ConfirmDate;
        private String ConfirmReason;
        private String ConfirmUserName;
        /**
         * A primitive boolean, so it reads false when never set; its getter is isIsShowStamp.
         */
        private boolean IsShowStamp;

        public String getGetNumber() {

            return GetNumber;
        }

        public void setGetNumber(String getNumber) {
            GetNumber = getNumber;
        }

        public String getCheckDate() {
            return CheckDate;
        }

        public void setCheckDate(String checkDate) {
            CheckDate = checkDate;
        }

        public String getCheckReason() {
            return CheckReason;
        }

        public void setCheckReason(String checkReason) {
            CheckReason = checkReason;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String checkUserName) {
            CheckUserName = checkUserName;
        }

        public String getConfirmUserName() {
            return ConfirmUserName;
        }

        public void setConfirmUserName(String confirmUserName) {
            ConfirmUserName = confirmUserName;
        }

        public String getReleaseId() {
            return ReleaseId;
        }

        public void setReleaseId(String ReleaseId) {
            this.ReleaseId = ReleaseId;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getAddDateStr() {
            return AddDateStr;
        }

        public void setAddDateStr(String AddDateStr) {
            this.AddDateStr = AddDateStr;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getCarNumber() {
            return CarNumber;
        }

        public void setCarNumber(String CarNumber) {
            this.CarNumber = CarNumber;
        }

        public String getComeDateStr() {
            return ComeDateStr;
        }

        public void setComeDateStr(String ComeDateStr) {
            this.ComeDateStr = ComeDateStr;
        }

        public String getOutDate() {
            return OutDate;
        }

        public void setOutDate(String OutDate) {
            this.OutDate = OutDate;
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

        public String getConfirmDate() {
            return ConfirmDate;
        }

        public void setConfirmDate(String confirmDate) {
            ConfirmDate = confirmDate;
        }

        public String getConfirmReason() {
            return ConfirmReason;
        }

        public void setConfirmReason(String confirmReason) {
            ConfirmReason = confirmReason;
        }

        public boolean isIsShowStamp() {
            return IsShowStamp;
        }

        public void setIsShowStamp(boolean IsShowStamp) {
            this.IsShowStamp = IsShowStamp;
        }
    }
}
