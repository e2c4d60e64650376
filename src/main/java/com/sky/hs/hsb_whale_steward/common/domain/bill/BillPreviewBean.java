/*
 * Holds the response for a bill preview: BillPreviewBean adds one payload object to the fields it
 * inherits from ResMsg, and that payload, DatasBean, carries the bill header, its amounts and
 * flags, and several nested lists. The nested types hold photos (PicturesBean), per-meter readings
 * and fees (ListBean) and approval steps (FlowBean), and DatasBean also points at history and
 * child entries typed by BillPreviewBeanOpen.DataBean. Every class here only stores values through
 * getters and setters, with no parsing, arithmetic or validation. Any totals, date handling or
 * flag logic must therefore live in the code that fills or reads these objects.
 */
package com.sky.hs.hsb_whale_steward.common.domain.bill;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds no behaviour of its own beyond the single data field, so everything else a caller reads on
 * a response comes from ResMsg.
 */
public class BillPreviewBean extends ResMsg{

    /**
     * Stays null until setData is called. Readers must check it before reaching into any DatasBean
     * field, or they will get a NullPointerException on a response that had no payload.
     */
    private DatasBean data;

    /**
     * Returns the stored reference, not a copy, so changes made through it are seen by every other
     * holder of this bean.
     */
    public DatasBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference outright. Passing null clears it, and nothing is merged with
     * an earlier value.
     */
    public void setData(DatasBean data) {
        this.data = data;
    }

    /**
     * Flat holder for one bill. Money, counts, dates and identifiers are all kept as String, while
     * a few status values are int or boolean. None of these values is checked against another, so
     * a caller that needs a total must parse and add the strings itself.
     */
    public static class DatasBean {
        private String billId;
        private String title;
        private String billNo;
        private String pCId;
        private String pCCId;
        private String parkId;
        /**
         * Like the other fee fields below, this is plain text. Numeric work needs a parse step
         * that can fail on empty or malformed text, and that failure would surface in the caller
         * rather than here.
         */
        private String rentFee;
        private String dormitoryFee;
        private String basicReadFee;
        private String electricLossFee;
        private String propertyManageFee;
        private String elevatorFee;
        private String hygieneFee;
        private String otherFee;
        private String rentTaxes;
        private String lateFee;
        private String lastMonthBalance;
        /**
         * The spelling of this field is matched by getTotalaMount and setTotalaMount, so renaming
         * it means changing all three together.
         */
        private String totalaMount;
        private String payType;
        private String overdueDays;
        private String billDays;
        private String repaymentDays;
        /**
         * These three int flags default to 0 on a new instance. A bean that was never given a
         * value cannot be told apart from one that was explicitly set to 0.
         */
        private int isValid;
        private int isSettlement;
        private int isApproval;
        private String ApprovalRemark;
        /**
         * Boolean fields named with an "is" prefix get accessors that drop the prefix on the
         * setter. For example, this field is written by setShowApproval and read by
         * isShowApproval, so JavaBeans introspection sees the property as showApproval.
         */
        private boolean isShowApproval;
        private String billYear;
        private String billMonth;
        private String startDate;
        private String endDate;
        private String iPNumber;
        private String iPName;
        private String projectNumber;
        private String cName;
        private String cPhone;
        private String electricity;
        private String ws_Money;
        private String wsText;
        private String pay_Money;
        private String officialSeal;
        private String remark;
        private String rentDay;
        private String isAddNext;
        private String monthTotalMount;
        private String waterid;
        private String meteid;
        private boolean isShowFooter;
        /**
         * Defaults to null rather than an empty list. Code that loops over getList should guard
         * against null when no meter rows were set.
         */
        private List<ListBean> list;
        /**
         * Same null default as list. Each FlowBean entry is kept in whatever order the setter's
         * list was in, and nothing here sorts it.
         */
        private List<FlowBean> flow;
        private String Img;
        private String jmFee;
        private String JMRemark;
        private String additionalFee;

