/*
 * Carries a list of meter reading records. Each record is a flat DatasBean with a status, a bill
 * status, a type and a date string, plus the current, earlier and actual counts for water and for
 * the tip, peak, plain and valley electricity counters, and overall actual, fee and rate strings.
 * It extends ResMsg, whose members are not shown here, and adds only the data list. Values move
 * through plain getters and setters with no parsing or checks, so a record holds exactly what was
 * set into it.
 */
package com.sky.hs.hsb_whale_steward.common.domain.water_electric;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class ReadRecordListBean extends ResMsg {

    /**
     * Null until setData is called. The setter keeps the caller's list reference, so the bean and
     * the caller share one list.
     */
    private List<DatasBean> data;

    public List<DatasBean> getData() {
        return data;
    }

    public void setData(List<DatasBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, separate from the DatasBean classes of the other beans in this package
     * even though several fields share names. Objects cannot be moved between them without copying
     * field by field.
     */
    public static class DatasBean {

        private String Remark;
        private String RecordId;
        /**
         * Status is a String while BillStatus is an int, so the two are read and compared in
         * different ways. No code here links one to the other.
         */
        private String Status;
        private String WaterMetCount;
        private String PlainMeteCount;
        private String ValleyMeteCount;
        private String PeakMeteCount;
        private String WaterMetBeforeCount;
        private String PlainMeteBeforeCount;
        private String ValleyMeteBeforeCount;
        private String PeakMeteBeforeCount;
        private String WaterMetActualCount;
        private String PlainMeteActualCount;
        private String ValleyMeteActualCount;
        private String PeakMeteActualCount;
        /**
         * Type and BillStatus are ints that read as 0 when never set, so a 0 cannot be told apart
         * from a missing value. Type is an int here, while ChangeRecordBean and
         * ReadMeterDetailBean hold Type as a String.
         */
        private int Type;
        private int BillStatus;
        /**
         * DataStr is the field name as written, and getDataStr and setDataStr follow it. Code
         * looking for a DateStr accessor, as in ChangeRecordBean, will not find one here.
         */
        private String DataStr;
        /**
         * ActualCount and FeeCount stand apart from the per-counter Actual fields. Nothing in this
         * class sums the per-counter values into them.
         */
        private String ActualCount;
        private String FeeCount;
        private String TipMeteCount;
        private String TipMeteBeforeCount;
        private String TipMeteActualCount;
        private String ReadRate;

        public String getTipMeteCount() {
            return TipMeteCount;
        }

        public void setTipMeteCount(String tipMeteCount) {
            TipMeteCount = tipMeteCount;
        }

        public String getTipMeteBeforeCount() {
            return TipMeteBeforeCount;
        }

        public void setTipMeteBeforeCount(String tipMeteBeforeCount) {
            TipMeteBeforeCount = tipMeteBeforeCount;
        }

        public String getTipMeteActualCount() {
            return TipMeteActualCount;
        }

        public void setTipMeteActualCount(String tipMeteActualCount) {
            TipMeteActualCount = tipMeteActualCount;
        }

        public int getType() {
            return Type;
        }

        /**
         * The parameter and the field differ only in the case of their first letter, which is what
         * lets the assignment reach the field without this. The other setters here rely on the
         * same difference.
         */
        public void setType(int type) {
            Type = type;
        }

        public int getBillStatus() {
            return BillStatus;
        }

        public void setBillStatus(int billStatus) {
            BillStatus = billStatus;
        }

        public String getActualCount() {
            return ActualCount;
        }

        public void setActualCount(String actualCount) {
            ActualCount = actualCount;
        }

        public String getFeeCount() {
            return FeeCount;
        }

        public void setFeeCount(String feeCount) {
            FeeCount = feeCount;
        }

        public String getReadRate() {
            return ReadRate;
        }

        public void setReadRate(String readRate) {
            ReadRate = readRate;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String recordId) {
            RecordId = recordId;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getWaterMetCount() {
            return WaterMetCount;
        }

        public void setWaterMetCount(String waterMetCount) {
            WaterMetCount = waterMetCount;
        }

        public String getPeakMeteCount() {
            return PeakMeteCount;
        }

        public void setPeakMeteCount(String peakMeteCount) {
            PeakMeteCount = peakMeteCount;
        }

        public String getPlainMeteCount() {
            return PlainMeteCount;
        }

        public void setPlainMeteCount(String plainMeteCount) {
            PlainMeteCount = plainMeteCount;
        }

        public String getValleyMeteCount() {
            return ValleyMeteCount;
        }

        public void setValleyMeteCount(String valleyMeteCount) {
            ValleyMeteCount = valleyMeteCount;
        }

        public String getWaterMetBeforeCount() {
            return WaterMetBeforeCount;
        }

        public void setWaterMetBeforeCount(String waterMetBeforeCount) {
            WaterMetBeforeCount = waterMetBeforeCount;
        }

        public String getPeakMeteBeforeCount() {
            return PeakMeteBeforeCount;
        }

        public void setPeakMeteBeforeCount(String peakMeteBeforeCount) {
            PeakMeteBeforeCount = peakMeteBeforeCount;
        }

        public String getPlainMeteBeforeCount() {
            return PlainMeteBeforeCount;
        }

        public void setPlainMeteBeforeCount(String plainMeteBeforeCount) {
            PlainMeteBeforeCount = plainMeteBeforeCount;
        }

        public String getValleyMeteBeforeCount() {
            return ValleyMeteBeforeCount;
        }

        public void setValleyMeteBeforeCount(String valleyMeteBeforeCount) {
            ValleyMeteBeforeCount = valleyMeteBeforeCount;
        }

        public String getWaterMetActualCount() {
            return WaterMetActualCount;
        }

        public void setWaterMetActualCount(String waterMetActualCount) {
            WaterMetActualCount = waterMetActualCount;
        }

        public String getPeakMeteActualCount() {
            return PeakMeteActualCount;
        }

        public void setPeakMeteActualCount(String peakMeteActualCount) {
            PeakMeteActualCount = peakMeteActualCount;
        }

        public String getPlainMeteActualCount() {
            return PlainMeteActualCount;
        }

        public void setPlainMeteActualCount(String plainMeteActualCount) {
            PlainMeteActualCount = plainMeteActualCount;
        }

        public String getValleyMeteActualCount() {
            return ValleyMeteActualCount;
        }

        public void setValleyMeteActualCount(String valleyMeteActualCount) {
            ValleyMeteActualCount = valleyMeteActualCount;
        }

        public String getDataStr() {
            return DataStr;
        }

        public void setDataStr(String dataStr) {
            DataStr = dataStr;
        }


    }
}
