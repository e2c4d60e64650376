/*
 * Carries a paged list of fee records together with its own code, status, message and paging
 * fields, which are declared here rather than inherited. The outer object holds a count, a page
 * count and a paging flag, ExtendBean holds a further count, a total and WsCount, and each
 * DataBean is one record. Every accessor only reads or writes its field with no checks, so nulls
 * and unset values pass through unchanged.
 */
package com.sky.hs.hsb_whale_steward.common.domain.fee_apply;

import java.util.List;

public class FeeRecordBean {

    /**
     * Primitive fields such as code, count and pageCount read as 0 when never set, and the boolean
     * flags read as false, so a real 0 or false cannot be told apart from a missing value.
     */
    private int code;
    private boolean status;
    private String msg;
    private int count;
    private int pageCount;
    private boolean ispaging;
    /**
     * This stays null until setExtend is called, so callers must check it before reading Count,
     * Total or WsCount.
     */
    private ExtendBean extend;
    /**
     * The boolean field is already named isReLogin, so its getter carries the doubled prefix
     * isIsReLogin while its setter is setIsReLogin.
     */
    private boolean isReLogin;
    private List<DataBean> data;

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

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public boolean isIsReLogin() {
        return isReLogin;
    }

    public void setIsReLogin(boolean isReLogin) {
        this.isReLogin = isReLogin;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    public static class DataBean {

        private String FeeId;
        private String CreateName;
        /**
         * FeeStatus, FeeNo and FeeSceneType are ints that default to 0, and this class checks no
         * range on them.
         */
        private int FeeStatus;
        private int FeeNo;
        /**
         * Money is kept as text, not as a number, so any sum or comparison needs the caller to
         * parse it, and it is null when never set.
         */
        private String Money;
        private String FeeType;
        private String CreateDate;
        private String ParkName;
        private int FeeSceneType;

        public int getFeeSceneType() {
            return FeeSceneType;
        }

        public void setFeeSceneType(int feeSceneType) {
            FeeSceneType = feeSceneType;
        }

        public String getFeeId() {
            return FeeId;
        }

        /**
         * The parameter has the same capitalized name as the field, so this.FeeId is what makes
         * the assignment reach the field rather than the parameter.
         */
        public void setFeeId(String FeeId) {
            this.FeeId = FeeId;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String CreateName) {
            this.CreateName = CreateName;
        }

        public int getFeeStatus() {
            return FeeStatus;
        }

        public void setFeeStatus(int FeeStatus) {
            this.FeeStatus = FeeStatus;
        }

        public int getFeeNo() {
            return FeeNo;
        }

        public void setFeeNo(int FeeNo) {
            this.FeeNo = FeeNo;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getFeeType() {
            return FeeType;
        }

        public void setFeeType(String FeeType) {
            this.FeeType = FeeType;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }
    }

    public static class ExtendBean {
        /**
         * Count, Total and WsCount belong to the extend block and are separate from the outer
         * count; Total is text in the same way as Money.
         */
        private int Count;
        private String Total;
        private int WsCount;

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }

        public int getWsCount() {
            return WsCount;
        }

        public void setWsCount(int wsCount) {
            WsCount = wsCount;
        }
    }
}
