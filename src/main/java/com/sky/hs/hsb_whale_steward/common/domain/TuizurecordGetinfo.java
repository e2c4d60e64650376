/*
 * Response model whose data record holds nine string fields and a TuiZuTypesBean of eight string
 * entries. Gson's SerializedName annotations map the numeric keys "0" to "7" onto Java fields,
 * because Java identifiers cannot start with a digit. Every member is read-only, so values stay
 * null unless set reflectively.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import com.google.gson.annotations.SerializedName;

public class TuizurecordGetinfo extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * An object with fixed fields rather than a list, so only keys 0 through 7 are captured
         * and any other key in the source object is dropped.
         */
        private TuiZuTypesBean TuiZuTypes;
        private String CName;
        private String DeductionRentFees;
        private String EndDate;
        private String IPName;
        private String RefundDeposit;
        private String RentFees;
        private String StartDate;
        private String SurplusRentFees;
        private String TotalDeposit;

        public TuiZuTypesBean getTuiZuTypes() { return TuiZuTypes; }
        public String getCName() { return CName; }
        public String getDeductionRentFees() { return DeductionRentFees; }
        public String getEndDate() { return EndDate; }
        public String getIPName() { return IPName; }
        public String getRefundDeposit() { return RefundDeposit; }
        public String getRentFees() { return RentFees; }
        public String getStartDate() { return StartDate; }
        public String getSurplusRentFees() { return SurplusRentFees; }
        public String getTotalDeposit() { return TotalDeposit; }

        public static class TuiZuTypesBean {
            /**
             * For example, an object {"0":"a","3":"b"} fills _$0 and _$3 and leaves the other six
             * fields null.
             */
            @SerializedName("0") private String _$0;
            @SerializedName("1") private String _$1;
            @SerializedName("2") private String _$2;
            @SerializedName("3") private String _$3;
            @SerializedName("4") private String _$4;
            @SerializedName("5") private String _$5;
            @SerializedName("6") private String _$6;
            @SerializedName("7") private String _$7;

            public String get_$0() { return _$0; }
            public String get_$1() { return _$1; }
            public String get_$2() { return _$2; }
            public String get_$3() { return _$3; }
            public String get_$4() { return _$4; }
            public String get_$5() { return _$5; }
            public String get_$6() { return _$6; }
            public String get_$7() { return _$7; }
        }
    }
}
