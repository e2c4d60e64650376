/*
 * Models shareholder detail data: one DataBean under data with a status, an approval list of
 * Getapprovalrecord.DataBean elements, and shareholder groups. Each group pairs a Key with a list
 * of name-and-proportion rows. All members are plain stored values, and the getters return the
 * stored objects and lists themselves.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Shareholderdetail extends ResMsg {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String StockRightOnlyId;
        private String ParkName;
        /**
         * Int status with no named values or checks here; 0 until set.
         */
        private int Status;
        private List<Getapprovalrecord.DataBean> ApprovalList;
        /**
         * Same shape as in Settlementdetail, a Key plus a Value list, but a distinct nested type
         * with a smaller row class, so rows cannot be passed between the two.
         */
        private List<ParkShareholdersBean> ParkShareholders;

        public String getStockRightOnlyId() {
            return StockRightOnlyId;
        }

        public void setStockRightOnlyId(String StockRightOnlyId) {
            this.StockRightOnlyId = StockRightOnlyId;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public List<ParkShareholdersBean> getParkShareholders() {
            return ParkShareholders;
        }

        public void setParkShareholders(List<ParkShareholdersBean> ParkShareholders) {
            this.ParkShareholders = ParkShareholders;
        }

        public List<Getapprovalrecord.DataBean> getApprovalList() {
            return ApprovalList;
        }

        public void setApprovalList(List<Getapprovalrecord.DataBean> ApprovalList) {
            this.ApprovalList = ApprovalList;
        }

        public static class ParkShareholdersBean {

            private String Key;
            private List<ValueBean> Value;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public List<ValueBean> getValue() {
                return Value;
            }

            public void setValue(List<ValueBean> Value) {
                this.Value = Value;
            }

            public static class ValueBean {

                private String ShareholderUserName;
                /**
                 * The proportion is a string and is never parsed here. Any arithmetic on shares,
                 * such as checking that a group's proportions add up, has to parse it first.
                 */
                private String ProportionStr;

                public String getShareholderUserName() {
                    return ShareholderUserName;
                }

                public void setShareholderUserName(String ShareholderUserName) {
                    this.ShareholderUserName = ShareholderUserName;
                }

                public String getProportionStr() {
                    return ProportionStr;
                }

                public void setProportionStr(String ProportionStr) {
                    this.ProportionStr = ProportionStr;
                }
            }
        }

    }
}
