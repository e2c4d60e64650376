/*
 * Lists fee types: each DataBean row has names, keywords, three id strings and an integer fee
 * type, and an untyped extend Object comes with them. A row's toString yields its ShowName, so a
 * row can be handed directly to anything that displays objects by their string form.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class GetFeeTypeNew extends ResMsg {

    /**
     * Object-typed; check its runtime type before casting.
     */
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

        private String Name;
        private String KeyWords;
        private String SourceNameId;
        private String TypeNameId;
        private String SourceDetailsId;
        private String ShowName;
        /**
         * A primitive int, so an unset fee type reads as 0.
         */
        private int FeeType;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getKeyWords() {
            return KeyWords;
        }

        public void setKeyWords(String KeyWords) {
            this.KeyWords = KeyWords;
        }

        public String getSourceNameId() {
            return SourceNameId;
        }

        public void setSourceNameId(String SourceNameId) {
            this.SourceNameId = SourceNameId;
        }

        public String getTypeNameId() {
            return TypeNameId;
        }

        public void setTypeNameId(String TypeNameId) {
            this.TypeNameId = TypeNameId;
        }

        public String getSourceDetailsId() {
            return SourceDetailsId;
        }

        public void setSourceDetailsId(String SourceDetailsId) {
            this.SourceDetailsId = SourceDetailsId;
        }

        public String getShowName() {
            return ShowName;
        }

        public void setShowName(String ShowName) {
            this.ShowName = ShowName;
        }

        public int getFeeType() {
            return FeeType;
        }

        public void setFeeType(int FeeType) {
            this.FeeType = FeeType;
        }

        @Override
        public String toString() {
            // Returns "" when ShowName is null, so callers never receive null and a display never
            // shows the text null; for example, a row with ShowName unset prints as an empty
            // string. Name plays no part here.
            return getShowName()==null?"":getShowName();
        }
    }
}
