/*
 * Models a complete response that declares its own status and paging fields instead of inheriting
 * them, around one DataBean of deposit totals and a list of ListBean entries. Data nests top-down:
 * the outer object holds one DataBean, which holds string totals and a List of entries. Every
 * method only gets or sets one field. Nothing computes, validates or copies, so the totals are
 * never checked against the entries.
 */
package com.sky.hs.hsb_whale_steward.common.domain.deposit;

import java.util.List;

public class DepositBean{

    /**
     * code and status are stored independently; nothing here ties a status value to a particular
     * code.
     */
    private int code;
    private boolean status;
    private String msg;
    private DataBean data;
    /**
     * count and pageCount are kept as given. pageCount is not derived from count here.
     */
    private int count;
    private int pageCount;
    /**
     * ispaging is read through isIspaging, the bean-style accessor for a boolean, so a
     * property-based mapper sees the name "ispaging".
     */
    private boolean ispaging;
    /**
     * extend is Object and stays null unless setExtend is called.
     */
    private Object extend;
    /**
     * The getter is named isIsReLogin, so under bean naming the property is "isReLogin", which
     * matches the field name.
     */
    private boolean isReLogin;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public boolean isIspaging() {
        return ispaging;
    }

    public void setIspaging(boolean ispaging) {
        this.ispaging = ispaging;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public boolean isIsReLogin() {
        return isReLogin;
    }

    public void setIsReLogin(boolean isReLogin) {
        this.isReLogin = isReLogin;
    }

    /**
     * DataBean places the totals beside the entry list, but no method relates them. The totals are
     * not recomputed when List changes.
     */
    public static class DataBean {

        /**
         * The deposit totals are Strings, so sums or comparisons need parsing first. Compared as
         * text, "100.50" sorts before "99" because '1' is less than '9'.
         */
        private String SumDeposit;
        private String YsDeposit;
        private String WsDeposit;
        private String YtDeposit;
        private String SurplusDeposit;
        /**
         * A field named List of type List<ListBean> compiles because Java keeps type names and
         * variable names in separate namespaces. It is null until setList is called. getList
         * returns the stored reference, so changes made through it show in this bean.
         */
        private List<ListBean> List;

        public String getSumDeposit() {
            return SumDeposit;
        }

        public void setSumDeposit(String SumDeposit) {
            this.SumDeposit = SumDeposit;
        }

        public String getYsDeposit() {
            return YsDeposit;
        }

        public void setYsDeposit(String YsDeposit) {
            this.YsDeposit = YsDeposit;
        }

        public String getWsDeposit() {
            return WsDeposit;
        }

        public void setWsDeposit(String WsDeposit) {
            this.WsDeposit = WsDeposit;
        }

        public String getYtDeposit() {
            return YtDeposit;
        }

        public void setYtDeposit(String YtDeposit) {
            this.YtDeposit = YtDeposit;
        }

        public String getSurplusDeposit() {
            return SurplusDeposit;
        }

        public void setSurplusDeposit(String SurplusDeposit) {
            this.SurplusDeposit = SurplusDeposit;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * ListBean is one entry. String fields such as NameStr and DateTimeStr sit beside raw
         * values like CreateTime, but no method derives one from another, so each must be set on
         * its own.
         */
        public static class ListBean {
            /**
             * JumpType is an int, so an unset value reads as 0.
             */
            private int JumpType;
            private String NameStr;
            private String DateTimeStr;
            private int Id;
            private String DepositId;
            private String ApproveName;
            private String ObjectId;
            /**
             * ObjectType is Object, while ObjectId and ObjectName are Strings. Callers must check
             * its runtime type before use.
             */
            private Object ObjectType;
            private String ObjectName;
            private String ContractId;
            private int PayType;
            private int DepositType;
            /**
             * Money is a double, whereas the DataBean totals are strings. Checking a sum of
             * entries against SumDeposit means parsing that string first.
             */
            private double Money;
            private String CollectionTime;
            private int CollectionType;
            private String Payee;
            private String BankName;
            /**
             * BankAccount is a string, which keeps leading zeros; "0012" stays as written, while a
             * numeric type would turn it into 12.
             */
            private String BankAccount;
            private String PayDate;
            private String Remark;
            private String CreateTime;
            private String CreateUserId;
            private String CreateUserName;
            /**
             * IsApprove and IsValid are int codes that default to 0; their meanings are not
             * defined in this class.
             */
            private int IsApprove;
            private int IsValid;
            private String SystemId;
            private String Title;
            private String TypeName;
            private String TypeExplain;

            public String getTypeExplain() {
                return TypeExplain;
            }

            /**
             * The bare assignment TypeExplain = typeExplain reaches the field because the
             * parameter's lower-case name differs from the field's, so no shadowing occurs. The
             * same holds for the setters just below.
             */
            public void setTypeExplain(String typeExplain) {
                TypeExplain = typeExplain;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String typeName) {
                TypeName = typeName;
            }

            public String getApproveName() {
                return ApproveName;
            }

            public void setApproveName(String approveName) {
                ApproveName = approveName;
            }

            public String getNameStr() {
                return NameStr;
            }

            public void setNameStr(String nameStr) {
                NameStr = nameStr;
            }

            public String getDateTimeStr() {
                return DateTimeStr;
            }

            public void setDateTimeStr(String dateTimeStr) {
                DateTimeStr = dateTimeStr;
            }


            public int getJumpType() {
                return JumpType;
            }

            public void setJumpType(int jumpType) {
                JumpType = jumpType;
            }

            public int getId() {
                return Id;
            }

            /**
             * Here the parameter has the same name as the field, so this. is required. Without it
             * the assignment would set the parameter to itself and leave the field unchanged.
             */
            public void setId(int Id) {
                this.Id = Id;
            }

            public String getDepositId() {
                return DepositId;
            }

            public void setDepositId(String DepositId) {
                this.DepositId = DepositId;
            }

            public String getObjectId() {
                return ObjectId;
            }

            public void setObjectId(String ObjectId) {
                this.ObjectId = ObjectId;
            }

            public Object getObjectType() {
                return ObjectType;
            }

            public void setObjectType(Object ObjectType) {
                this.ObjectType = ObjectType;
            }

            public String getObjectName() {
                return ObjectName;
            }

            public void setObjectName(String ObjectName) {
                this.ObjectName = ObjectName;
            }

            public String getContractId() {
                return ContractId;
            }

            public void setContractId(String ContractId) {
                this.ContractId = ContractId;
            }

            public int getPayType() {
                return PayType;
            }

            public void setPayType(int PayType) {
                this.PayType = PayType;
            }

            public int getDepositType() {
                return DepositType;
            }

            public void setDepositType(int DepositType) {
                this.DepositType = DepositType;
            }

            public double getMoney() {
                return Money;
            }

            public void setMoney(double Money) {
                this.Money = Money;
            }

            public String getCollectionTime() {
                return CollectionTime;
            }

            public void setCollectionTime(String CollectionTime) {
                this.CollectionTime = CollectionTime;
            }

            public int getCollectionType() {
                return CollectionType;
            }

            public void setCollectionType(int CollectionType) {
                this.CollectionType = CollectionType;
            }

            public String getPayee() {
                return Payee;
            }

            public void setPayee(String Payee) {
                this.Payee = Payee;
            }

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public String getBankAccount() {
                return BankAccount;
            }

            public void setBankAccount(String BankAccount) {
                this.BankAccount = BankAccount;
            }

            public String getPayDate() {
                return PayDate;
            }

            public void setPayDate(String PayDate) {
                this.PayDate = PayDate;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String CreateUserId) {
                this.CreateUserId = CreateUserId;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String CreateUserName) {
                this.CreateUserName = CreateUserName;
            }

            public int getIsApprove() {
                return IsApprove;
            }

            public void setIsApprove(int IsApprove) {
                this.IsApprove = IsApprove;
            }

            public int getIsValid() {
                return IsValid;
            }

            public void setIsValid(int IsValid) {
                this.IsValid = IsValid;
            }

            public String getSystemId() {
                return SystemId;
            }

            public void setSystemId(String SystemId) {
                this.SystemId = SystemId;
            }
        }
    }
}
