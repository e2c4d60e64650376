/*
 * Holds a response that carries cost data for one park as a three-level tree: the park record, its
 * list of facility groups, and each group's list of cost entries. The outer class adds a data
 * payload and an extend slot to what it inherits from ResMsg. Every nested class only stores
 * values through getters and setters and runs no logic. No Total, CostAmount or Money value is
 * computed or checked here, so any agreement between a park Total, a group Total and its entries'
 * Money depends entirely on whoever fills the objects.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class ParkCostBean extends ResMsg {

    /**
     * Data : {"NewParkId":"_2","ParkName":"地块1","Area":109.00,"Rent":0.03,"Total":9.27,"FacilitiesList":[{"Name":"水","ParentId":"1","Total":9.27,"List":[{"Name":"3","ParentId":"1","LayerName":"3","BuildName":"地块1","Remark":"2","Money":9.27,"OpenTime":"2023-12-01","EndTime":"2023-12-31","PrintStatus":0,"Name1":"2","Name2":"3"}]}]}
     * Extend : null
     */

    private DataBean data;
    /**
     * Typed as Object, so no structure is assumed. The sample above carries null here, and nothing
     * in this class reads it.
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
     * Top level of the tree: one park with its figures and the facility groups under it. In the
     * sample, the park Total of 9.27 equals its single group's Total and that group's single entry
     * Money, but only the data makes them agree.
     */
    public static class DataBean {
        /**
         * NewParkId : _2
         * ParkName : 地块1
         * Area : 109.0
         * Rent : 0.03
         * Total : 9.27
         * FacilitiesList : [{"Name":"水","ParentId":"1","Total":9.27,"List":[{"Name":"3","ParentId":"1","LayerName":"3","BuildName":"地块1","Remark":"2","Money":9.27,"OpenTime":"2023-12-01","EndTime":"2023-12-31","PrintStatus":0,"Name1":"2","Name2":"3"}]}]
         */

        private String NewParkId;
        private String ParkName;
        /**
         * Area, Rent and Total are primitives, so an unset value reads as 0.0 rather than null,
         * and a real zero cannot be told apart from an absent figure.
         */
        private double Area;
        private double Rent;
        private double Total;
        /**
         * CostAmount is not in the sample payload. With input like that it keeps its default of
         * 0.0.
         */
        private double CostAmount;
        /**
         * Null when never set, which is distinct from an empty list; code that iterates over it
         * has to handle both.
         */
        private List<FacilitiesListBean> FacilitiesList;

        public double getCostAmount() {
            return CostAmount;
        }

        /**
         * The parameter differs from the field only in case, so the assignment needs no this
         * qualifier.
         */
        public void setCostAmount(double costAmount) {
            CostAmount = costAmount;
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

        public double getArea() {
            return Area;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public double getRent() {
            return Rent;
        }

        public void setRent(double Rent) {
            this.Rent = Rent;
        }

        public double getTotal() {
            return Total;
        }

        public void setTotal(double Total) {
            this.Total = Total;
        }

        public List<FacilitiesListBean> getFacilitiesList() {
            return FacilitiesList;
        }

        public void setFacilitiesList(List<FacilitiesListBean> FacilitiesList) {
            this.FacilitiesList = FacilitiesList;
        }

        /**
         * One facility group inside the park, with its own Total and the entries that make it up.
         * Group and park use the same Total and CostAmount pair, and each is filled independently.
         */
        public static class FacilitiesListBean {
            /**
             * Name : 水
             * ParentId : 1
             * Total : 9.27
             * List : [{"Name":"3","ParentId":"1","LayerName":"3","BuildName":"地块1","Remark":"2","Money":9.27,"OpenTime":"2023-12-01","EndTime":"2023-12-31","PrintStatus":0,"Name1":"2","Name2":"3"}]
             */

            private String Name;
            private String ParentId;
            /**
             * Like the park figures, both are primitive doubles that default to 0.0 and are never
             * summed from the entries.
             */
            private double Total;
            private double CostAmount;
            /**
             * A field named List compiles because Java keeps type names and variable names apart.
             * List<ListBean> therefore still resolves to java.util.List here.
             */
            private List<ListBean> List;

            public double getCostAmount() {
                return CostAmount;
            }

            public void setCostAmount(double costAmount) {
                CostAmount = costAmount;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public double getTotal() {
                return Total;
            }

            public void setTotal(double Total) {
                this.Total = Total;
            }

            public List<ListBean> getList() {
                return List;
            }

            public void setList(List<ListBean> List) {
                this.List = List;
            }

            /**
             * One cost entry in a group, giving its location (BuildName, LayerName), money,
             * validity period and print state. The sample entry's Name key has no matching field
             * in this class.
             */
            public static class ListBean {
                /**
                 * ParentId : 1
                 * LayerName : 3
                 * BuildName : 地块1
                 * Remark : 2
                 * Money : 9.27
                 * OpenTime : 2023-12-01
                 * EndTime : 2023-12-31
                 * PrintStatus : 0
                 * Name1 : 2
                 * Name2 : 3
                 */

                private String ParentId;
                private String LayerName;
                private String BuildName;
                private String Remark;
                /**
                 * Money is a primitive double, so an absent amount reads as 0.0.
                 */
                private double Money;
                /**
                 * OpenTime and EndTime are stored as raw strings in year-month-day form, as the
                 * sample shows. Nothing here parses or compares them, so any date arithmetic must
                 * parse them first.
                 */
                private String OpenTime;
                private String EndTime;
                /**
                 * An int that defaults to 0, which is also the value the sample carries.
                 */
                private int PrintStatus;
                private String Name1;
                private String Name2;
                /**
                 * The fields from here on are not in the sample payload. The String ones stay null
                 * and the numeric ones stay 0 until set.
                 */
                private String PropertyRight;
                private String DistId;
                private String Unit;
                private String UnitValue;
                private double CostAmount;
                /**
                 * Package-private rather than private, so other classes in this package can reach
                 * it directly. Its accessors are isShow() and setShow(), which makes the bean
                 * property name show rather than isShow.
                 */
                boolean isShow;
                private String DistName;
                private String PressContact;
                /**
                 * PropertyRightType is an int and PropertyRight a String, so the two are held
                 * separately and neither is derived from the other here.
                 */
                private int PropertyRightType;
                private String PropertyRightColor;

                public int getPrintStatus() {
                    return PrintStatus;
                }

                public void setPrintStatus(int printStatus) {
                    PrintStatus = printStatus;
                }

                public String getName1() {
                    return Name1;
                }

                public void setName1(String name1) {
                    Name1 = name1;
                }

                public String getName2() {
                    return Name2;
                }

                public void setName2(String name2) {
                    Name2 = name2;
                }

                public String getEndTime() {
                    return EndTime;
                }

                public void setEndTime(String endTime) {
                    EndTime = endTime;
                }

                public String getPressContact() {
                    return PressContact;
                }

                public void setPressContact(String pressContact) {
                    PressContact = pressContact;
                }

                public String getUnit() {
                    return Unit;
                }

                public void setUnit(String unit) {
                    Unit = unit;
                }

                public boolean isShow() {
                    return isShow;
                }

                /**
                 * The parameter name show differs from the field isShow, so the assignment needs
                 * no this qualifier.
                 */
                public void setShow(boolean show) {
                    isShow = show;
                }

                public String getDistName() {
                    return DistName;
                }

                public void setDistName(String distName) {
                    DistName = distName;
                }

                public int getPropertyRightType() {
                    return PropertyRightType;
                }

                public void setPropertyRightType(int propertyRightType) {
                    PropertyRightType = propertyRightType;
                }

                public String getPropertyRightColor() {
                    return PropertyRightColor;
                }

                public void setPropertyRightColor(String propertyRightColor) {
                    PropertyRightColor = propertyRightColor;
                }

                public double getCostAmount() {
                    return CostAmount;
                }

                public void setCostAmount(double costAmount) {
                    CostAmount = costAmount;
                }

                public String getUnitValue() {
                    return UnitValue;
                }

                public void setUnitValue(String unitValue) {
                    UnitValue = unitValue;
                }

                public String getDistId() {
                    return DistId;
                }

                public void setDistId(String DistId) {
                    this.DistId = DistId;
                }

                public String getPropertyRight() {
                    return PropertyRight;
                }

                public void setPropertyRight(String PropertyRight) {
                    this.PropertyRight = PropertyRight;
                }

                public String getParentId() {
                    return ParentId;
                }

                public void setParentId(String ParentId) {
                    this.ParentId = ParentId;
                }

                public String getLayerName() {
                    return LayerName;
                }

                public void setLayerName(String LayerName) {
                    this.LayerName = LayerName;
                }

                public String getBuildName() {
                    return BuildName;
                }

                public void setBuildName(String BuildName) {
                    this.BuildName = BuildName;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public double getMoney() {
                    return Money;
                }

                public void setMoney(double Money) {
                    this.Money = Money;
                }

                public String getOpenTime() {
                    return OpenTime;
                }

                public void setOpenTime(String OpenTime) {
                    this.OpenTime = OpenTime;
                }
            }
        }
    }
}
