/*
 * Holds the data of a bill preview response. The outer class extends ResMsg and adds a DataBean
 * payload plus an untyped extend value. DataBean carries one bill's header, text fee amounts,
 * integer and boolean flags, approval flow, pictures, meter-reading rows and history rows, and it
 * can nest further bills in children. DataBean implements MultiItemEntity, so a multi-type list
 * adapter can show a list of DataBean and pick each row's view type from getItemType, which
 * returns BillType. Every accessor here only reads or writes its own field with no parsing, check
 * or copy, so values stay exactly as set, and callers convert amounts and test for null
 * themselves.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the bill payload in the shared response type. Nothing here checks data, so a response
 * without a payload leaves getData returning null, and code must test it before reading any bill
 * field.
 */
public class BillPreviewBeanOpen extends ResMsg {

    /**
     * The single bill this response carries. It stays null until setData stores one.
     */
    private DataBean data;
    /**
     * Typed Object, so it can hold any value or structure. A reader must check its runtime type
     * before casting, and it is null when never set.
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

    /**
     * One bill held as a flat set of fields. It is also the row type for a multi-item list,
     * because getItemType returns BillType. Whatever value setBillType stored therefore decides
     * which view type a MultiItemEntity adapter uses for this row.
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * Identifier, title and number fields are plain text with no format check. Null means the
         * value was never set.
         */
        private String billId;
        private String title;
        private String billNo;
        /**
         * The accessors for pCId and pCCId are getPCId/setPCId and getPCCId/setPCCId, with the
         * first letter capitalized, while the fields keep a lowercase p.
         */
        private String pCId;
        private String pCCId;
        private String parkId;
        /**
         * Every fee amount from rentFee down to totalaMount is stored as a String, not a number.
         * Summing or comparing them needs parsing first, and the caller must handle a null or
         * empty value. For example, "120.50" and "80" add to 200.50 only after both are parsed.
         */
        private String rentFee;//租金
        private String dormitoryFee;//宿舍费
        private String basicReadFee;//基本读数费
        private String propertyManageFee;//物业管理费
        private String elevatorFee;//电梯费
        private String hygieneFee;//卫生费
        private String otherFee;//其他费用
        private String rentTaxes;//租赁税费
        private String lateFee;//滞纳金
        private String electricLossFee;//电损费
        private String lastMonthBalance;//上月余额
        private String totalaMount;//总额度
        /**
         * payType and overdueDays are also free text. The class never turns overdueDays into a
         * number or links it to Isoverdue.
         */
        private String payType;//支付方式
        private String overdueDays;//逾期天数
        /**
         * Isoverdue is a primitive int, so when it is not set it reads as 0. A bill that was never
         * given this flag cannot be told apart from one explicitly given 0.
         */
        private int Isoverdue;//是否逾期
        private String billDays;
        private String repaymentDays;
        /**
         * isValid, isSettlement and isApproval are ints, and each starts at 0 until its setter
         * runs. Only the accessor names tie them to approval or settlement. No code here reads
         * them together.
         */
        private int isValid;
        private int isSettlement;
        private int isApproval;
        /**
         * ApprovalRemark starts with a capital letter. Its setter therefore assigns it without
         * "this.", using the case difference from the parameter approvalRemark.
         */
        private String ApprovalRemark;
        /**
         * A primitive boolean that starts false. Its accessors are isIsShowApproval and
         * setIsShowApproval, so any code that looks it up by accessor name sees the doubled "Is".
         */
        private boolean isShowApproval;

        /**
         * billYear and billMonth are ints with no range check. An unset bill reports year 0 and
         * month 0, and any int, such as 13, is stored as given.
         */
        private int billYear;
        private int billMonth;
        /**
         * The start and end dates are text in whatever format was set. Nothing here parses them or
         * checks that the start comes before the end.
         */
        private String startDate;
        private String endDate;
        private String iPNumber;
        private String iPName;
        private String projectNumber;
        private String cName;
        private String cPhone;
        private String electricity;
        /**
         * ws_Money and pay_Money are text amounts like the fees above. wsText is an Object, so its
         * content type depends on whoever sets it.
         */
        private String   ws_Money;
        private Object  wsText;
        private String   pay_Money;
        private String officialSeal;
        private String remark;
        /**
         * Issplit is an int that starts at 0. Its setter assigns the field through the case
         * difference from the parameter issplit.
         */
        private int Issplit;
        /**
         * remarks, lastbillid and Img are typed Object, so each can hold any value. Readers must
         * check the runtime type, and each is null when unset.
         */
        private Object remarks;
        private Object lastbillid;
        private String rentDay;
        private String isAddNext;
        private String monthTotalMount;
        private Object Img;
        /**
         * Id is a separate field from billId. The two are never compared or synced, so each holds
         * only what its own setter stored.
         */
        private String Id;
        private String jmFee;