        /**
         * Read through isEdit() and written through setEdit(). The property name seen by bean
         * tools is therefore edit, not isEdit.
         */
        private boolean isEdit ;//编辑状态
        private List<PicturesBean> pictures;//账单照片
        /**
         * Unlike the boolean flags, this field is an int. Its capital first letter is hidden
         * behind getIsoverdue and setIsoverdue, which assign it directly because the parameter
         * name differs only in case.
         */
        private int Isoverdue;

        private boolean isShowRecordButton;//是否显示查看退款记录按钮
        private boolean isShowSKButton;

        /**
         * Its element type is a nested class of BillPreviewBeanOpen, so both classes must stay in
         * step when that nested type changes.
         */
        private List<BillPreviewBeanOpen.DataBean.HistoryListBean> HistoryList;// 历史退款列表
        private String HistoryTotal;     //历史退款合计
        private String HistoryAndNewTotal;//历史及新增退款合计


        private String CreateDate;     //账单创建时间


        /**
         * Declared as ArrayList rather than List, so setChildren accepts only an ArrayList, or
         * null. A List built some other way has to be copied into an ArrayList first.
         */
        private ArrayList<BillPreviewBeanOpen.DataBean> children; //拆分后的子账单

        //是否拆分账单
        private int Issplit;

        /**
         * Returns 0 on a fresh instance, because the int field is never initialised otherwise.
         */
        public int getIssplit() {
            return Issplit;
        }

        /**
         * The field starts with a capital letter and the parameter does not, so the assignment
         * reaches the field without needing this.
         */
        public void setIssplit(int issplit) {
            Issplit = issplit;
        }

        /**
         * Hands back the live list. Adding or removing elements through it changes this bean's
         * children directly.
         */
        public ArrayList<BillPreviewBeanOpen.DataBean> getChildren() {
            return children;
        }

