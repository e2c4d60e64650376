/*
 * Holds one bill's collection view: the customer, amounts kept as text, payment-method options,
 * earlier bill periods and the collection records, all reached through the single DatasBean in
 * data. The outer class adds data and extend to what ResMsg carries. Every nested class is a plain
 * holder whose getters return exactly what the matching setter last stored, with no checks or
 * conversion. Lists are stored by reference, so a caller that changes a list after setting it
 * changes what this object returns. Nothing here computes or reconciles amounts; each amount field
 * only holds the string that was set.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

/**
 * 描述：账单和收款记录
 */
public class CollectMoney extends ResMsg {

    /**
     * The whole bill view, null until setData is called, so callers must check it before reading
     * any nested field.
     */
    private DatasBean data;
    /**
     * Typed as Object, so it can hold any value, such as a map, a list or null; readers must
     * inspect the runtime type before casting.
     */
    private Object extend;

    public DatasBean getData() {
        return data;
    }

    public void setData(DatasBean data) {
        this.data = data;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    /**
     * Per-bill payload with scalar fields for the customer and amounts plus four lists; each list
     * is null, not empty, until its setter runs.
     */
    public static class DatasBean {

        /**
         * Field names start with a capital letter and are used as they stand; setters whose
         * parameter is lower-case, like setBillId, can assign the field by its bare name.
         */
        private String BillId;
        private String CName;
        private String CPhone;
        /**
         * Amounts here are strings, so arithmetic needs parsing first, and "100.50" and "100.5"
         * are different strings even though they are the same amount.
         */
        private String Received;//已收金额
        private String Uncollected;//未收金额
        /**
         * Holds Integer objects, so an element may be null, and unboxing such an element to int
         * throws NullPointerException.
         */
        private List<Integer> BillCollectionTypes;
        /**
         * Earlier bill periods; see HistoryListBean for the shape of each entry.
         */
        private List<HistoryListBean> HistoryList;
        /**
         * HistoryTotal and HistoryAndNewTotal are stored text only; nothing here adds up the
         * history entries or this bill's amount to produce them.
         */
        private String HistoryTotal;
        private String HistoryAndNewTotal;
        private String Receivable;//应收金额
        /**
         * Each option is a Key/Value pair of strings; see TypeBean.
         */
        private List<TypeBean> Types;//收款方式
        private List<RecordBean> Record;//收款记录

        /**
         * Returns the stored list itself, not a copy, and null if none was set.
         */
        public List<Integer> getBillCollectionTypes() {
            return BillCollectionTypes;
        }

        public void setBillCollectionTypes(List<Integer> billCollectionTypes) {
            BillCollectionTypes = billCollectionTypes;
        }

        public List<HistoryListBean> getHistoryList() {
            return HistoryList;
        }

        public void setHistoryList(List<HistoryListBean> historyList) {
            HistoryList = historyList;
        }

        public String getHistoryTotal() {
            return HistoryTotal;
        }

        public void setHistoryTotal(String historyTotal) {
            HistoryTotal = historyTotal;
        }

        public String getHistoryAndNewTotal() {
            return HistoryAndNewTotal;
        }

        public void setHistoryAndNewTotal(String historyAndNewTotal) {
            HistoryAndNewTotal = historyAndNewTotal;
        }

        public String getBillId() {
            return BillId;
        }

        public void setBillId(String billId) {
            BillId = billId;
        }

        public String getCName() {
            return CName;
        }

        /**
         * The parameter has the same name as the field, so this. is needed to reach the field;
         * without it the parameter would be assigned to itself and the field would stay null.
         */
        public void setCName(String CName) {
            this.CName = CName;
        }

        public String getCPhone() {
            return CPhone;
        }

        /**
         * Same shadowing as in setCName: this. is what makes the value reach the field.
         */
        public void setCPhone(String CPhone) {
            this.CPhone = CPhone;
        }

        public String getReceivable() {
            return Receivable;
        }

        public void setReceivable(String receivable) {
            Receivable = receivable;
        }

        public String getReceived() {
            return Received;
        }

        public void setReceived(String received) {
            Received = received;
        }

        public String getUncollected() {
            return Uncollected;
        }

        public void setUncollected(String uncollected) {
            Uncollected = uncollected;
        }

        public List<TypeBean> getTypes() {
            return Types;
        }

        public void setTypes(List<TypeBean> types) {
            Types = types;
        }

        public List<RecordBean> getRecord() {
            return Record;
        }

        public void setRecord(List<RecordBean> record) {
            Record = record;
        }

        /**
         * One earlier bill period, with year and month as separate strings and amounts that use
         * three different types.
         */
        public static class HistoryListBean {
            private String Title;
            private String BillYear;
            private String BillMonth;
            /**
             * Total, PaidMoney and BillId are Object, so each may hold a number, a string or null
             * depending on what was set; readers must check the type before casting.
             */
            private Object Total;
            private Object PaidMoney;
            /**
             * WsMoney is text while DecimalWsMoney is a double; they are set independently and
             * nothing keeps the two in step.
             */
            private String WsMoney;
            /**
             * A primitive double reads 0.0 when never set, which cannot be told apart from a
             * stored zero.
             */
            private double DecimalWsMoney;
            private Object BillId;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public String getBillYear() {
                return BillYear;
            }

            /**
             * The parameter shares the field's name, so this. is required here, as in the
             * remaining setters of this class.
             */
            public void setBillYear(String BillYear) {
                this.BillYear = BillYear;
            }

            public String getBillMonth() {
                return BillMonth;
            }

            public void setBillMonth(String BillMonth) {
                this.BillMonth = BillMonth;
            }

            public Object getTotal() {
                return Total;
            }

            public void setTotal(Object Total) {
                this.Total = Total;
            }

            public Object getPaidMoney() {
                return PaidMoney;
            }

            public void setPaidMoney(Object PaidMoney) {
                this.PaidMoney = PaidMoney;
            }

            public String getWsMoney() {
                return WsMoney;
            }

            public void setWsMoney(String WsMoney) {
                this.WsMoney = WsMoney;
            }

            public double getDecimalWsMoney() {
                return DecimalWsMoney;
            }

            public void setDecimalWsMoney(double DecimalWsMoney) {
                this.DecimalWsMoney = DecimalWsMoney;
            }

            public Object getBillId() {
                return BillId;
            }

            public void setBillId(Object BillId) {
                this.BillId = BillId;
            }
        }

        /**
         * One payment method as a string key and its value; both are null until set.
         */
        public static class TypeBean {
            private String Key;
            private String Value;

            public String getKey() {
                return Key;
            }

            public void setKey(String key) {
                Key = key;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String value) {
                Value = value;
            }
        }

        /**
         * One collection entry against the bill, with text amounts and dates, reviewer details and
         * several int flags.
         */
        public static class RecordBean {
            private String ReceivablesRecordId;
            private String RecordId;
            /**
             * FromType and FromTypeStr are separate fields; setting one does not update the other.
             */
            private String FromType;
            private String TransactionDate;
            /**
             * Money is a string like the amounts on the enclosing bill, so any sum over Record
             * needs each entry parsed first.
             */
            private String Money;
            private String ImgPath;
            private String SourceId;
            /**
             * Status, IsEdit, IsUpload and ShowButtonType are primitive ints and read 0 when never
             * set, so an unset flag looks the same as a stored 0.
             */
            private int Status;
            private String CreateUserId;
            private String CreateUserName;
            private int IsEdit;
            private int IsUpload;
            private String PictureId;
            private String ExamineUserName;//审核人
            /**
             * ExamineUserId and ExamineRemark are independent of ExamineUserName; any one of them
             * may be null while the others are set.
             */
            private String ExamineUserId;
            private String ExamineRemark;
            private String FromTypeStr;
            private int ShowButtonType;

            public int getShowButtonType() {
                return ShowButtonType;
            }

            public void setShowButtonType(int showButtonType) {
                ShowButtonType = showButtonType;
            }

            public String getFromTypeStr() {
                return FromTypeStr;
            }

            public void setFromTypeStr(String fromTypeStr) {
                FromTypeStr = fromTypeStr;
            }

            public String getExamineRemark() {
                return ExamineRemark;
            }

            public void setExamineRemark(String examineRemark) {
                ExamineRemark = examineRemark;
            }

            public String getExamineUserId() {
                return ExamineUserId;
            }

            public void setExamineUserId(String examineUserId) {
                ExamineUserId = examineUserId;
            }

            public String getExamineUserName() {
                return ExamineUserName;
            }

            public void setExamineUserName(String examineUserName) {
                ExamineUserName = examineUserName;
            }

            public String getReceivablesRecordId() {
                return ReceivablesRecordId;
            }

            public void setReceivablesRecordId(String receivablesRecordId) {
                ReceivablesRecordId = receivablesRecordId;
            }

            public String getRecordId() {
                return RecordId;
            }

            public void setRecordId(String recordId) {
                RecordId = recordId;
            }

            public String getPictureId() {
                return PictureId;
            }

            public void setPictureId(String pictureId) {
                PictureId = pictureId;
            }

            public int getIsUpload() {
                return IsUpload;
            }

            public void setIsUpload(int isUpload) {
                IsUpload = isUpload;
            }

            public String getTransactionDate() {
                return TransactionDate;
            }

            public void setTransactionDate(String transactionDate) {
                TransactionDate = transactionDate;
            }

            public String getMoney() {
                return Money;
            }

            public void setMoney(String money) {
                Money = money;
            }

            public String getImgPath() {
                return ImgPath;
            }

            public void setImgPath(String imgPath) {
                ImgPath = imgPath;
            }

            public String getSourceId() {
                return SourceId;
            }

            public void setSourceId(String sourceId) {
                SourceId = sourceId;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String createUserId) {
                CreateUserId = createUserId;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String createUserName) {
                CreateUserName = createUserName;
            }

            public String getFromType() {
                return FromType;
            }

            public void setFromType(String fromType) {
                FromType = fromType;
            }

            public int getIsEdit() {
                return IsEdit;
            }

            public void setIsEdit(int isEdit) {
                IsEdit = isEdit;
            }
        }
    }
}
