/*
 * Holds a deserialized response listing advance-payment items: the ResMsg base plus an untyped
 * extend value and a list of DataBean rows. Each row is a flat set of string, int and boolean
 * fields reached only through plain getters and setters. Every value is stored exactly as the
 * setter receives it, with no validation or conversion.
 */
package com.sky.hs.hsb_whale_steward.common.domain.advance_payment;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class AdvancePaymentListBean extends ResMsg {
    /**
     * extend : null
     * Data : [{"SourceId":"AE7BBF69-30E5-47A2-A438-5FFB39774D44","IsUseWriteOff":true,"Title":"发布测试电子优惠券1000元","SurplusAmount":"1000.00","LastWriteOffDateStr":"03-31 03:45","ColorNameStr":"ff26734d","FeeType":5,"IsWriteOff":1}]
     */

    private Object extend;
    /**
     * Stays null until setData runs, so callers iterating it must handle null as well as an empty
     * list.
     */
    private List<DataBean> data;

    /**
     * Typed Object, so whatever shape the mapper produces arrives uncast, and callers must check
     * its runtime type before use.
     */
    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> Data) {
        this.data = Data;
    }

    /**
     * Static nested, so a deserializer can create it without an enclosing AdvancePaymentListBean
     * instance.
     */
    public static class DataBean {
        /**
         * SourceId : AE7BBF69-30E5-47A2-A438-5FFB39774D44
         * IsUseWriteOff : true
         * Title : 发布测试电子优惠券1000元
         * SurplusAmount : 1000.00
         * LastWriteOffDateStr : 03-31 03:45
         * ColorNameStr : ff26734d
         * FeeType : 5
         * IsWriteOff : 1
         */

        private String SourceId;
        /**
         * Primitive boolean and int fields default to false and 0, so a key missing from the input
         * reads the same as an explicit false or 0.
         */
        private boolean IsUseWriteOff;
        private String Title;
        /**
         * The amount is kept as text, for example "1000.00", and must be parsed before any
         * arithmetic or comparison.
         */
        private String SurplusAmount;
        private String LastWriteOffDateStr;
        private String ColorNameStr;
        private int FeeType;
        private int IsWriteOff;
        /**
         * NewParkId and TipsStr have accessors but appear nowhere in the sample, and they stay
         * null when the input omits them.
         */
        private String NewParkId;
        private String TipsStr;

        public String getSourceId() {
            return SourceId;
        }

        public void setSourceId(String SourceId) {
            this.SourceId = SourceId;
        }

        /**
         * Because this getter is named isIsUseWriteOff, a JavaBeans introspector reports the
         * property as isUseWriteOff rather than IsUseWriteOff.
         */
        public boolean isIsUseWriteOff() {
            return IsUseWriteOff;
        }

        public void setIsUseWriteOff(boolean IsUseWriteOff) {
            this.IsUseWriteOff = IsUseWriteOff;
        }

        public String getTipsStr() {
            return TipsStr;
        }

        public void setTipsStr(String tipsStr) {
            TipsStr = tipsStr;
        }

        public String getNewParkId() {
            return NewParkId;
        }

        public void setNewParkId(String newParkId) {
            NewParkId = newParkId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSurplusAmount() {
            return SurplusAmount;
        }

        public void setSurplusAmount(String SurplusAmount) {
            this.SurplusAmount = SurplusAmount;
        }

        public String getLastWriteOffDateStr() {
            return LastWriteOffDateStr;
        }

        public void setLastWriteOffDateStr(String LastWriteOffDateStr) {
            this.LastWriteOffDateStr = LastWriteOffDateStr;
        }

        public String getColorNameStr() {
            return ColorNameStr;
        }

        public void setColorNameStr(String ColorNameStr) {
            this.ColorNameStr = ColorNameStr;
        }

        public int getFeeType() {
            return FeeType;
        }

        public void setFeeType(int FeeType) {
            this.FeeType = FeeType;
        }

        public int getIsWriteOff() {
            return IsWriteOff;
        }

        public void setIsWriteOff(int IsWriteOff) {
            this.IsWriteOff = IsWriteOff;
        }
    }


}
