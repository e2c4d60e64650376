/*
 * Wraps a list of deposit review rows in a ResMsg response and adds a typed ExtendBean holding
 * three counts. data holds the rows and extend holds the counts. Each is read and replaced only
 * through its own getter and setter. Nothing checks that the counts agree with the rows, and unset
 * fields keep Java defaults.
 */
package com.sky.hs.hsb_whale_steward.common.domain.deposit;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class DepositReviewBean extends ResMsg {

    /**
     * data is a List rather than a single object. It is null until set, which is distinct from an
     * empty list.
     */
    private List<DataBean> data;
    /**
     * extend is typed ExtendBean here, so callers get the counts without casting.
     */
    private ExtendBean extend;

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String DepositId;
        private String ClientName;
        private String ParkNumber;
        private String ParkName;
        private String DepositName;
        private String ContractNum;
        private String ApproveName;
        private int PayType;
        /**
         * Money (double) and MoneyStr (String) are stored separately, and setting one does not
         * update the other. The same applies to CreateTime and CreateTimeStr, so both members of
         * each pair must be set for them to agree.
         */
        private double Money;
        private String MoneyStr;
        private String CreateUserName;
        private String CreateTime;
        private String CreateTimeStr;
        private int IsApprove;
        /**
         * Type is an int that defaults to 0 when never set.
         */
        private int Type;

        public String getDepositId() {
            return DepositId;
        }

        public void setDepositId(String DepositId) {
            this.DepositId = DepositId;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public String getParkNumber() {
            return ParkNumber;
        }

        public void setParkNumber(String ParkNumber) {
            this.ParkNumber = ParkNumber;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getContractNum() {
            return ContractNum;
        }

        public void setContractNum(String ContractNum) {
            this.ContractNum = ContractNum;
        }

        public String getApproveName() {
            return ApproveName;
        }

        public void setApproveName(String ApproveName) {
            this.ApproveName = ApproveName;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public double getMoney() {
            return Money;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public String getMoneyStr() {
            return MoneyStr;
        }

        public void setMoneyStr(String MoneyStr) {
            this.MoneyStr = MoneyStr;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String CreateTimeStr) {
            this.CreateTimeStr = CreateTimeStr;
        }

        public int getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(int IsApprove) {
            this.IsApprove = IsApprove;
        }

        public int getType() {
            return Type;
        }

        /**
         * The bare assignment reaches the field because the parameter name type differs in case
         * from the field Type.
         */
        public void setType(int type) {
            Type = type;
        }

        public String getDepositName() {
            return DepositName;
        }

        public void setDepositName(String depositName) {
            DepositName = depositName;
        }
    }

    /**
     * ExtendBean's three ints default to 0, and nothing relates them. For example, Count is not
     * computed from WsCount and YsCount, so each must be set directly.
     */
    public static class ExtendBean {

        private int Count;
        private int WsCount;
        private int YsCount;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getWsCount() {
            return WsCount;
        }

        public void setWsCount(int WsCount) {
            this.WsCount = WsCount;
        }

        public int getYsCount() {
            return YsCount;
        }

        public void setYsCount(int YsCount) {
            this.YsCount = YsCount;
        }
    }
}