        /**
         * Stores the caller's list itself. If the caller later edits that list, those edits show
         * up in this bean too.
         */
        public void setChildren(ArrayList<BillPreviewBeanOpen.DataBean> children) {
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
         * Returns null until a history list has been set, exactly like the other list getters in
         * this class.
         */
        public List<BillPreviewBeanOpen.DataBean.HistoryListBean> getHistoryList() {
            return HistoryList;
        }

        public void setHistoryList(List<BillPreviewBeanOpen.DataBean.HistoryListBean> historyList) {
            HistoryList = historyList;
        }

        /**
         * Boolean accessor named without a get prefix. Together with setShowSKButton it forms the
         * property showSKButton.
         */
        public boolean isShowSKButton() {
            return isShowSKButton;
        }

        public void setShowSKButton(boolean showSKButton) {
            isShowSKButton = showSKButton;
        }

        public boolean isShowRecordButton() {
            return isShowRecordButton;
        }

        public void setShowRecordButton(boolean showRecordButton) {
            isShowRecordButton = showRecordButton;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        public int getIsoverdue() {
            return Isoverdue;
        }

        public void setIsoverdue(int isoverdue) {
            Isoverdue = isoverdue;
        }

        /**
         * A new DatasBean answers false here until setShowFooter(true) is called, since boolean
         * fields default to false.
         */
        public boolean isShowFooter() {
            return isShowFooter;
        }

        public void setShowFooter(boolean showFooter) {
            isShowFooter = showFooter;
        }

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
         * The lowercase letter after get keeps this getter matched to the field name pCId. Under
         * JavaBeans naming the property comes out as pCId, because its second letter is upper
         * case.
         */
        public String getpCId() {
            return pCId;
        }

        public void setpCId(String pCId) {
            this.pCId = pCId;
        }

        public String getpCCId() {
            return pCCId;
        }

        public void setpCCId(String pCCId) {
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

        public String getElectricLossFee() {
            return electricLossFee;
        }

        public void setElectricLossFee(String electricLossFee) {
            this.electricLossFee = electricLossFee;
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
         * Returns the stored text as given. An empty string and null are both passed through
         * unchanged.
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

        /**
         * Returns the raw int without mapping it to any meaning, so callers compare it against
         * their own constants.
         */
        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        /**
         * This flag is an int here but a String inside ListBean, so a value cannot be copied from
         * one to the other without converting it.
         */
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

        /**
         * Reads the bill-level remark, which is a separate field from the ApprovalRemark kept on
         * each FlowBean step.
         */
        public String getApprovalRemark() {
            return ApprovalRemark;
        }

        public void setApprovalRemark(String approvalRemark) {
            ApprovalRemark = approvalRemark;
        }

        /**
         * Reads the same field that setShowApproval writes. No other field affects the answer.
         */
        public boolean isShowApproval() {
            return isShowApproval;
        }

        public void setShowApproval(boolean showApproval) {
            isShowApproval = showApproval;
        }

        public String getBillYear() {
            return billYear;
        }

        public void setBillYear(String billYear) {
            this.billYear = billYear;
        }

        public String getBillMonth() {
            return billMonth;
        }

        public void setBillMonth(String billMonth) {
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

        /**
         * Follows the same lowercase-after-get pattern as getpCId, which keeps the accessor in
         * line with the field iPNumber.
         */
        public String getiPNumber() {
            return iPNumber;
        }

        public void setiPNumber(String iPNumber) {
            this.iPNumber = iPNumber;
        }

        public String getiPName() {
            return iPName;
        }

        public void setiPName(String iPName) {
            this.iPName = iPName;
        }

        public String getProjectNumber() {
            return projectNumber;
        }

        public void setProjectNumber(String projectNumber) {
            this.projectNumber = projectNumber;
        }

        public String getcName() {
            return cName;
        }

        public void setcName(String cName) {
            this.cName = cName;
        }

        public String getcPhone() {
            return cPhone;
        }

        public void setcPhone(String cPhone) {
            this.cPhone = cPhone;
        }

        public String getElectricity() {
            return electricity;
        }

        public void setElectricity(String electricity) {
            this.electricity = electricity;
        }

        /**
         * The underscore in the field name is carried into the getter and setter names unchanged.
         */
        public String getWs_Money() {
            return ws_Money;
        }

        public void setWs_Money(String ws_Money) {
            this.ws_Money = ws_Money;
        }

        public String getWsText() {
            return wsText;
        }

        public void setWsText(String wsText) {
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
         * The field begins with a capital letter, but the accessors use the usual getImg and
         * setImg form.
         */
        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public String getJmFee() {
            return jmFee;
        }

        public void setJmFee(String jmFee) {
            this.jmFee = jmFee;
        }

        /**
         * Both the getter and the setter keep the upper-case JM prefix taken from the field name.
         */
        public String getJMRemark() {
            return JMRemark;
        }

        public void setJMRemark(String JMRemark) {
            this.JMRemark = JMRemark;
        }

        public String getAdditionalFee() {
            return additionalFee;
        }

        public void setAdditionalFee(String additionalFee) {
            this.additionalFee = additionalFee;
        }

        /**
         * Shares its field with setEdit. The default is false until a caller switches edit mode
         * on.
         */
        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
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
         * Returns the stored list of meter rows, or null if none was set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<FlowBean> getFlow() {
            return flow;
        }

        public void setFlow(List<FlowBean> flow) {
            this.flow = flow;
        }

        /**
         * Holds one bill photo as three text values: two small-image entries and one large-image
         * entry. Nothing here loads, checks or converts them.
         */
        public static class PicturesBean{
            private String Id;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getMiniImg1() {
                return MiniImg1;
            }

            public void setMiniImg1(String miniImg1) {
                MiniImg1 = miniImg1;
            }

            public String getMiniImg2() {
                return MiniImg2;
            }

            public void setMiniImg2(String miniImg2) {
                MiniImg2 = miniImg2;
            }

            public String getBigImg() {
                return BigImg;
            }

            public void setBigImg(String bigImg) {
                BigImg = bigImg;
            }
        }


        /**
         * One meter row. Besides the overall usage, it keeps four parallel groups, one for each
         * band (Tip, peak, plain and valley). Each group has a before value, an actual value, a
         * count and a fee, all stored as separate strings. This class never computes any of them
         * from the others.
         */
        public static class ListBean {
            private String TipMeteFee; //尖费价
            private String TipMeteCount;//尖费数
            private String TipMeteBeforeCount; //尖 上期期初数
            private String TipMeteActualCount; //尖 当期期末数
            private String waterMeteTitleID; //ID
            private String waterMeteRadarID;
            private String pCId;
            private String waterMeteTitle; //水表标题
            /**
             * Kept as an int with a default of 0. The class does not map it to any particular
             * meter kind.
             */
            private int waterMeteType;
            private int readType;
            private String waterMetCount; //用量
            private String peakMeteCount; //峰
            private String plainMeteCount;//平
            private String valleyMeteCount; //谷
            private String waterMetBeforeCount; //上期期初数
            private String peakMeteBeforeCount;
            private String plainMeteBeforeCount;
            private String valleyMeteBeforeCount;
            private String waterMetActualCount;//当期期末数
            private String peakMeteActualCount;
            private String plainMeteActualCount;
            private String valleyMeteActualCount;
            private String remark;
            private String createDate;//抄表时间
            private String startDate;
            private String endDate;
            /**
             * A String here, while DatasBean stores the same-named flag as an int. Code that
             * compares the two must convert one side first.
             */
            private String isSettlement;
            private String readRate; //单价
            private String feeCount;// 费用合计
            private String waterMetFee;//用量对应的费用
            private String peakMeteFee;
            private String plainMeteFee;
            private String valleyMeteFee;  //用量对应的费用

            /**
             * Returns the Tip-band fee exactly as stored. The matching count, before and actual
             * values have their own accessors and are not combined here.
             */
            public String getTipMeteFee() {
                return TipMeteFee;
            }

            public void setTipMeteFee(String tipMeteFee) {
                TipMeteFee = tipMeteFee;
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

            public String getpCId() {
                return pCId;
            }

            public void setpCId(String pCId) {
                this.pCId = pCId;
            }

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

            /**
             * Returns the row total as given by whoever filled it. It is not recomputed from
             * waterMetFee or the band fees, so it can disagree with them if the source data does.
             */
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
        }

        /**
         * One approval step. It holds who approved, when, the step name, a remark and an int
         * status. The time is kept as text and never parsed.
         */
        public static class FlowBean {

            private String StructureName;
            private String ApprovalTimeString;
            private String ApprovalRemark;
            private String ApprovalUserName;
            /**
             * Defaults to 0 when unset. Callers should not read 0 as a real status unless their
             * data guarantees the field is always filled.
             */
            private int Status;

            public String getStructureName() {
                return StructureName;
            }

            public void setStructureName(String StructureName) {
                this.StructureName = StructureName;
            }

            public String getApprovalTimeString() {
                return ApprovalTimeString;
            }

            public void setApprovalTimeString(String ApprovalTimeString) {
                this.ApprovalTimeString = ApprovalTimeString;
            }

            public String getApprovalRemark() {
                return ApprovalRemark;
            }

            public void setApprovalRemark(String ApprovalRemark) {
                this.ApprovalRemark = ApprovalRemark;
            }

            /**
             * Returns the raw int without interpreting it.
             */
            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getApprovalUserName() {
                return ApprovalUserName;
            }

            public void setApprovalUserName(String ApprovalUserName) {
                this.ApprovalUserName = ApprovalUserName;
            }
        }
    }
}