        /**
         * additionalFee is another text amount that nothing here combines with the other fees.
         */
        private String additionalFee;
        /**
         * All five display flags, from isEdit to isSplitButton, are primitive booleans that stay
         * false until a setter stores true. Each accessor pair takes the isIsX / setIsX form.
         */
        private boolean isEdit;
        private boolean isShowSKButton;
        private boolean isShowRecordButton;
        private boolean isShowFooter;
        private boolean isSplitButton;
        /**
         * CreateUserId starts with a capital letter. Its setter assigns it through the case
         * difference from the parameter createUserId.
         */
        private String CreateUserId;

        private String waterid;//水表主键
        private String meteid;//电表主键
        /**
         * ElectricityFee and WaterFee are doubles, unlike the text fees. They read as 0.0 when
         * unset and can be added without parsing. As binary floating point they do not hold every
         * decimal amount exactly, so 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double ElectricityFee;
        private double WaterFee;

        /**
         * This capitalized ElectricLossFee is a separate field from electricLossFee declared
         * above, because Java field names are case sensitive. getElectricLossFee and
         * setElectricLossFee read and write this one.
         */
        private String ElectricLossFee;//附加费用-电损费
        /**
         * An int that starts at 0 when unset. Nothing in this class interprets its values.
         */
        private int ElectricLossRateType;//附加费用-电损费收费类型
        private String JMRemark;


        /**
         * The approval flow reuses the nested DataBean type of Getapprovalrecord. It is null until
         * setFlow stores a list, and the getter returns that same list.
         */
        private List<Getapprovalrecord.DataBean> flow;
        /**
         * The pictures list holds AvatarBean items. The list is stored and returned as the same
         * instance with no copy.
         */
        private List<AvatarBean> pictures;

        private String parentbillid;
        /**
         * BillType is returned by getItemType, so it decides this bill's view type in a multi-item
         * list. It starts at 0 when unset.
         */
        private int BillType;
        /**
         * children is a concrete ArrayList of this same DataBean type, so a bill can hold
         * sub-bills to any depth. Each child answers getItemType with its own BillType. The field
         * is null, not empty, until setChildren runs.
         */
        private ArrayList<DataBean> children;
        /**
         * CreateDate, HistoryTotal and HistoryAndNewTotal are text. Nothing here computes
         * HistoryAndNewTotal from HistoryTotal or from any other amount.
         */
        private String CreateDate;
        private String HistoryTotal;
        private String HistoryAndNewTotal;
        /**
         * list holds one ListBean per meter-reading row, and HistoryList holds one HistoryListBean
         * per past period. Both are null until set.
         */
        private List<ListBean> list;
        private List<HistoryListBean> HistoryList;

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        /**
         * Returns pCId under the capitalized accessor name.
         */
        public String getPCId() {
            return pCId;
        }

        public void setPCId(String pCId) {
            this.pCId = pCId;
        }

        public String getPCCId() {
            return pCCId;
        }

        public void setPCCId(String pCCId) {
            this.pCCId = pCCId;
        }

