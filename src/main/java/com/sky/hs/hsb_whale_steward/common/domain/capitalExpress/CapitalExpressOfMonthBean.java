/*
 * Holds a monthly capital summary on top of what ResMsg declares. It has the same shape as
 * CapitalExpressOfDayBean: a DataBean with one named row of Name, Profit, Income, Expend and
 * Balance, plus a List of ListBean rows with those same five fields. The two classes are separate
 * types, so a DataBean from one cannot be assigned where the other's is expected without copying
 * field by field.
 */
package com.sky.hs.hsb_whale_steward.common.domain.capitalExpress;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class CapitalExpressOfMonthBean extends ResMsg{

    /**
     * Null until setData is called, so reading totals first requires a null check.
     */
    private DataBean data;
    /**
     * Declared as Object, so its runtime class is whatever the setter was given.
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

        private String Name;
        /**
         * Profit, Income, Expend and Balance are all Strings; nothing here parses them or checks
         * that they agree with one another.
         */
        private String Profit;
        private String Income;
        private String Expend;
        private String Balance;
        /**
         * Named List like java.util.List. Java picks the meaning from context, so the generic
         * declarations here still refer to the interface type.
         */
        private List<ListBean> List;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getProfit() {
            return Profit;
        }

        public void setProfit(String profit) {
            Profit = profit;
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
         * One row of the monthly breakdown. It has no list field, so the data is at most two
         * levels deep.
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
