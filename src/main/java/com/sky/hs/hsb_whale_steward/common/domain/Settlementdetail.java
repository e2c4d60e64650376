/*
 * Models settlement detail data as plain mutable beans with no logic. Settlementdetail adds one
 * DataBean to what ResMsg carries. That DataBean nests three lists: approval entries typed as
 * Getapprovalrecord.DataBean, per-month rows, and shareholder groups whose Value is itself a list
 * of per-person rows. Data goes in only through setters and comes out through getters. Nothing is
 * computed, checked or copied, so every getter returns the very object or list that was last
 * stored, and a caller who edits a returned list edits the bean.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Settlementdetail extends ResMsg{

    /**
     * Null until setData is called, so a caller chaining getData().getX() must guard against it
     * being unset.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names start with a capital letter while the accessors follow getX/setX. Anything that
     * fills or reads these beans by field name depends on that exact spelling, so renaming a field
     * changes the key it matches.
     */
    public static class DataBean {

        private String Name;
        private String ParkName;
        /**
         * Money is kept as text, not a number, and no parsing or rounding happens here. A caller
         * that sums or compares amounts must parse them and decide what to do with empty or
         * malformed strings.
         */
        private String TotalMoney;
        /**
         * Plain int with no checks or named values here; it is 0 until set.
         */
        private int IsApproval;
        /**
         * Shares its element type with the approval list in Shareholderdetail, so a change to
         * Getapprovalrecord.DataBean affects both.
         */
        private List<Getapprovalrecord.DataBean> ApprovalList;
        private List<ParkSettlementMonthsBean> ParkSettlementMonths;
        /**
         * Each element groups rows under a Key, giving a two-level list. Nothing here enforces
         * content, so the outer list may be empty and a group's Value may be empty or null.
         */
        private List<ParkShareholdersBean> ParkShareholders;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public int getIsApproval() {
            return IsApproval;
        }

        public void setIsApproval(int IsApproval) {
            this.IsApproval = IsApproval;
        }

        public List<Getapprovalrecord.DataBean> getApprovalList() {
            return ApprovalList;
        }

        public void setApprovalList(List<Getapprovalrecord.DataBean> ApprovalList) {
            this.ApprovalList = ApprovalList;
        }

        public List<ParkSettlementMonthsBean> getParkSettlementMonths() {
            return ParkSettlementMonths;
        }

        public void setParkSettlementMonths(List<ParkSettlementMonthsBean> ParkSettlementMonths) {
            this.ParkSettlementMonths = ParkSettlementMonths;
        }

        public List<ParkShareholdersBean> getParkShareholders() {
            return ParkShareholders;
        }

        public void setParkShareholders(List<ParkShareholdersBean> ParkShareholders) {
            this.ParkShareholders = ParkShareholders;
        }

        /**
         * One row per month. The money figures sit side by side as strings, and nothing here keeps
         * ActualProfit consistent with Profit and ManagementFee; they are only as consistent as
         * whatever set them.
         */
        public static class ParkSettlementMonthsBean {

            private int Id;
            private String SettlementMonthId;
            private String SettlementId;
            private String Income;
            private String Expenditure;
            private String Profit;
            private String ManagementFee;
            private String ActualProfit;
            /**
             * Year and month are separate ints, 0 until set. Nothing limits MMonth to a range, and
             * Title is held apart rather than built from these two.
             */
            private int MYear;
            private int MMonth;
            private String Title;

            public String getTitle() {
                return Title;
            }

            /**
             * The parameter is lower-case unlike the other setters, and the assignment names the
             * field through this.Title.
             */
            public void setTitle(String title) {
                this.Title = title;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getSettlementMonthId() {
                return SettlementMonthId;
            }

            public void setSettlementMonthId(String SettlementMonthId) {
                this.SettlementMonthId = SettlementMonthId;
            }

            public String getSettlementId() {
                return SettlementId;
            }

            public void setSettlementId(String SettlementId) {
                this.SettlementId = SettlementId;
            }

            public String getIncome() {
                return Income;
            }

            public void setIncome(String Income) {
                this.Income = Income;
            }

            public String getExpenditure() {
                return Expenditure;
            }

            public void setExpenditure(String Expenditure) {
                this.Expenditure = Expenditure;
            }

            public String getProfit() {
                return Profit;
            }

            public void setProfit(String Profit) {
                this.Profit = Profit;
            }

            public String getManagementFee() {
                return ManagementFee;
            }

            public void setManagementFee(String ManagementFee) {
                this.ManagementFee = ManagementFee;
            }

            public String getActualProfit() {
                return ActualProfit;
            }

            public void setActualProfit(String ActualProfit) {
                this.ActualProfit = ActualProfit;
            }

            public int getMYear() {
                return MYear;
            }

            public void setMYear(int MYear) {
                this.MYear = MYear;
            }

            public int getMMonth() {
                return MMonth;
            }

            public void setMMonth(int MMonth) {
                this.MMonth = MMonth;
            }
        }

        /**
         * A separate type from Shareholderdetail.DataBean.ParkShareholdersBean with a different
         * row class. The two are not interchangeable even though both pair a Key with a Value
         * list.
         */
        public static class ParkShareholdersBean {

            private String Key;
            private List<ValueBean> Value;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public List<ValueBean> getValue() {
                return Value;
            }

            public void setValue(List<ValueBean> Value) {
                this.Value = Value;
            }

            /**
             * One person's row inside a group, with amounts and the proportion as strings.
             * IsApproval here is per row and independent of the IsApproval on the enclosing
             * DataBean.
             */
            public static class ValueBean {

                private String UserId;
                private String RecordId;
                private String RealName;
                private String Proportion;
                private String Amount;
                private String BuckleAmount;
                private String ActualAmount;
                private int IsApproval;
                /**
                 * Code and Name sit beside RealName with no relation enforced between them. Like
                 * the other ints, Code is 0 until set.
                 */
                private int Code;
                private String Name;

                public String getRecordId() {
                    return RecordId;
                }

                public void setRecordId(String RecordId) {
                    this.RecordId = RecordId;
                }

                public String getRealName() {
                    return RealName;
                }

                public void setRealName(String RealName) {
                    this.RealName = RealName;
                }

                public String getProportion() {
                    return Proportion;
                }

                public void setProportion(String Proportion) {
                    this.Proportion = Proportion;
                }

                public String getAmount() {
                    return Amount;
                }

                public void setAmount(String Amount) {
                    this.Amount = Amount;
                }

                public String getBuckleAmount() {
                    return BuckleAmount;
                }

                public void setBuckleAmount(String BuckleAmount) {
                    this.BuckleAmount = BuckleAmount;
                }

                public String getActualAmount() {
                    return ActualAmount;
                }

                public void setActualAmount(String ActualAmount) {
                    this.ActualAmount = ActualAmount;
                }

                public int getIsApproval() {
                    return IsApproval;
                }

                public void setIsApproval(int IsApproval) {
                    this.IsApproval = IsApproval;
                }

                public int getCode() {
                    return Code;
                }

                public void setCode(int Code) {
                    this.Code = Code;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getUserId() {
                    return UserId;
                }

                public void setUserId(String UserId) {
                    this.UserId = UserId;
                }

            }
        }
    }
}
