/*
 * Models sign-in information: a DatasBean under the field datas, holding several counts and a list
 * of sign-in entries. Each entry has a rule name, a time and an address. Everything is stored and
 * returned as given, with no parsing.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class SignInfo extends ResMsg {

    /**
     * Named datas, not data as in the sibling classes, so code that reads these objects
     * generically through the key data will not find it.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * The balance and counts are strings, not ints, so arithmetic or comparison needs parsing
         * and must handle empty text.
         */
        private String creditBalance;
        private String retroactiveCount;
        private String goOutCount;
        private String leaveCount;
        private List<SignInfoListBean> signInfoList;

        public String getCreditBalance() {
            return creditBalance;
        }

        public void setCreditBalance(String creditBalance) {
            this.creditBalance = creditBalance;
        }

        public String getRetroactiveCount() {
            return retroactiveCount;
        }

        public void setRetroactiveCount(String retroactiveCount) {
            this.retroactiveCount = retroactiveCount;
        }

        public String getGoOutCount() {
            return goOutCount;
        }

        public void setGoOutCount(String goOutCount) {
            this.goOutCount = goOutCount;
        }

        public String getLeaveCount() {
            return leaveCount;
        }

        public void setLeaveCount(String leaveCount) {
            this.leaveCount = leaveCount;
        }

        public List<SignInfoListBean> getSignInfoList() {
            return signInfoList;
        }

        public void setSignInfoList(List<SignInfoListBean> signInfoList) {
            this.signInfoList = signInfoList;
        }

        public static class SignInfoListBean {

            private String ruleName;
            /**
             * A long with no unit or conversion given here; formatting it for display is left to
             * the caller.
             */
            private long time;
            private String address;

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
