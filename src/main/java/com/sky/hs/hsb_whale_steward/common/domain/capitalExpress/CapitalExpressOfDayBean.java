/*
 * Holds a daily capital summary on top of what ResMsg declares. DataBean carries one named row of
 * profit, income, expend and balance, and its List holds further rows with the same five fields as
 * ListBean entries. Nesting stops at one level, because ListBean has no list of its own. All
 * figures are Strings, and the class keeps no relation between them.
 */
package com.sky.hs.hsb_whale_steward.common.domain.capitalExpress;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class CapitalExpressOfDayBean extends ResMsg {

    private DataBean data;
    /**
     * Typed as Object, so anything may be stored; readers need a type check before casting.
     */
    private Object extend;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public static class DataBean {

        /**
         * Each amount is kept as text, so any arithmetic on it needs parsing by the caller, and a
         * null or non-numeric value fails there.
         */
        private String Profit;
        private String Name;
        private String Income;
        private String Expend;
        private String Balance;
        /**
         * The field is named List, like the imported java.util.List. Java resolves the name by
         * context, so List<ListBean> in a declaration still means the interface, while List used
         * as a value means this field.
         */
        private List<ListBean> List;

        public String getProfit() {
            return Profit;
        }

        public void setProfit(String profit) {
            Profit = profit;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIncome() {
            return Income;
        }

        public void setIncome(String Income) {
            this.Income = Income;
        }

        public String getExpend() {
            return Expend;
        }

        public void setExpend(String Expend) {
            this.Expend = Expend;
        }

        public String getBalance() {
            return Balance;
        }

        public void setBalance(String Balance) {
            this.Balance = Balance;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Repeats the five DataBean fields without the nested list, so a row cannot hold further
         * rows.
         */
        public static class ListBean {

            private String Profit;
            private String Name;
            private String Income;
            private String Expend;
            private String Balance;

            public String getProfit() {
                return Profit;
            }

            public void setProfit(String profit) {
                Profit = profit;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getIncome() {
                return Income;
            }

            public void setIncome(String Income) {
                this.Income = Income;
            }

            public String getExpend() {
                return Expend;
            }

            public void setExpend(String Expend) {
                this.Expend = Expend;
            }

            public String getBalance() {
                return Balance;
            }

            public void setBalance(String Balance) {
                this.Balance = Balance;
            }
        }
    }
}
