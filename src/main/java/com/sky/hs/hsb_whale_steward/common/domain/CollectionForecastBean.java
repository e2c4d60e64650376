/*
 * Stores a list of DataBean forecast entries beside an untyped extend value. Each entry has an id,
 * a date string, remarks, two double amounts, two int status codes and a client name, all held
 * exactly as set.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.io.Serializable;
import java.util.List;

public class CollectionForecastBean extends ResMsg implements Serializable{

    private Object extend;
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

    public static class DataBean {

        private String ForecastId;
        private String DateStr;
        private String Remarks;
        /**
         * TotalMoney and PaidMoney are doubles here, unlike the string amounts in
         * ColForManagerRecordBean. They read 0.0 when unset and are subject to binary
         * floating-point rounding; for example, 0.1 plus 0.2 gives 0.30000000000000004.
         */
        private double TotalMoney;
        private double PaidMoney;
        /**
         * UpdateStatus and Status are independent ints that default to 0. No method here maps them
         * to meanings.
         */
        private int UpdateStatus;
        private int Status;

        private String ClientName;

        public String getForecastId() {
            return ForecastId;
        }

        public void setForecastId(String ForecastId) {
            this.ForecastId = ForecastId;
        }

        public String getDateStr() {
            return DateStr;
        }

        public void setDateStr(String DateStr) {
            this.DateStr = DateStr;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public double getPaidMoney() {
            return PaidMoney;
        }

        public void setPaidMoney(double PaidMoney) {
            this.PaidMoney = PaidMoney;
        }

        public int getUpdateStatus() {
            return UpdateStatus;
        }

        public void setUpdateStatus(int UpdateStatus) {
            this.UpdateStatus = UpdateStatus;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getClientName() {
            return ClientName;
        }

        /**
         * Assigns through the capitalized field, since the parameter name differs from it only in
         * case.
         */
        public void setClientName(String clientName) {
            ClientName = clientName;
        }
    }
}
