/*
 * Holds one bill-detail response as a tree of mutable objects. The outer object carries the result
 * code, status flag, message and paging counters. Its DataBean carries payment-level totals and
 * two lists: PicturesBean media entries and BillsBean line items. Nothing here computes or checks
 * anything: each setter stores its argument as given, and each getter returns the stored
 * reference, so a list taken from a getter is the bean's own list and changes to it show through.
 * Fields never set keep Java defaults: 0 for ints, false for booleans, null for references.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import java.util.List;

/**
 * Declares its own code, status and msg fields instead of extending ResMsg as UnLiquidatedBillBean
 * does, so it cannot be passed where a ResMsg is expected.
 */
public class SourceDetailBean {

    private int code;
    private boolean status;
    private String msg;
    /**
     * Null until setData is called, and every nested total and list is reached through it, so
     * calling getData().getBills() on a bean whose data was never set throws NullPointerException.
     */
    private DataBean data;
    /**
     * count and pageCount are plain ints starting at 0, so an unset value cannot be told apart
     * from a real zero.
     */
    private int count;
    private int pageCount;
    private boolean ispaging;
    /**
     * Typed as Object, so any value may be stored here; a reader has to check the runtime type
     * before casting.
     */
    private Object extend;
    /**
     * Starts false and changes only through setIsReLogin.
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

        /**
         * Total, Allocated and Undistributed are amounts kept as Strings, so any summing or
         * comparing needs parsing by the caller, and a null or non-numeric text fails there rather
         * than when it is stored.
         */
        private String Total;
        /**
         * PayType is a String at this level but an int in BillsBean, so the two cannot be compared
         * without converting one of them.
         */
        private String PayType;
        private String PayDate;
        private String Allocated;
        private String Undistributed;
        /**
         * Both lists stay null until set, so a caller has to tell a null list from an empty one
         * before iterating.
         */
        private List<PicturesBean> Pictures;
        private List<BillsBean> Bills;

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
        }

        public String getPayDate() {
            return PayDate;
        }

        public void setPayDate(String PayDate) {
            this.PayDate = PayDate;
        }

        public String getAllocated() {
            return Allocated;
        }

        public void setAllocated(String Allocated) {
            this.Allocated = Allocated;
        }

        public String getUndistributed() {
            return Undistributed;
        }

        public void setUndistributed(String Undistributed) {
            this.Undistributed = Undistributed;
        }

        public List<PicturesBean> getPictures() {
            return Pictures;
        }

        public void setPictures(List<PicturesBean> Pictures) {
            this.Pictures = Pictures;
        }

        public List<BillsBean> getBills() {
            return Bills;
        }

        public void setBills(List<BillsBean> Bills) {
            this.Bills = Bills;
        }

        public static class PicturesBean {

            /**
             * An int that defaults to 0, so an entry whose Id was never set reads as Id 0.
             */
            private int Id;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;
            /**
             * Stored as any int; no range is checked here.
             */
            private int SourceType;
            private String VideoPath;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public String getMiniImg1() {
                return MiniImg1;
            }

            public void setMiniImg1(String miniImg1) {
                MiniImg1 = miniImg1;
            }

            public String getMiniImg2() {
                return MiniImg2;
            }

            public void setMiniImg2(String miniImg2) {
                MiniImg2 = miniImg2;
            }

            public String getBigImg() {
                return BigImg;
            }

            public void setBigImg(String bigImg) {
                BigImg = bigImg;
            }

            public int getSourceType() {
                return SourceType;
            }

            public void setSourceType(int sourceType) {
                SourceType = sourceType;
            }

            public String getVideoPath() {
                return VideoPath;
            }

            public void setVideoPath(String videoPath) {
                VideoPath = videoPath;
            }
        }

        /**
         * One bill line item. Several of its fields are declared as Object, so their runtime class
         * depends entirely on whatever sets them.
         */
        public static class BillsBean {

            private String Title;
            private String RecordId;
            private String BillId;
            /**
             * Declared as Object here but as String in the enclosing DataBean, so moving a value
             * from this field to that one needs a cast or toString.
             */
            private Object Total;
            /**
             * A String amount, like the DataBean totals; it is kept as text and never parsed here.
             */
            private String PaidMoney;
            private Object WsMoney;
            private Object NewParkId;
            private String BillNo;
            /**
             * BillType and BillTypeName are set independently, and nothing keeps the name in step
             * with the number; an unset BillType reads as 0.
             */
            private int BillType;
            private Object BillTypeName;
            private String PayDate;
            private int PayType;
            /**
             * BillYear and BillMonth are free text; no check limits the month to a valid range.
             */
            private String BillYear;
            private String BillMonth;
            private String ReceivablesRecordId;
            /**
             * CreateTime is an Object, not a date type, so its format is whatever the setter was
             * given.
             */
            private Object CreateTime;

            public String getBillNo() {
                return BillNo;
            }

            public void setBillNo(String billNo) {
                BillNo = billNo;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getRecordId() {
                return RecordId;
            }

            public void setRecordId(String RecordId) {
                this.RecordId = RecordId;
            }

            public String getBillId() {
                return BillId;
            }

            public void setBillId(String BillId) {
                this.BillId = BillId;
            }

            public Object getTotal() {
                return Total;
            }

            public void setTotal(Object Total) {
                this.Total = Total;
            }

            public String getPaidMoney() {
                return PaidMoney;
            }

            public void setPaidMoney(String PaidMoney) {
                this.PaidMoney = PaidMoney;
            }

            public Object getWsMoney() {
                return WsMoney;
            }

            public void setWsMoney(Object WsMoney) {
                this.WsMoney = WsMoney;
            }

            public Object getNewParkId() {
                return NewParkId;
            }

            public void setNewParkId(Object NewParkId) {
                this.NewParkId = NewParkId;
            }

            public int getBillType() {
                return BillType;
            }

            public void setBillType(int BillType) {
                this.BillType = BillType;
            }

            public Object getBillTypeName() {
                return BillTypeName;
            }

            public void setBillTypeName(Object BillTypeName) {
                this.BillTypeName = BillTypeName;
            }

            public String getPayDate() {
                return PayDate;
            }

            public void setPayDate(String PayDate) {
                this.PayDate = PayDate;
            }

            public int getPayType() {
                return PayType;
            }

            public void setPayType(int PayType) {
                this.PayType = PayType;
            }

            public String getBillYear() {
                return BillYear;
            }

            public void setBillYear(String BillYear) {
                this.BillYear = BillYear;
            }

            public String getBillMonth() {
                return BillMonth;
            }

            public void setBillMonth(String BillMonth) {
                this.BillMonth = BillMonth;
            }

            public String getReceivablesRecordId() {
                return ReceivablesRecordId;
            }

            public void setReceivablesRecordId(String ReceivablesRecordId) {
                this.ReceivablesRecordId = ReceivablesRecordId;
            }

            public Object getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(Object CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}
