/*
 * Carries one contract record in a response: data is a single DataBean, and extend is an untyped
 * extra value. DataBean keeps the contract's dates, rates, fees and deposits as flat fields, plus
 * lists of three nested types: PicturesBean for the Pictures and ContractPictures lists,
 * IncrementalBean for Incremental rows and RentFreeDatesBean for RentFreeDates rows. Every method
 * is a plain getter or setter, so no value is checked, converted or derived. Unlike the other two
 * response beans in this package set, none of these classes implements Serializable.
 */
package com.sky.hs.hsb_whale_steward.common.domain.tenant;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class NewContractBean extends ResMsg {
    /**
     * One object rather than a list. It is null until setData is called, and getData hands back
     * that same instance, so edits made through it reach this bean.
     */
    private DataBean data;
    /**
     * Typed Object, so any value fits and a reader must cast it.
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
     * Fields use capitalized names. Under the JavaBeans rule, getContractId yields the property
     * contractId, while getCCompanyName, getPCID and getID keep their names unchanged because
     * their first two letters are capitals.
     */
    public static class DataBean {

        /**
         * ContractId is a String and ID further down is an int. They are separate fields, and
         * neither is set from the other.
         */
        private String ContractId;
        private String NewParkId;
        private String CCompanyName;
        private String Phone;
        /**
         * Pictures and ContractPictures share the PicturesBean element type but are separate
         * lists. Both start null, and their getters return the stored list itself, not a copy.
         */
        private List<PicturesBean> Pictures;
        private String Signatory;
        /**
         * ContractDate, StartDate and EndDate are kept as text, so any format passes through
         * unchanged. Nothing here checks that StartDate comes before EndDate.
         */
        private String ContractDate;
        private String StartDate;
        private String EndDate;
        /**
         * An int, so a contract with no value set reads RentDay as 0.
         */
        private int RentDay;
        /**
         * Bet and Pay are doubles with no range check. Like every double field below, they read as
         * 0.0 when never set, so an unset value can't be told apart from a real zero.
         */
        private double Bet;
        private double Pay;
        /**
         * OfficialSeal and OfficialSealStr are independent Strings, so setting one leaves the
         * other as it was.
         */
        private String OfficialSeal;
        private List<PicturesBean> ContractPictures;
        private String OfficialSealStr;
        /**
         * Area is text, unlike Electricity and the fee fields, which are doubles; any numeric use
         * needs parsing first.
         */
        private String Area;
        private double Electricity;
        /**
         * Purpose holds an int and PurposeStr holds a String. No method derives one from the
         * other, so they agree only if the caller sets both.
         */
        private int Purpose;
        private String PurposeStr;
        private String Remarks;
        /**
         * An int with no constants or checks in this class, so any value is stored as given.
         */
        private int Type;
        /**
         * Kept apart from the RentFreeDates list. Nothing here makes it equal that list's size, so
         * a count of 2 can sit beside a list of 3 periods.
         */
        private int RentFreeNumber;
        private int ID;
        private String PCID;
        private String PCCID;
        private double DormitoryRent;
        private double BasicReadFee;
        /**
         * ElectricLossRate and ElectricLossRateType are set separately. The class never reads the
         * type to interpret the rate.
         */
        private double ElectricLossRate;
        private int ElectricLossRateType;
        /**
         * The fee fields are doubles, so arithmetic on them carries binary rounding: 0.1 plus 0.2
         * gives 0.30000000000000004. Totals built from them need rounding before display or exact
         * comparison.
         */
        private double WaterFee;
        private double IndustrialElectricityFee;
        private double DormitoryElectricityFee;
        private double PeakElectricityFee;
        private double TipElectricityFee;
        private double PlainElectricityFee;
        private double ValleyElectricityFee;
        private double PropertyManageFee;
        private double ElevatorFee;
        private double HygieneFee;
        private double OtherFee;
        /**
         * CreateDate and CreateUserId are plain Strings, stored as given.
         */
        private String CreateDate;
        private String CreateUserId;
        /**
         * ElectricityFeeDeposit, WorkshopDeposit and OtherDeposit are separate doubles. No total
         * is kept, so any sum must be computed by the caller.
         */
        private double ElectricityFeeDeposit;
        private double WorkshopDeposit;
        private double ParkRentFee;
        /**
         * LateFeeProportion is a double and LateFeeStatus is an int. This class fixes no scale for
         * the proportion and never consults the status when storing it.
         */
        private double LateFeeProportion;
        private int LateFeeStatus;
        private double RentTaxes;
        private double OtherDeposit;
        /**
         * Incremental and RentFreeDates start null, not empty, until their setters run. Code that
         * loops over them must handle null.
         */
        private List<IncrementalBean> Incremental;
        private List<RentFreeDatesBean> RentFreeDates;

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String ContractId) {
            this.ContractId = ContractId;
        }

        public String getNewParkId() {
            return NewParkId;
        }

        public void setNewParkId(String NewParkId) {
            this.NewParkId = NewParkId;
        }

        public String getSignatory() {
            return Signatory;
        }

        public void setSignatory(String Signatory) {
            this.Signatory = Signatory;
        }

        public String getCCompanyName() {
            return CCompanyName;
        }

        public void setCCompanyName(String CCompanyName) {
            this.CCompanyName = CCompanyName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getContractDate() {
            return ContractDate;
        }

        public void setContractDate(String ContractDate) {
            this.ContractDate = ContractDate;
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

        public int getRentDay() {
            return RentDay;
        }

        public void setRentDay(int RentDay) {
            this.RentDay = RentDay;
        }

        public double getBet() {
            return Bet;
        }

        public void setBet(double Bet) {
            this.Bet = Bet;
        }

        public double getPay() {
            return Pay;
        }

        public void setPay(double Pay) {
            this.Pay = Pay;
        }

        public String getOfficialSeal() {
            return OfficialSeal;
        }

        public void setOfficialSeal(String OfficialSeal) {
            this.OfficialSeal = OfficialSeal;
        }

        public String getOfficialSealStr() {
            return OfficialSealStr;
        }

        public void setOfficialSealStr(String OfficialSealStr) {
            this.OfficialSealStr = OfficialSealStr;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public double getElectricity() {
            return Electricity;
        }

        public void setElectricity(double Electricity) {
            this.Electricity = Electricity;
        }

        public int getPurpose() {
            return Purpose;
        }

        public void setPurpose(int Purpose) {
            this.Purpose = Purpose;
        }

        public String getPurposeStr() {
            return PurposeStr;
        }

        public void setPurposeStr(String PurposeStr) {
            this.PurposeStr = PurposeStr;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getRentFreeNumber() {
            return RentFreeNumber;
        }

        public void setRentFreeNumber(int RentFreeNumber) {
            this.RentFreeNumber = RentFreeNumber;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getPCID() {
            return PCID;
        }

        public void setPCID(String PCID) {
            this.PCID = PCID;
        }

        public String getPCCID() {
            return PCCID;
        }

        public void setPCCID(String PCCID) {
            this.PCCID = PCCID;
        }

        public double getDormitoryRent() {
            return DormitoryRent;
        }

        public void setDormitoryRent(double DormitoryRent) {
            this.DormitoryRent = DormitoryRent;
        }

        public double getBasicReadFee() {
            return BasicReadFee;
        }

        public void setBasicReadFee(double BasicReadFee) {
            this.BasicReadFee = BasicReadFee;
        }

        public double getElectricLossRate() {
            return ElectricLossRate;
        }

        public void setElectricLossRate(double ElectricLossRate) {
            this.ElectricLossRate = ElectricLossRate;
        }

        public int getElectricLossRateType() {
            return ElectricLossRateType;
        }

        public void setElectricLossRateType(int ElectricLossRateType) {
            this.ElectricLossRateType = ElectricLossRateType;
        }

        public double getWaterFee() {
            return WaterFee;
        }

        public void setWaterFee(double WaterFee) {
            this.WaterFee = WaterFee;
        }

        public double getIndustrialElectricityFee() {
            return IndustrialElectricityFee;
        }

        public void setIndustrialElectricityFee(double IndustrialElectricityFee) {
            this.IndustrialElectricityFee = IndustrialElectricityFee;
        }

        public double getDormitoryElectricityFee() {
            return DormitoryElectricityFee;
        }

        public void setDormitoryElectricityFee(double DormitoryElectricityFee) {
            this.DormitoryElectricityFee = DormitoryElectricityFee;
        }

        public double getPeakElectricityFee() {
            return PeakElectricityFee;
        }

        public void setPeakElectricityFee(double PeakElectricityFee) {
            this.PeakElectricityFee = PeakElectricityFee;
        }

        public double getTipElectricityFee() {
            return TipElectricityFee;
        }

        public void setTipElectricityFee(double TipElectricityFee) {
            this.TipElectricityFee = TipElectricityFee;
        }

        public double getPlainElectricityFee() {
            return PlainElectricityFee;
        }

        public void setPlainElectricityFee(double PlainElectricityFee) {
            this.PlainElectricityFee = PlainElectricityFee;
        }

        public double getValleyElectricityFee() {
            return ValleyElectricityFee;
        }

        public void setValleyElectricityFee(double ValleyElectricityFee) {
            this.ValleyElectricityFee = ValleyElectricityFee;
        }

        public double getPropertyManageFee() {
            return PropertyManageFee;
        }

        public void setPropertyManageFee(double PropertyManageFee) {
            this.PropertyManageFee = PropertyManageFee;
        }

        public double getElevatorFee() {
            return ElevatorFee;
        }

        public void setElevatorFee(double ElevatorFee) {
            this.ElevatorFee = ElevatorFee;
        }

        public double getHygieneFee() {
            return HygieneFee;
        }

        public void setHygieneFee(double HygieneFee) {
            this.HygieneFee = HygieneFee;
        }

        public double getOtherFee() {
            return OtherFee;
        }

        public void setOtherFee(double OtherFee) {
            this.OtherFee = OtherFee;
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

        public double getElectricityFeeDeposit() {
            return ElectricityFeeDeposit;
        }

        public void setElectricityFeeDeposit(double ElectricityFeeDeposit) {
            this.ElectricityFeeDeposit = ElectricityFeeDeposit;
        }

        public double getWorkshopDeposit() {
            return WorkshopDeposit;
        }

        public void setWorkshopDeposit(double WorkshopDeposit) {
            this.WorkshopDeposit = WorkshopDeposit;
        }

        public double getParkRentFee() {
            return ParkRentFee;
        }

        public void setParkRentFee(double ParkRentFee) {
            this.ParkRentFee = ParkRentFee;
        }

        public double getLateFeeProportion() {
            return LateFeeProportion;
        }

        public void setLateFeeProportion(double LateFeeProportion) {
            this.LateFeeProportion = LateFeeProportion;
        }

        public int getLateFeeStatus() {
            return LateFeeStatus;
        }

        public void setLateFeeStatus(int LateFeeStatus) {
            this.LateFeeStatus = LateFeeStatus;
        }

        public double getRentTaxes() {
            return RentTaxes;
        }

        public void setRentTaxes(double RentTaxes) {
            this.RentTaxes = RentTaxes;
        }

        public double getOtherDeposit() {
            return OtherDeposit;
        }

        public void setOtherDeposit(double OtherDeposit) {
            this.OtherDeposit = OtherDeposit;
        }

        /**
         * Returns the stored list itself, so adding or removing pictures through it changes this
         * bean. The same holds for the other list getters below.
         */
        public List<PicturesBean> getPictures() {
            return Pictures;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setPictures(List<PicturesBean> Pictures) {
            this.Pictures = Pictures;
        }

        public List<PicturesBean> getContractPictures() {
            return ContractPictures;
        }

        public void setContractPictures(List<PicturesBean> ContractPictures) {
            this.ContractPictures = ContractPictures;
        }

        public List<IncrementalBean> getIncremental() {
            return Incremental;
        }

        public void setIncremental(List<IncrementalBean> Incremental) {
            this.Incremental = Incremental;
        }

        public List<RentFreeDatesBean> getRentFreeDates() {
            return RentFreeDates;
        }

        public void setRentFreeDates(List<RentFreeDatesBean> RentFreeDates) {
            this.RentFreeDates = RentFreeDates;
        }


        /**
         * Each row stores both Money and Percentage, alongside StartDate, EndDate and an int Type.
         * Nothing in the class chooses between the two amounts or checks that the dates are in
         * order.
         */
        public static class IncrementalBean {

            private String Id;
            private double Money;
            private double Percentage;
            private String StartDate;
            private String EndDate;
            private int Type;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public double getMoney() {
                return Money;
            }

            public void setMoney(double Money) {
                this.Money = Money;
            }

            public double getPercentage() {
                return Percentage;
            }

            public void setPercentage(double Percentage) {
                this.Percentage = Percentage;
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

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }
        }

        /**
         * Fields have no access modifier, so code in the same package can read and write them
         * directly without going through these accessors.
         */
        public static class PicturesBean {

            String BigImg;
            String WaterImg;
            String CreateTime;
            int Id;
            /**
             * A boolean, so it reads false when never set.
             */
            boolean IsCover;
            String MiniImg1;
            String MiniImg2;
            String PictureId;
            int Sort;
            String SourceId;
            int SubType;
            int Type;

            public String getBigImg() {
                return BigImg;
            }

            public void setBigImg(String bigImg) {
                BigImg = bigImg;
            }

            public String getWaterImg() {
                return WaterImg;
            }

            public void setWaterImg(String waterImg) {
                WaterImg = waterImg;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            /**
             * Named isCover rather than getIsCover, so under the JavaBeans rule the property is
             * cover. A tool that goes by accessors sees cover, while one that goes by fields sees
             * IsCover.
             */
            public boolean isCover() {
                return IsCover;
            }

            /**
             * Writes IsCover. Together with isCover, it forms the cover property.
             */
            public void setCover(boolean cover) {
                IsCover = cover;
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

            public String getPictureId() {
                return PictureId;
            }

            public void setPictureId(String pictureId) {
                PictureId = pictureId;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int sort) {
                Sort = sort;
            }

            public String getSourceId() {
                return SourceId;
            }

            public void setSourceId(String sourceId) {
                SourceId = sourceId;
            }

            public int getSubType() {
                return SubType;
            }

            public void setSubType(int subType) {
                SubType = subType;
            }

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }
        }

        /**
         * STime and ETime are text stored as given, with no check on order or format.
         */
        public static class RentFreeDatesBean {

            private String STime;
            private String ETime;

            /**
             * Under the JavaBeans rule, getSTime names the property STime rather than sTime,
             * because its first two letters are capitals.
             */
            public String getSTime() {
                return STime;
            }

            public void setSTime(String STime) {
                this.STime = STime;
            }

            public String getETime() {
                return ETime;
            }

            public void setETime(String ETime) {
                this.ETime = ETime;
            }
        }
    }
}