        public String getParkId() {
            return parkId;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public String getRentFee() {
            return rentFee;
        }

        public void setRentFee(String rentFee) {
            this.rentFee = rentFee;
        }

        public String getDormitoryFee() {
            return dormitoryFee;
        }

        public void setDormitoryFee(String dormitoryFee) {
            this.dormitoryFee = dormitoryFee;
        }

        public String getBasicReadFee() {
            return basicReadFee;
        }

        public void setBasicReadFee(String basicReadFee) {
            this.basicReadFee = basicReadFee;
        }

        public String getPropertyManageFee() {
            return propertyManageFee;
        }

        public void setPropertyManageFee(String propertyManageFee) {
            this.propertyManageFee = propertyManageFee;
        }

        public String getElevatorFee() {
            return elevatorFee;
        }

        public void setElevatorFee(String elevatorFee) {
            this.elevatorFee = elevatorFee;
        }

        public String getHygieneFee() {
            return hygieneFee;
        }

        public void setHygieneFee(String hygieneFee) {
            this.hygieneFee = hygieneFee;
        }

        public String getOtherFee() {
            return otherFee;
        }

        public void setOtherFee(String otherFee) {
            this.otherFee = otherFee;
        }

        public String getRentTaxes() {
            return rentTaxes;
        }

        public void setRentTaxes(String rentTaxes) {
            this.rentTaxes = rentTaxes;
        }

        public String getLateFee() {
            return lateFee;
        }

        public void setLateFee(String lateFee) {
            this.lateFee = lateFee;
        }

        public String getLastMonthBalance() {
            return lastMonthBalance;
        }

        public void setLastMonthBalance(String lastMonthBalance) {
            this.lastMonthBalance = lastMonthBalance;
        }

        /**
         * The accessor keeps the totalaMount spelling of its field, so any code that looks up this
         * property must use that exact name.
         */
        public String getTotalaMount() {
            return totalaMount;
        }

        public void setTotalaMount(String totalaMount) {
            this.totalaMount = totalaMount;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getOverdueDays() {
            return overdueDays;
        }

        public void setOverdueDays(String overdueDays) {
            this.overdueDays = overdueDays;
        }

        /**
         * Reads the int flag, which gives 0 when never set.
         */
        public int getIsoverdue() {
            return Isoverdue;
        }

        public void setIsoverdue(int isoverdue) {
            // The parameter isoverdue differs from the field Isoverdue only in case, so this bare
            // assignment writes the field. If either name were changed to match the other, the
            // line would assign the parameter to itself and the field would no longer be updated.
            Isoverdue = isoverdue;
        }

        public String getBillDays() {
            return billDays;
        }

        public void setBillDays(String billDays) {
            this.billDays = billDays;
        }

        public String getRepaymentDays() {
            return repaymentDays;
        }

        public void setRepaymentDays(String repaymentDays) {
            this.repaymentDays = repaymentDays;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public int getIsSettlement() {
            return isSettlement;
        }

        public void setIsSettlement(int isSettlement) {
            this.isSettlement = isSettlement;
        }

        public int getIsApproval() {
            return isApproval;
        }

        public void setIsApproval(int isApproval) {
            this.isApproval = isApproval;
        }

        public String getApprovalRemark() {
            return ApprovalRemark;
        }

        public void setApprovalRemark(String approvalRemark) {
            ApprovalRemark = approvalRemark;
        }

        /**
         * The getter of the boolean isShowApproval, named with a doubled "Is".
         */
        public boolean isIsShowApproval() {
            return isShowApproval;
        }

        public void setIsShowApproval(boolean showApproval) {
            // The parameter is named showApproval, so the bare name isShowApproval on the left can
            // only mean the field.
            isShowApproval = showApproval;
        }

        public int getBillYear() {
            return billYear;
        }

        public void setBillYear(int billYear) {
            this.billYear = billYear;
        }

        public int getBillMonth() {
            return billMonth;
        }

        public void setBillMonth(int billMonth) {
            this.billMonth = billMonth;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getIPNumber() {
            return iPNumber;
        }

        public void setIPNumber(String iPNumber) {
            this.iPNumber = iPNumber;
        }

        public String getIPName() {
            return iPName;
        }

        public void setIPName(String iPName) {
            this.iPName = iPName;
        }

        public String getProjectNumber() {
            return projectNumber;
        }

        public void setProjectNumber(String projectNumber) {
            this.projectNumber = projectNumber;
        }

        public String getCName() {
            return cName;
        }

        public void setCName(String cName) {
            this.cName = cName;
        }

        public String getCPhone() {
            return cPhone;
        }

        public void setCPhone(String cPhone) {
            this.cPhone = cPhone;
        }

        public String getElectricity() {
            return electricity;
        }

        public void setElectricity(String electricity) {
            this.electricity = electricity;
        }

        public String getWs_Money() {
            return ws_Money;
        }

        public void setWs_Money(String ws_Money) {
            this.ws_Money = ws_Money;
        }

        public Object getWsText() {
            return wsText;
        }

        public void setWsText(Object wsText) {
            this.wsText = wsText;
        }

        public String getPay_Money() {
            return pay_Money;
        }

        public void setPay_Money(String pay_Money) {
            this.pay_Money = pay_Money;
        }

        public String getOfficialSeal() {
            return officialSeal;
        }

        public void setOfficialSeal(String officialSeal) {
            this.officialSeal = officialSeal;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the capitalized Issplit field, which is 0 when unset.
         */
        public int getIssplit() {
            return Issplit;
        }

        public void setIssplit(int issplit) {
            Issplit = issplit;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getLastbillid() {
            return lastbillid;
        }

        public void setLastbillid(Object lastbillid) {
            this.lastbillid = lastbillid;
        }

        public String getRentDay() {
            return rentDay;
        }

        public void setRentDay(String rentDay) {
            this.rentDay = rentDay;
        }

        public String getIsAddNext() {
            return isAddNext;
        }

        public void setIsAddNext(String isAddNext) {
            this.isAddNext = isAddNext;
        }

        public String getMonthTotalMount() {
            return monthTotalMount;
        }

        public void setMonthTotalMount(String monthTotalMount) {
            this.monthTotalMount = monthTotalMount;
        }

        /**
         * Returns the Object stored by setImg, or null.
         */
        public Object getImg() {
            return Img;
        }

        public void setImg(Object img) {
            // Img is written without "this." because the parameter is the lowercase img.
            Img = img;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getJmFee() {
            return jmFee;
        }

        public void setJmFee(String jmFee) {
            this.jmFee = jmFee;
        }

        public String getAdditionalFee() {
            return additionalFee;
        }

        public void setAdditionalFee(String additionalFee) {
            this.additionalFee = additionalFee;
        }

        /**
         * The boolean accessors from here on follow the isIsX form and return false until their
         * setter stores true.
         */
        public boolean isIsEdit() {
            return isEdit;
        }

        public void setIsEdit(boolean edit) {
            isEdit = edit;
        }

        public boolean isIsShowSKButton() {
            return isShowSKButton;
        }

        public void setIsShowSKButton(boolean showSKButton) {
            isShowSKButton = showSKButton;
        }

        public boolean isIsShowRecordButton() {
            return isShowRecordButton;
        }

        public void setIsShowRecordButton(boolean showRecordButton) {
            isShowRecordButton = showRecordButton;
        }

        public boolean isIsShowFooter() {
            return isShowFooter;
        }

        public void setIsShowFooter(boolean showFooter) {
            isShowFooter = showFooter;
        }

        public boolean isIsSplitButton() {
            return isSplitButton;
        }

        public void setIsSplitButton(boolean splitButton) {
            isSplitButton = splitButton;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String createUserId) {
            CreateUserId = createUserId;
        }

        public String getWaterid() {
            return waterid;
        }

        public void setWaterid(String waterid) {
            this.waterid = waterid;
        }

        public String getMeteid() {
            return meteid;
        }

        public void setMeteid(String meteid) {
            this.meteid = meteid;
        }

        /**
         * Returns the double field directly, so an unset bill reads 0.0 here and never null.
         */
        public double getElectricityFee() {
            return ElectricityFee;
        }

        public void setElectricityFee(double electricityFee) {
            ElectricityFee = electricityFee;
        }

        public double getWaterFee() {
            return WaterFee;
        }

        public void setWaterFee(double waterFee) {
            WaterFee = waterFee;
        }

        /**
         * Reads the capitalized ElectricLossFee field, not electricLossFee.
         */
        public String getElectricLossFee() {
            return ElectricLossFee;
        }

        public void setElectricLossFee(String electricLossFee) {
            // The field and the parameter differ only in the case of their first letter, which is
            // what lets this bare assignment reach the field.
            ElectricLossFee = electricLossFee;
        }

        public int getElectricLossRateType() {
            return ElectricLossRateType;
        }

        public void setElectricLossRateType(int electricLossRateType) {
            ElectricLossRateType = electricLossRateType;
        }

        public String getJMRemark() {
            return JMRemark;
        }

        public void setJMRemark(String JMRemark) {
            this.JMRemark = JMRemark;
        }

        /**
         * Returns the stored list itself, so any change a caller makes to it also changes this
         * bill's flow.
         */
        public List<Getapprovalrecord.DataBean> getFlow() {
            return flow;
        }

        public void setFlow(List<Getapprovalrecord.DataBean> flow) {
            this.flow = flow;
        }

        public List<AvatarBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<AvatarBean> pictures) {
            this.pictures = pictures;
        }

        public String getParentbillid() {
            return parentbillid;
        }

        public void setParentbillid(String parentbillid) {
            this.parentbillid = parentbillid;
        }

        public int getBillType() {
            return BillType;
        }

        /**
         * Setting BillType here also changes what getItemType reports. A bill already shown in a
         * multi-item list may then need its view rebuilt to match the new type.
         */
        public void setBillType(int billType) {
            BillType = billType;
        }

        /**
         * Returns the same ArrayList that setChildren stored. Adding to it or removing from it
         * changes this bill's children, and the result is null if no list was set.
         */
        public ArrayList<DataBean> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<DataBean> children) {
            this.children = children;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getHistoryTotal() {
            return HistoryTotal;
        }

        public void setHistoryTotal(String historyTotal) {
            HistoryTotal = historyTotal;
        }

        public String getHistoryAndNewTotal() {
            return HistoryAndNewTotal;
        }

        public void setHistoryAndNewTotal(String historyAndNewTotal) {
            HistoryAndNewTotal = historyAndNewTotal;
        }

        /**
         * Returns the meter-reading rows as stored, or null when none were set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Returns the history rows as stored, or null when none were set.
         */
        public List<HistoryListBean> getHistoryList() {
            return HistoryList;
        }

        public void setHistoryList(List<HistoryListBean> historyList) {
            HistoryList = historyList;
        }

        /**
         * The MultiItemEntity hook a multi-type adapter calls to choose a row's view type.
         */
        @Override
        public int getItemType() {
            // Goes through getBillType rather than the field directly, and returns 0 when BillType
            // was never set. For example, a bill set with setBillType(2) gets view type 2 and one
            // never set gets view type 0.
            return getBillType();
        }

        /**
         * One past bill period in the history list. Its fields use capitalized names, and several
         * are typed Object, so readers must check the runtime type of Total, PaidMoney and BillId.
         */
        public static class HistoryListBean {

            private String Title;
            /**
             * BillYear and BillMonth are text here, while DataBean keeps its year and month as
             * ints. Comparing a history row with a bill needs a conversion.
             */
            private String BillYear;
            private String BillMonth;
            /**
             * Total and PaidMoney are Objects, so they may arrive as numbers, text or null.
             * Nothing here works out an outstanding balance from them.
             */
            private Object Total;
            private Object PaidMoney;
            /**
             * WsMoney is text and DecimalWsMoney is a double. The class does not keep them in
             * step, so each holds only what its own setter stored.
             */
            private String WsMoney;
            private double DecimalWsMoney;
            /**
             * BillId is an Object here but a String in DataBean, so matching a history row to a
             * bill needs a type check or a conversion.
             */
            private Object BillId;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public String getBillYear() {
                return BillYear;
            }

            public void setBillYear(String billYear) {
                BillYear = billYear;
            }

            public String getBillMonth() {
                return BillMonth;
            }

            public void setBillMonth(String billMonth) {
                BillMonth = billMonth;
            }

            public Object getTotal() {
                return Total;
            }

            public void setTotal(Object total) {
                Total = total;
            }

            public Object getPaidMoney() {
                return PaidMoney;
            }

            public void setPaidMoney(Object paidMoney) {
                PaidMoney = paidMoney;
            }

            public String getWsMoney() {
                return WsMoney;
            }

            public void setWsMoney(String wsMoney) {
                WsMoney = wsMoney;
            }

            public double getDecimalWsMoney() {
                return DecimalWsMoney;
            }

            public void setDecimalWsMoney(double decimalWsMoney) {
                DecimalWsMoney = decimalWsMoney;
            }

            public Object getBillId() {
                return BillId;
            }

            public void setBillId(Object billId) {
                BillId = billId;
            }
        }

        /**
         * One meter-reading row. Water and the tip, peak, plain and valley tiers each have count,
         * before-count and actual-count text fields plus a fee text field. The class derives none
         * of these from the others.
         */
        public static class ListBean {

            /**
             * Both getpCId/setpCId and getPCId/setPCId work on this one field, so a write through
             * either setter is seen by both getters.
             */
            private String pCId;
            /**
             * waterMeteType and readType are ints that start at 0. Nothing here interprets their
             * values.
             */
            private int waterMeteType;
            private int readType;
            private String waterMeteRadarID;
            private String waterMeteTitleID;
            private String waterMeteTitle;
            /**
             * plainMeteCount and the Tip fields are declared apart from the other tiers but follow
             * the same count, before-count, actual-count and fee pattern, all as text.
             */
            private String plainMeteCount;
            private String TipMeteCount;
            private String TipMeteBeforeCount;
            private String TipMeteActualCount;
            private String TipMeteFee;
            private String startDate;
            private String endDate;

            /**
             * Water and the other tiers keep their readings as text, so finding a difference or a
             * total means parsing each value and handling null first.
             */
            private String waterMetCount;
            private String peakMeteCount;
            private String valleyMeteCount;
            private String waterMetBeforeCount;
            private String peakMeteBeforeCount;
            private String plainMeteBeforeCount;
            private String valleyMeteBeforeCount;
            private String waterMetActualCount;
            private String peakMeteActualCount;
            private String plainMeteActualCount;
            private String valleyMeteActualCount;
            /**
             * isSettlement is a String here but an int in DataBean, so the two cannot be compared
             * directly.
             */
            private String isSettlement;
            private String remark;
            private String createDate;
            /**
             * readRate and feeCount are text. This class never multiplies a reading by a rate to
             * fill in a fee.
             */
            private String readRate;
            private String feeCount;
            private String waterMetFee;//用水费用
            private String peakMeteFee;//每度金额
            private String plainMeteFee;//每度金额
            private String valleyMeteFee;//每度金额
            /**
             * An int that starts at 0 when unset. Its setter assigns it through the case
             * difference from the parameter dormOrIndustry.
             */
            private int DormOrIndustry;
            /**
             * A capitalized text field read and written by this row's getElectricLossFee and
             * setElectricLossFee.
             */
            private String ElectricLossFee;//电损费

            /**
             * A lowercase-p accessor for pCId. It gives the same value as getPCId below.
             */
            public String getpCId() {
                return pCId;
            }

            public void setpCId(String pCId) {
                this.pCId = pCId;
            }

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

            public String getTipMeteFee() {
                return TipMeteFee;
            }

            public void setTipMeteFee(String tipMeteFee) {
                TipMeteFee = tipMeteFee;
            }

            public String getWaterMeteRadarID() {
                return waterMeteRadarID;
            }

            public void setWaterMeteRadarID(String waterMeteRadarID) {
                this.waterMeteRadarID = waterMeteRadarID;
            }

            public String getWaterMeteTitleID() {
                return waterMeteTitleID;
            }

            public void setWaterMeteTitleID(String waterMeteTitleID) {
                this.waterMeteTitleID = waterMeteTitleID;
            }

            public String getWaterMeteTitle() {
                return waterMeteTitle;
            }

            public void setWaterMeteTitle(String waterMeteTitle) {
                this.waterMeteTitle = waterMeteTitle;
            }

            /**
             * Reads the same pCId field as getpCId, so the two getters always agree.
             */
            public String getPCId() {
                return pCId;
            }

            /**
             * Writes the same field as setpCId, so the last call of either setter wins.
             */
            public void setPCId(String pCId) {
                this.pCId = pCId;
            }

            /**
             * Returns 0 when the meter type was never set.
             */
            public int getWaterMeteType() {
                return waterMeteType;
            }

            public void setWaterMeteType(int waterMeteType) {
                this.waterMeteType = waterMeteType;
            }

            public int getReadType() {
                return readType;
            }

            public void setReadType(int readType) {
                this.readType = readType;
            }

            public String getWaterMetCount() {
                return waterMetCount;
            }

            public void setWaterMetCount(String waterMetCount) {
                this.waterMetCount = waterMetCount;
            }

            public String getPeakMeteCount() {
                return peakMeteCount;
            }

            public void setPeakMeteCount(String peakMeteCount) {
                this.peakMeteCount = peakMeteCount;
            }

            public String getPlainMeteCount() {
                return plainMeteCount;
            }

            public void setPlainMeteCount(String plainMeteCount) {
                this.plainMeteCount = plainMeteCount;
            }

            public String getValleyMeteCount() {
                return valleyMeteCount;
            }

            public void setValleyMeteCount(String valleyMeteCount) {
                this.valleyMeteCount = valleyMeteCount;
            }

            public String getWaterMetBeforeCount() {
                return waterMetBeforeCount;
            }

            public void setWaterMetBeforeCount(String waterMetBeforeCount) {
                this.waterMetBeforeCount = waterMetBeforeCount;
            }

            public String getPeakMeteBeforeCount() {
                return peakMeteBeforeCount;
            }

            public void setPeakMeteBeforeCount(String peakMeteBeforeCount) {
                this.peakMeteBeforeCount = peakMeteBeforeCount;
            }

            public String getPlainMeteBeforeCount() {
                return plainMeteBeforeCount;
            }

            public void setPlainMeteBeforeCount(String plainMeteBeforeCount) {
                this.plainMeteBeforeCount = plainMeteBeforeCount;
            }

            public String getValleyMeteBeforeCount() {
                return valleyMeteBeforeCount;
            }

            public void setValleyMeteBeforeCount(String valleyMeteBeforeCount) {
                this.valleyMeteBeforeCount = valleyMeteBeforeCount;
            }

            public String getWaterMetActualCount() {
                return waterMetActualCount;
            }

            public void setWaterMetActualCount(String waterMetActualCount) {
                this.waterMetActualCount = waterMetActualCount;
            }

            public String getPeakMeteActualCount() {
                return peakMeteActualCount;
            }

            public void setPeakMeteActualCount(String peakMeteActualCount) {
                this.peakMeteActualCount = peakMeteActualCount;
            }

            public String getPlainMeteActualCount() {
                return plainMeteActualCount;
            }

            public void setPlainMeteActualCount(String plainMeteActualCount) {
                this.plainMeteActualCount = plainMeteActualCount;
            }

            public String getValleyMeteActualCount() {
                return valleyMeteActualCount;
            }

            public void setValleyMeteActualCount(String valleyMeteActualCount) {
                this.valleyMeteActualCount = valleyMeteActualCount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            /**
             * Returns the text form of the settlement flag, which may be null. It is not the int
             * used in DataBean.
             */
            public String getIsSettlement() {
                return isSettlement;
            }

            public void setIsSettlement(String isSettlement) {
                this.isSettlement = isSettlement;
            }

            public String getReadRate() {
                return readRate;
            }

            public void setReadRate(String readRate) {
                this.readRate = readRate;
            }

            public String getFeeCount() {
                return feeCount;
            }

            public void setFeeCount(String feeCount) {
                this.feeCount = feeCount;
            }

            public String getWaterMetFee() {
                return waterMetFee;
            }

            public void setWaterMetFee(String waterMetFee) {
                this.waterMetFee = waterMetFee;
            }

            public String getPeakMeteFee() {
                return peakMeteFee;
            }

            public void setPeakMeteFee(String peakMeteFee) {
                this.peakMeteFee = peakMeteFee;
            }

            public String getPlainMeteFee() {
                return plainMeteFee;
            }

            public void setPlainMeteFee(String plainMeteFee) {
                this.plainMeteFee = plainMeteFee;
            }

            public String getValleyMeteFee() {
                return valleyMeteFee;
            }

            public void setValleyMeteFee(String valleyMeteFee) {
                this.valleyMeteFee = valleyMeteFee;
            }

            public int getDormOrIndustry() {
                return DormOrIndustry;
            }

            /**
             * The parameter dormOrIndustry differs from the field DormOrIndustry only in case.
             * That difference is what lets this bare assignment update the field.
             */
            public void setDormOrIndustry(int dormOrIndustry) {
                DormOrIndustry = dormOrIndustry;
            }

            /**
             * Reads this row's ElectricLossFee text, which is separate from any electric loss fee
             * stored on the enclosing DataBean.
             */
            public String getElectricLossFee() {
                return ElectricLossFee;
            }

            public void setElectricLossFee(String electricLossFee) {
                ElectricLossFee = electricLossFee;
            }
        }
    }
}
