/*
 * Holds the detail of one bill as a response object. ElecBillDetailBean extends ResMsg and adds
 * one DataBean payload plus an untyped extend value. DataBean carries meter counts, quantities,
 * units and fees for the water, peak, plain, valley and tip readings, along with payee, approval
 * and status fields and a list of PicListBean media entries. No method computes, converts or
 * validates anything: each accessor reads or writes exactly one field. Whatever fills the bean
 * through the setters must also supply every derived figure, such as quantities and totals,
 * already worked out.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class ElecBillDetailBean extends ResMsg {

    /**
     * The single record this response carries. It stays null until setData is called, so callers
     * must null-check it before reaching into DataBean.
     */
    private DataBean data;
    /**
     * Declared as Object, so any value can be stored here. A reader must check its runtime type
     * before casting, because nothing here restricts what is assigned.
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
     * Flat holder for every value shown on one bill. The field names start with a capital letter,
     * but the getters and setters follow the JavaBeans pattern. A bean-property mapper therefore
     * sees names such as feeId, while a field-based mapper sees FeeId.
     */
    public static class DataBean {

        private String FeeId;
        private String NewParkId;
        private String ParkName;
        private String ParkNumber;
        /**
         * Primitive int, so it reads 0 when never set. A caller cannot tell an explicit 0 from a
         * missing value.
         */
        private int ReadType;
        private String Title;
        private int ReadRate;
        /**
         * Dates are kept as plain strings. No parsing or format check happens here, so an empty or
         * malformed date passes through unchanged.
         */
        private String StartDate;
        private String EndDate;
        private String CreateDate;
        private String CreateUserId;
        private String CreateUserName;
        /**
         * CreateDateStr is stored separately from CreateDate. Neither is derived from the other in
         * this class, so both must be set if both are read.
         */
        private String CreateDateStr;
        /**
         * The Count, BeforeCount and ActualCount fields for each reading are independent strings.
         * This class does no subtraction or comparison between them, so any relation such as
         * ActualCount following from the other two must be ensured by whoever sets them.
         */
        private String WaterMetCount;
        private String PeakMeteCount;
        private String PlainMeteCount;
        private String ValleyMeteCount;
        private String WaterMetBeforeCount;
        private String PeakMeteBeforeCount;
        private String PlainMeteBeforeCount;
        private String ValleyMeteBeforeCount;
        private String WaterMetActualCount;
        private String PeakMeteActualCount;
        private String PlainMeteActualCount;
        private String ValleyMeteActualCount;
        /**
         * Unit, quantity and fee values are strings too. A reader that needs arithmetic must parse
         * them and handle null or non-numeric text itself, because nothing here guarantees a
         * number.
         */
        private String PeakMeteUnit;
        private String PlainMeteUnit;
        private String ValleyMeteUnit;
        private String WaterMetUnit;
        private String PeakMeteQuantity;
        private String PlainMeteQuantity;
        private String ValleyMeteQuantity;
        private String WaterMetQuantity;
        private String PeakMeteFee;
        private String PlainMeteFee;
        private String ValleyMeteFee;
        private String WaterMetFee;
        /**
         * The tip-period fields sit after the other fee fields but follow the same Count /
         * BeforeCount / ActualCount / Unit / Quantity / Fee pattern. They are equally unvalidated
         * strings.
         */
        private String TipMeteFee;
        private String TipMeteCount;
        private String TipMeteBeforeCount;
        private String TipMeteActualCount;
        private String TipMeteUnit;
        private String TipMeteQuantity;
        private String TuneUpFee;
        private String Capacity;
        private String BasicElectricityUnit;
        private String BasicReadFee;
        private String RefundFee;
        private String SewageFee;
        private String GarbageFee;
        private String OtherFee;
        /**
         * FeeCount is a String in this bean. Code that also reads ElecBillReviewBean.DataBean,
         * where the same name is a double, must convert between the two.
         */
        private String FeeCount;
        /**
         * IsApproval, Status, IsWriteOff and WaterMeteType are ints, not booleans or enums. Any
         * int value is accepted and each defaults to 0.
         */
        private int IsApproval;
        private String Remark;
        private String Payee;
        private String BankName;
        private String BankAccount;
        private int Status;
        private int IsWriteOff;
        private int WaterMeteType;
        private String WaterMeteTitleID;
        /**
         * Type is a String here, while PicListBean.Type is an int. The two are separate fields
         * despite the shared name.
         */
        private String Type;
        private String MultiplePirce;
        /**
         * Null until setPicList runs, which differs from an empty list. Iterating without a null
         * check throws NullPointerException.
         */
        private List<PicListBean> PicList;

        public String getTipMeteCount() {
            return TipMeteCount;
        }

        /**
         * The parameter starts lower-case, so it does not shadow the field and the bare assignment
         * writes the field. The tip setters rely on this instead of using this.
         */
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

        public String getTipMeteUnit() {
            return TipMeteUnit;
        }

        public void setTipMeteUnit(String tipMeteUnit) {
            TipMeteUnit = tipMeteUnit;
        }

        public String getTipMeteQuantity() {
            return TipMeteQuantity;
        }

        public void setTipMeteQuantity(String tipMeteQuantity) {
            TipMeteQuantity = tipMeteQuantity;
        }

        public String getTipMeteFee() {
            return TipMeteFee;
        }

        public void setTipMeteFee(String tipMeteFee) {
            TipMeteFee = tipMeteFee;
        }

        public String getMultiplePirce() {
            return MultiplePirce;
        }

        /**
         * The property name is multiplePirce, spelled exactly as the field. Any caller or mapper
         * matching by name must use this spelling or the value is never set.
         */
        public void setMultiplePirce(String MultiplePirce) {
            this.MultiplePirce = MultiplePirce;
        }

        public String getFeeId() {
            return FeeId;
        }

        public void setFeeId(String FeeId) {
            // The parameter has the same name as the field, so this. is required here and in the
            // setters below. Without it, the line would assign the parameter to itself and leave
            // the field null.
            this.FeeId = FeeId;
        }

        public String getNewParkId() {
            return NewParkId;
        }

        public void setNewParkId(String NewParkId) {
            this.NewParkId = NewParkId;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getParkNumber() {
            return ParkNumber;
        }

        public void setParkNumber(String ParkNumber) {
            this.ParkNumber = ParkNumber;
        }

        public String getWaterMeteTitleID() {
            return WaterMeteTitleID;
        }

        public void setWaterMeteTitleID(String WaterMeteTitleID) {
            this.WaterMeteTitleID = WaterMeteTitleID;
        }

        public int getWaterMeteType() {
            return WaterMeteType;
        }

        /**
         * Stores the int as given. No range check is done, so unknown type codes are kept as they
         * are.
         */
        public void setWaterMeteType(int WaterMeteType) {
            this.WaterMeteType = WaterMeteType;
        }

        public int getReadType() {
            return ReadType;
        }

        public void setReadType(int ReadType) {
            this.ReadType = ReadType;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getReadRate() {
            return ReadRate;
        }

        /**
         * ReadRate is an int. A fractional rate cannot be held, and the value defaults to 0 when
         * unset.
         */
        public void setReadRate(int ReadRate) {
            this.ReadRate = ReadRate;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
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

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public void setCreateDateStr(String CreateDateStr) {
            this.CreateDateStr = CreateDateStr;
        }

        public String getWaterMetCount() {
            return WaterMetCount;
        }

        public void setWaterMetCount(String WaterMetCount) {
            this.WaterMetCount = WaterMetCount;
        }

        public String getPeakMeteCount() {
            return PeakMeteCount;
        }

        public void setPeakMeteCount(String PeakMeteCount) {
            this.PeakMeteCount = PeakMeteCount;
        }

        public String getPlainMeteCount() {
            return PlainMeteCount;
        }

        public void setPlainMeteCount(String PlainMeteCount) {
            this.PlainMeteCount = PlainMeteCount;
        }

        public String getValleyMeteCount() {
            return ValleyMeteCount;
        }

        public void setValleyMeteCount(String ValleyMeteCount) {
            this.ValleyMeteCount = ValleyMeteCount;
        }

        public String getWaterMetBeforeCount() {
            return WaterMetBeforeCount;
        }

        public void setWaterMetBeforeCount(String WaterMetBeforeCount) {
            this.WaterMetBeforeCount = WaterMetBeforeCount;
        }

        public String getPeakMeteBeforeCount() {
            return PeakMeteBeforeCount;
        }

        public void setPeakMeteBeforeCount(String PeakMeteBeforeCount) {
            this.PeakMeteBeforeCount = PeakMeteBeforeCount;
        }

        public String getPlainMeteBeforeCount() {
            return PlainMeteBeforeCount;
        }

        public void setPlainMeteBeforeCount(String PlainMeteBeforeCount) {
            this.PlainMeteBeforeCount = PlainMeteBeforeCount;
        }

        public String getValleyMeteBeforeCount() {
            return ValleyMeteBeforeCount;
        }

        public void setValleyMeteBeforeCount(String ValleyMeteBeforeCount) {
            this.ValleyMeteBeforeCount = ValleyMeteBeforeCount;
        }

        public String getWaterMetActualCount() {
            return WaterMetActualCount;
        }

        public void setWaterMetActualCount(String WaterMetActualCount) {
            this.WaterMetActualCount = WaterMetActualCount;
        }

        public String getPeakMeteActualCount() {
            return PeakMeteActualCount;
        }

        public void setPeakMeteActualCount(String PeakMeteActualCount) {
            this.PeakMeteActualCount = PeakMeteActualCount;
        }

        public String getPlainMeteActualCount() {
            return PlainMeteActualCount;
        }

        public void setPlainMeteActualCount(String PlainMeteActualCount) {
            this.PlainMeteActualCount = PlainMeteActualCount;
        }

        public String getValleyMeteActualCount() {
            return ValleyMeteActualCount;
        }

        public void setValleyMeteActualCount(String ValleyMeteActualCount) {
            this.ValleyMeteActualCount = ValleyMeteActualCount;
        }

        public String getPeakMeteUnit() {
            return PeakMeteUnit;
        }

        public void setPeakMeteUnit(String PeakMeteUnit) {
            this.PeakMeteUnit = PeakMeteUnit;
        }

        public String getPlainMeteUnit() {
            return PlainMeteUnit;
        }

        public void setPlainMeteUnit(String PlainMeteUnit) {
            this.PlainMeteUnit = PlainMeteUnit;
        }

        public String getValleyMeteUnit() {
            return ValleyMeteUnit;
        }

        public void setValleyMeteUnit(String ValleyMeteUnit) {
            this.ValleyMeteUnit = ValleyMeteUnit;
        }

        public String getWaterMetUnit() {
            return WaterMetUnit;
        }

        public void setWaterMetUnit(String WaterMetUnit) {
            this.WaterMetUnit = WaterMetUnit;
        }

        public String getPeakMeteQuantity() {
            return PeakMeteQuantity;
        }

        public void setPeakMeteQuantity(String PeakMeteQuantity) {
            this.PeakMeteQuantity = PeakMeteQuantity;
        }

        public String getPlainMeteQuantity() {
            return PlainMeteQuantity;
        }

        public void setPlainMeteQuantity(String PlainMeteQuantity) {
            this.PlainMeteQuantity = PlainMeteQuantity;
        }

        public String getValleyMeteQuantity() {
            return ValleyMeteQuantity;
        }

        public void setValleyMeteQuantity(String ValleyMeteQuantity) {
            this.ValleyMeteQuantity = ValleyMeteQuantity;
        }

        public String getWaterMetQuantity() {
            return WaterMetQuantity;
        }

        public void setWaterMetQuantity(String WaterMetQuantity) {
            this.WaterMetQuantity = WaterMetQuantity;
        }

        public String getPeakMeteFee() {
            return PeakMeteFee;
        }

        public void setPeakMeteFee(String PeakMeteFee) {
            this.PeakMeteFee = PeakMeteFee;
        }

        public String getPlainMeteFee() {
            return PlainMeteFee;
        }

        public void setPlainMeteFee(String PlainMeteFee) {
            this.PlainMeteFee = PlainMeteFee;
        }

        public String getValleyMeteFee() {
            return ValleyMeteFee;
        }

        public void setValleyMeteFee(String ValleyMeteFee) {
            this.ValleyMeteFee = ValleyMeteFee;
        }

        public String getWaterMetFee() {
            return WaterMetFee;
        }

        public void setWaterMetFee(String WaterMetFee) {
            this.WaterMetFee = WaterMetFee;
        }

        public String getTuneUpFee() {
            return TuneUpFee;
        }

        public void setTuneUpFee(String TuneUpFee) {
            this.TuneUpFee = TuneUpFee;
        }

        public String getCapacity() {
            return Capacity;
        }

        /**
         * Capacity and BasicElectricityUnit are stored as text like the other amounts.
         * BasicReadFee is not computed from them here.
         */
        public void setCapacity(String Capacity) {
            this.Capacity = Capacity;
        }

        public String getBasicElectricityUnit() {
            return BasicElectricityUnit;
        }

        public void setBasicElectricityUnit(String BasicElectricityUnit) {
            this.BasicElectricityUnit = BasicElectricityUnit;
        }

        public String getBasicReadFee() {
            return BasicReadFee;
        }

        public void setBasicReadFee(String BasicReadFee) {
            this.BasicReadFee = BasicReadFee;
        }

        public String getRefundFee() {
            return RefundFee;
        }

        /**
         * RefundFee is stored as given, with no sign or range check. How it enters FeeCount is not
         * handled by this class.
         */
        public void setRefundFee(String RefundFee) {
            this.RefundFee = RefundFee;
        }

        public String getSewageFee() {
            return SewageFee;
        }

        public void setSewageFee(String SewageFee) {
            this.SewageFee = SewageFee;
        }

        public String getGarbageFee() {
            return GarbageFee;
        }

        public void setGarbageFee(String GarbageFee) {
            this.GarbageFee = GarbageFee;
        }

        public String getOtherFee() {
            return OtherFee;
        }

        public void setOtherFee(String OtherFee) {
            this.OtherFee = OtherFee;
        }

        public String getFeeCount() {
            return FeeCount;
        }

        /**
         * FeeCount is just another stored string. Setting the individual fees above does not
         * update it, and setting it does not touch them.
         */
        public void setFeeCount(String FeeCount) {
            this.FeeCount = FeeCount;
        }

        public int getIsApproval() {
            return IsApproval;
        }

        public void setIsApproval(int IsApproval) {
            this.IsApproval = IsApproval;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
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

        /**
         * Bank details are held as plain strings with no format check.
         */
        public void setBankAccount(String BankAccount) {
            this.BankAccount = BankAccount;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getIsWriteOff() {
            return IsWriteOff;
        }

        public void setIsWriteOff(int IsWriteOff) {
            this.IsWriteOff = IsWriteOff;
        }

        public List<PicListBean> getPicList() {
            return PicList;
        }

        /**
         * Keeps the very list reference passed in, and getPicList returns that same reference.
         * Changes a caller makes to the list are therefore visible through this bean, and the
         * reverse.
         */
        public void setPicList(List<PicListBean> PicList) {
            this.PicList = PicList;
        }

        /**
         * Describes one attached media item: picture variants, an optional video path and resource
         * file details. Like its parent, it only stores values.
         */
        public static class PicListBean {

            private int Id;
            private String PictureId;
            private String MiniImg1;
            private String MiniImg2;
            private String BigImg;
            private String WaterImg;
            /**
             * Type and SubType are ints that default to 0. No set of allowed codes is checked
             * here.
             */
            private int Type;
            private int SubType;
            private String SourceId;
            private String CreateTime;
            /**
             * A primitive boolean, so it reads false when never set.
             */
            private boolean IsCover;
            /**
             * Sort is an int that defaults to 0. Ordering PicList by it is left to the caller,
             * since setPicList keeps whatever order it is given.
             */
            private int Sort;
            private int SourceType;
            private String VideoPath;
            private String ResourceName;
            private String ResourcePath;
            private String Extension;
            private String TranscodPath;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getPictureId() {
                return PictureId;
            }

            public void setPictureId(String PictureId) {
                this.PictureId = PictureId;
            }

            public String getMiniImg1() {
                return MiniImg1;
            }

            public void setMiniImg1(String MiniImg1) {
                this.MiniImg1 = MiniImg1;
            }

            public String getMiniImg2() {
                return MiniImg2;
            }

            public void setMiniImg2(String MiniImg2) {
                this.MiniImg2 = MiniImg2;
            }

            public String getBigImg() {
                return BigImg;
            }

            public void setBigImg(String BigImg) {
                this.BigImg = BigImg;
            }

            public String getWaterImg() {
                return WaterImg;
            }

            public void setWaterImg(String WaterImg) {
                this.WaterImg = WaterImg;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getSubType() {
                return SubType;
            }

            public void setSubType(int SubType) {
                this.SubType = SubType;
            }

            public String getSourceId() {
                return SourceId;
            }

            public void setSourceId(String SourceId) {
                this.SourceId = SourceId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            /**
             * The getter is named isIsCover, so under JavaBeans rules the property is isCover.
             * Lookups by property name must use that form, not IsCover.
             */
            public boolean isIsCover() {
                return IsCover;
            }

            public void setIsCover(boolean IsCover) {
                this.IsCover = IsCover;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getSourceType() {
                return SourceType;
            }

            public void setSourceType(int SourceType) {
                this.SourceType = SourceType;
            }

            public String getVideoPath() {
                return VideoPath;
            }

            public void setVideoPath(String VideoPath) {
                this.VideoPath = VideoPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String ResourceName) {
                this.ResourceName = ResourceName;
            }

            public String getResourcePath() {
                return ResourcePath;
            }

            public void setResourcePath(String ResourcePath) {
                this.ResourcePath = ResourcePath;
            }

            public String getExtension() {
                return Extension;
            }

            public void setExtension(String Extension) {
                this.Extension = Extension;
            }

            /**
             * TranscodPath is independent of VideoPath and ResourcePath. Nothing here derives one
             * path from another.
             */
            public String getTranscodPath() {
                return TranscodPath;
            }

            public void setTranscodPath(String TranscodPath) {
                this.TranscodPath = TranscodPath;
            }
        }
    }
}
