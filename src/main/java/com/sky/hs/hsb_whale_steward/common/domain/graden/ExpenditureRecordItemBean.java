/*
 * Extends ResMsg and adds an untyped extend value and a list of DataBean rows, each mixing string
 * fields, int codes and four double readings. Every accessor only stores or returns the field as
 * is, with no parsing, checks or copies. So SumNumber, FeeCount and BasicReadFee stay text, and
 * any arithmetic on them has to convert them first.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class ExpenditureRecordItemBean extends ResMsg{

    /**
     * extend is typed Object, so a caller must check and cast whatever it holds; it is null until
     * setExtend runs.
     */
    private Object extend;
    /**
     * data is null until setData runs, so readers must handle null as well as an empty list.
     * getData returns this same list object, so edits made through it change the bean.
     */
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

    /**
     * ReadRate, IsApproval, WaterMeteType and ReadType are primitive ints. One that was never set
     * reads 0, and nothing here can tell that apart from a real 0.
     */
    public static class DataBean {

        private String Title;
        private String Type;
        private String DataStr;
        private String FeeId;
        private int IsApproval;
        private String ApprovalStr;
        private String SumNumber;
        private String FeeCount;
        private String BasicReadFee;
        private int ReadRate;
        private String StartDate;
        private String EndDate;
        private int WaterMeteType;
        private int ReadType;
        /**
         * The four ActualCount readings are primitive doubles, so an unset reading is 0.0 rather
         * than null. Sums over them keep double rounding: for example, 0.1 plus 0.2 gives
         * 0.30000000000000004.
         */
        private double WaterMetActualCount;
        private double PeakMeteActualCount;
        private double PlainMeteActualCount;
        private double ValleyMeteActualCount;

        public String getFeeId() {
            return FeeId;
        }

        /**
         * No this. is needed here because the parameter feeId differs in case from the field
         * FeeId. setType works the same way.
         */
        public void setFeeId(String feeId) {
            FeeId = feeId;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            // The parameter has the exact field name, so this. is required. Writing Title = Title
            // would assign the parameter to itself and leave the field unchanged, and the same
            // holds for every setter below.
            this.Title = Title;
        }


        public int getReadRate() {
            return ReadRate;
        }

        public void setReadRate(int ReadRate) {
            this.ReadRate = ReadRate;
        }

        public String getDataStr() {
            return DataStr;
        }

        public void setDataStr(String DataStr) {
            this.DataStr = DataStr;
        }

        public int getIsApproval() {
            return IsApproval;
        }

        public void setIsApproval(int IsApproval) {
            this.IsApproval = IsApproval;
        }

        public String getApprovalStr() {
            return ApprovalStr;
        }

        public void setApprovalStr(String ApprovalStr) {
            this.ApprovalStr = ApprovalStr;
        }

        public String getSumNumber() {
            return SumNumber;
        }

        public void setSumNumber(String SumNumber) {
            this.SumNumber = SumNumber;
        }

        public String getFeeCount() {
            return FeeCount;
        }

        public void setFeeCount(String FeeCount) {
            this.FeeCount = FeeCount;
        }

        public String getBasicReadFee() {
            return BasicReadFee;
        }

        public void setBasicReadFee(String BasicReadFee) {
            this.BasicReadFee = BasicReadFee;
        }


        public int getWaterMeteType() {
            return WaterMeteType;
        }

        public void setWaterMeteType(int WaterMeteType) {
            this.WaterMeteType = WaterMeteType;
        }

        public int getReadType() {
            return ReadType;
        }

        public void setReadType(int ReadType) {
            this.ReadType = ReadType;
        }

        public double getWaterMetActualCount() {
            return WaterMetActualCount;
        }

        public void setWaterMetActualCount(double WaterMetActualCount) {
            this.WaterMetActualCount = WaterMetActualCount;
        }

        public double getPeakMeteActualCount() {
            return PeakMeteActualCount;
        }

        public void setPeakMeteActualCount(double PeakMeteActualCount) {
            this.PeakMeteActualCount = PeakMeteActualCount;
        }

        public double getPlainMeteActualCount() {
            return PlainMeteActualCount;
        }

        public void setPlainMeteActualCount(double PlainMeteActualCount) {
            this.PlainMeteActualCount = PlainMeteActualCount;
        }

        public double getValleyMeteActualCount() {
            return ValleyMeteActualCount;
        }

        public void setValleyMeteActualCount(double ValleyMeteActualCount) {
            this.ValleyMeteActualCount = ValleyMeteActualCount;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }
    }
}
