/*
 * Models a paged tenant list without extending ResMsg. The top level declares its own code,
 * status, msg, paging fields, an untyped extend and a re-login flag, and data holds a DataBean
 * with totals and a list of per-client contract rows. The class only reads and writes fields and
 * computes nothing, so totals, page counts and list contents are only as consistent as whatever
 * set them. Several row flags are reachable through two accessor pairs that share one field, so a
 * write through either pair is seen by both.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class TanantBean {

    private int code;
    private boolean status;
    private String msg;
    private DataBean data;
    /**
     * count and pageCount are set independently. Nothing here checks that pageCount matches count
     * for any page size, and ispaging is a separate flag.
     */
    private int count;
    private int pageCount;
    private boolean ispaging;
    /**
     * Typed as Object, so any shape can be stored. A caller must check and cast before use and
     * gets no compile-time help.
     */
    private Object extend;
    /**
     * isIsReLogin and setIsReLogin name the JavaBeans property isReLogin, matching this field
     * name, so accessor-based and field-based mapping see the same key.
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

    public static class DataBean {

        private int Total;
        private int WzCount;
        private int YzCount;
        /**
         * Like WzCount and YzCount, an int count with no link to Total or to the list size
         * enforced here.
         */
        private int RzCount;
        /**
         * The field is named List, the same as the java.util.List type. Java keeps type and
         * variable names apart, so the declaration compiles, but inside DataBean a bare List in an
         * expression refers to this field.
         */
        private List<ListBean> List;

        public int getRzCount() {
            return RzCount;
        }

        /**
         * The parameter name differs from the field only in case, so the bare assignment reaches
         * the field without this.
         */
        public void setRzCount(int rzCount) {
            RzCount = rzCount;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getYzCount() {
            return YzCount;
        }

        public void setYzCount(int YzCount) {
            this.YzCount = YzCount;
        }

        public int getWzCount() {
            return WzCount;
        }

        public void setWzCount(int WzCount) {
            this.WzCount = WzCount;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One client and contract row. Ids come in a text field, ClientId, and an int field,
         * Client_Id, which are separate and never synced, and contract dates are strings with no
         * parsing.
         */
        public static class ListBean {

            private String ClientId;
            private String ContractId;
            private String ClientName;
            private int Client_Id;
            private String ClientNumber;
            private String ClientPhone;
            private String ParkNumber;
            private String ParkNumberStr;
            private String ParkID;
            private String ParkName;
            private String RentDay;
            private String PayRentStr;
            private String BillId;
            /**
             * Backs two accessor pairs, isHaveBill/setHaveBill and isIsHaveBill/setIsHaveBill, and
             * both read and write this one field. Bean introspection sees them as two properties,
             * haveBill and isHaveBill, so a mapper could fill the field under either name, with
             * the last write winning.
             */
            private boolean IsHaveBill;
            /**
             * Same double accessor arrangement as IsHaveBill: isSettlement/setSettlement and
             * isIsSettlement/setIsSettlement share this field. IsSettled is a different field with
             * its own single pair, so setting one does not change the other.
             */
            private boolean IsSettlement;
            private String ContractStartDate;
            private String ContractEndDate;
            private String CreateDate;
            private String ContractDateStr;
            /**
             * IsDispute and IsBusinessComplete are ints rather than booleans, 0 when never set,
             * and this class gives no meaning to any value.
             */
            private int IsDispute;
            private String AreaStr;
            private boolean IsSettled;
            private int IsBusinessComplete;
            private String CCompanyName;
            /**
             * Exposed only as isHaveBillBtn/setHaveBillBtn, so introspection names the property
             * haveBillBtn while the field is IsHaveBillBtn.
             */
            private boolean IsHaveBillBtn;

            public String getCCompanyName() {
                return CCompanyName;
            }

            public void setCCompanyName(String CCompanyName) {
                this.CCompanyName = CCompanyName;
            }

            public int getIsBusinessComplete() {
                return IsBusinessComplete;
            }

            public void setIsBusinessComplete(int isBusinessComplete) {
                IsBusinessComplete = isBusinessComplete;
            }

            public boolean isHaveBillBtn() {
                return IsHaveBillBtn;
            }

            public void setHaveBillBtn(boolean haveBillBtn) {
                IsHaveBillBtn = haveBillBtn;
            }

            public boolean isHaveBill() {
                return IsHaveBill;
            }

            public void setHaveBill(boolean haveBill) {
                IsHaveBill = haveBill;
            }

            public boolean isSettlement() {
                return IsSettlement;
            }

            public void setSettlement(boolean settlement) {
                IsSettlement = settlement;
            }

            public int getIsDispute() {
                return IsDispute;
            }

            public void setIsDispute(int isDispute) {
                IsDispute = isDispute;
            }

            public String getAreaStr() {
                return AreaStr;
            }

            public void setAreaStr(String areaStr) {
                AreaStr = areaStr;
            }

            public boolean isSettled() {
                return IsSettled;
            }

            public void setSettled(boolean settled) {
                IsSettled = settled;
            }

            public String getClientId() {
                return ClientId;
            }

            public void setClientId(String ClientId) {
                this.ClientId = ClientId;
            }

            public String getContractId() {
                return ContractId;
            }

            public void setContractId(String ContractId) {
                this.ContractId = ContractId;
            }

            public String getClientName() {
                return ClientName;
            }

            public void setClientName(String ClientName) {
                this.ClientName = ClientName;
            }

            public int getClient_Id() {
                return Client_Id;
            }

            public void setClient_Id(int Client_Id) {
                this.Client_Id = Client_Id;
            }

            public String getClientNumber() {
                return ClientNumber;
            }

            public void setClientNumber(String ClientNumber) {
                this.ClientNumber = ClientNumber;
            }

            public String getClientPhone() {
                return ClientPhone;
            }

            public void setClientPhone(String ClientPhone) {
                this.ClientPhone = ClientPhone;
            }

            public String getParkNumber() {
                return ParkNumber;
            }

            public void setParkNumber(String ParkNumber) {
                this.ParkNumber = ParkNumber;
            }

            public String getParkNumberStr() {
                return ParkNumberStr;
            }

            public void setParkNumberStr(String ParkNumberStr) {
                this.ParkNumberStr = ParkNumberStr;
            }

            public String getParkID() {
                return ParkID;
            }

            public void setParkID(String ParkID) {
                this.ParkID = ParkID;
            }

            public String getParkName() {
                return ParkName;
            }

            public void setParkName(String ParkName) {
                this.ParkName = ParkName;
            }

            public String getRentDay() {
                return RentDay;
            }

            public void setRentDay(String RentDay) {
                this.RentDay = RentDay;
            }

            public String getPayRentStr() {
                return PayRentStr;
            }

            public void setPayRentStr(String PayRentStr) {
                this.PayRentStr = PayRentStr;
            }

            public String getBillId() {
                return BillId;
            }

            public void setBillId(String BillId) {
                this.BillId = BillId;
            }

            public boolean isIsHaveBill() {
                return IsHaveBill;
            }

            public void setIsHaveBill(boolean IsHaveBill) {
                this.IsHaveBill = IsHaveBill;
            }

            public boolean isIsSettlement() {
                return IsSettlement;
            }

            public void setIsSettlement(boolean IsSettlement) {
                this.IsSettlement = IsSettlement;
            }

            public String getContractStartDate() {
                return ContractStartDate;
            }

            public void setContractStartDate(String ContractStartDate) {
                this.ContractStartDate = ContractStartDate;
            }

            public String getContractEndDate() {
                return ContractEndDate;
            }

            public void setContractEndDate(String ContractEndDate) {
                this.ContractEndDate = ContractEndDate;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public String getContractDateStr() {
                return ContractDateStr;
            }

            public void setContractDateStr(String ContractDateStr) {
                this.ContractDateStr = ContractDateStr;
            }

        }
    }
}
