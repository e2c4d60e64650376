/*
 * Holds one summary record and a list of per-park rows, each row optionally carrying a nested
 * manager record, all as plain data with no logic. The summary has the three amount fields of the
 * customer variant but no Reject field. Accessors only assign and return references, so nested
 * objects and lists are shared, not copied. Fields that are never set keep their Java defaults.
 */
package com.sky.hs.hsb_whale_steward.common.domain.collect_manage;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class ParkCollectBean extends ResMsg {

    /**
     * Null until setExtend is called. Reading its amounts through getExtend() needs a null check
     * first.
     */
    private extendBean extend;
    /**
     * Null until setData is called. The rows are not checked against the summary totals.
     */
    private List<DatasBean> data;

    public extendBean getExtend() {
        return extend;
    }

    public void setExtend(extendBean extend) {
        this.extend = extend;
    }

    public List<DatasBean> getData() {
        return data;
    }

    public void setData(List<DatasBean> data) {
        this.data = data;
    }

    public static class extendBean {

        private String Received;
        private String Uncollected;
        private String Receivable;

        public String getReceived() {
            return Received;
        }

        /**
         * The parameter matches the field name exactly, so each setter here depends on this. to
         * reach the field.
         */
        public void setReceived(String Received) {
            this.Received = Received;
        }

        public String getUncollected() {
            return Uncollected;
        }

        public void setUncollected(String Uncollected) {
            this.Uncollected = Uncollected;
        }

        public String getReceivable() {
            return Receivable;
        }

        public void setReceivable(String Receivable) {
            this.Receivable = Receivable;
        }
    }

    /**
     * One park row. Amounts and percentages are kept as text exactly as assigned, and no value
     * here is computed from another.
     */
    public static class DatasBean {

        private String industrialParkID;
        private String projectNumber;
        private String industrialParkImg;
        private String industrialParkName;
        private String receivedAmount;
        private String ysAmount;
        private String wsAmount;
        /**
         * rentalsPercentageNumber and rentalsPercentage are both Strings with no link between
         * them, so keeping them consistent is up to whoever sets them.
         */
        private String rentalsPercentageNumber;
        private String rentalsPercentage;
        /**
         * An int flag that reads 0 when never set. This class gives no meaning to any of its
         * values.
         */
        private int isfinish;
        /**
         * The field name starts with a capital letter. Because the setter parameter has the same
         * name, the setter needs this. to assign it.
         */
        private ParkManagerBean ParkManager;

        public String getIndustrialParkID() {
            return industrialParkID;
        }

        public void setIndustrialParkID(String industrialParkID) {
            this.industrialParkID = industrialParkID;
        }

        public String getProjectNumber() {
            return projectNumber;
        }

        public void setProjectNumber(String projectNumber) {
            this.projectNumber = projectNumber;
        }

        public String getIndustrialParkImg() {
            return industrialParkImg;
        }

        public void setIndustrialParkImg(String industrialParkImg) {
            this.industrialParkImg = industrialParkImg;
        }

        public String getIndustrialParkName() {
            return industrialParkName;
        }

        public void setIndustrialParkName(String industrialParkName) {
            this.industrialParkName = industrialParkName;
        }

        public String getYsAmount() {
            return ysAmount;
        }

        public void setYsAmount(String ysAmount) {
            this.ysAmount = ysAmount;
        }

        public String getWsAmount() {
            return wsAmount;
        }

        public void setWsAmount(String wsAmount) {
            this.wsAmount = wsAmount;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public void setReceivedAmount(String receivedAmount) {
            this.receivedAmount = receivedAmount;
        }

        public String getRentalsPercentageNumber() {
            return rentalsPercentageNumber;
        }

        public void setRentalsPercentageNumber(String rentalsPercentageNumber) {
            this.rentalsPercentageNumber = rentalsPercentageNumber;
        }

        public String getRentalsPercentage() {
            return rentalsPercentage;
        }

        public void setRentalsPercentage(String rentalsPercentage) {
            this.rentalsPercentage = rentalsPercentage;
        }

        public int getIsfinish() {
            return isfinish;
        }

        public void setIsfinish(int isfinish) {
            this.isfinish = isfinish;
        }

        /**
         * Returns null until setParkManager is called, so callers check it before reading the
         * manager's fields.
         */
        public ParkManagerBean getParkManager() {
            return ParkManager;
        }

        public void setParkManager(ParkManagerBean ParkManager) {
            this.ParkManager = ParkManager;
        }

        /**
         * Manager record nested in a park row, with four String fields that are null until
         * assigned.
         */
        public static class ParkManagerBean {

            private String UserId;
            private String RealName;
            private String CompanyId;
            private String CompanyName;

            public String getUserId() {
                return UserId;
            }

            /**
             * The parameter has the same name as the field, so this. is required here and in the
             * other setters of this record.
             */
            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public String getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(String CompanyId) {
                this.CompanyId = CompanyId;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }
        }
    }
}
