/*
 * Holds a response that pairs one cost record (Dist) with lookup data: a category tree, a
 * property-right key/value list, a list of buildings each with its layers, and a unit list. In the
 * sample, the record refers to entries in those lookups by value. Its PropertyRight int appears
 * among the PropertyRightBean keys, its BuildId equals a BuildBean BuildId, and its Unit string
 * equals a UnitBean FullName. Nothing in the code links or checks these pairs. The outer class and
 * each shown nested class implement Serializable. Writing an instance through Java serialization
 * also requires every element type reached through its lists, including ChildrenBean, to be
 * Serializable.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.Serializable;
import java.util.List;

public class ParkCostItemBean extends ResMsg implements Serializable {

    /**
     * Data : {"Dist":{"Id":1,"DistId":"_2","FacilitiesId":"99","ParkId":"_2","PropertyRight":2,"BuildId":"地块1","LayerId":"3","Name":"2","Value":2,"Unit":"月","OpenTime":"2023-12-01","EndTime":"2023-12-31","Price":2,"CostAmount":4,"PressContact":"3","Remaks":"2","CreateTime":"2023-12-07T04:02:58","CreateUserId":"2","IsValid":0,"PrintCount":0},"Category":{"name":"占用费","value":"1","parentid":"0","selected":true,"disabled":false,"children":[{"name":"水","parentid":"1","value":"1","selected":false,"disabled":false,"children":[{"name":"3","parentid":"1","value":"1","selected":false,"disabled":false,"children":[]}]}]},"PropertyRight":[{"key":1,"value":"自持"},{"key":2,"value":"委托租售"},{"key":3,"value":"提前接收"}],"Build":[{"BuildId":"地块1","Name":"地块1","List":[{"LayerId":"9","Name":"一层"}]}],"Unit":[{"DataDictionaryDetailId":"1","FullName":"年"},{"DataDictionaryDetailId":"2","FullName":"月"},{"DataDictionaryDetailId":"3","FullName":"天"}]}
     * Extend : null
     */

    private DataBean data;
    /**
     * Declared as Object. A non-null value that is not Serializable would make Java serialization
     * of the whole response fail, even though the class itself implements Serializable.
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
     * Groups the single record with the four lookup collections that describe its possible values.
     * The getters return the stored references directly.
     */
    public static class DataBean implements Serializable{
        /**
         * Dist : {"Id":1,"DistId":"_2","FacilitiesId":"99","ParkId":"_2","PropertyRight":2,"BuildId":"地块1","LayerId":"3","Name":"2","Value":2,"Unit":"月","OpenTime":"2023-12-01","EndTime":"2023-12-31","Price":2,"CostAmount":4,"PressContact":"3","Remaks":"2","CreateTime":"2023-12-07T04:02:58","CreateUserId":"2","IsValid":0,"PrintCount":0}
         * Category : {"name":"占用费","value":"1","parentid":"0","selected":true,"disabled":false,"children":[{"name":"水","parentid":"1","value":"1","selected":false,"disabled":false,"children":[{"name":"3","parentid":"1","value":"1","selected":false,"disabled":false,"children":[]}]}]}
         * PropertyRight : [{"key":1,"value":"自持"},{"key":2,"value":"委托租售"},{"key":3,"value":"提前接收"}]
         * Build : [{"BuildId":"地块1","Name":"地块1","List":[{"LayerId":"9","Name":"一层"}]}]
         * Unit : [{"DataDictionaryDetailId":"1","FullName":"年"},{"DataDictionaryDetailId":"2","FullName":"月"},{"DataDictionaryDetailId":"3","FullName":"天"}]
         */

        private DistBean Dist;
        /**
         * The root of a category tree. In the sample it has one child, and that child has a leaf
         * whose children list is empty.
         */
        private CategoryBean Category;
        /**
         * Each element is a key/value pair. DistBean.PropertyRight holds one of these keys as an
         * int.
         */
        private List<PropertyRightBean> PropertyRight;
        /**
         * Buildings, each holding a list of layers. The sample shows two levels, building then
         * layer.
         */
        private List<BuildBean> Build;
        /**
         * Unit options. In the sample, DistBean.Unit holds the FullName text of one option, not
         * its DataDictionaryDetailId.
         */
        private List<UnitBean> Unit;

        public CategoryBean getCategory() {
            return Category;
        }

        public void setCategory(CategoryBean Category) {
            this.Category = Category;
        }

        public DistBean getDist() {
            return Dist;
        }

        public void setDist(DistBean Dist) {
            this.Dist = Dist;
        }

        public List<PropertyRightBean> getPropertyRight() {
            return PropertyRight;
        }

        public void setPropertyRight(List<PropertyRightBean> PropertyRight) {
            this.PropertyRight = PropertyRight;
        }

        public List<BuildBean> getBuild() {
            return Build;
        }

        public void setBuild(List<BuildBean> Build) {
            this.Build = Build;
        }

        public List<UnitBean> getUnit() {
            return Unit;
        }

        public void setUnit(List<UnitBean> Unit) {
            this.Unit = Unit;
        }

        /**
         * One unit option: an id string, a display name, and a selection flag.
         */
        public static class UnitBean implements Serializable{
            /**
             * DataDictionaryDetailId : 1
             * FullName : 年
             */

            private String DataDictionaryDetailId;
            private String FullName;
            /**
             * Not in the sample payload, so it starts false. Only setSelected changes it, and
             * nothing here keeps just one option selected.
             */
            private boolean Selected;

            public String getDataDictionaryDetailId() {
                return DataDictionaryDetailId;
            }

            public void setDataDictionaryDetailId(String DataDictionaryDetailId) {
                this.DataDictionaryDetailId = DataDictionaryDetailId;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public boolean isSelected() {
                return Selected;
            }

            public void setSelected(boolean selected) {
                Selected = selected;
            }
        }

        /**
         * One building with its layers and a selection flag of its own.
         */
        public static class BuildBean implements Serializable{
            /**
             * BuildId : 地块1
             * Name : 地块1
             * List : [{"LayerId":"9","Name":"一层"}]
             */

            private String BuildId;
            private String Name;
            /**
             * The field named List works alongside the type List<ListBean> because Java resolves
             * type names and variable names separately.
             */
            private List<ListBean> List;
            /**
             * The accessors are isBselect() and setBselect(), so the bean property name is
             * bselect. The flag defaults to false because the sample has no such key.
             */
            private boolean isBselect;

            public boolean isBselect() {
                return isBselect;
            }

            public void setBselect(boolean bselect) {
                isBselect = bselect;
            }

            public String getBuildId() {
                return BuildId;
            }

            public void setBuildId(String BuildId) {
                this.BuildId = BuildId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public List<ListBean> getList() {
                return List;
            }

            public void setList(List<ListBean> List) {
                this.List = List;
            }

            /**
             * One layer of a building: an id, a name and a selection flag.
             */
            public static class ListBean implements Serializable{
                /**
                 * LayerId : 9
                 * Name : 一层
                 */

                private String LayerId;
                private String Name;

                /**
                 * This accessor pair gives a bean property named lselect.
                 */
                public boolean isLselect() {
                    return isLselect;
                }

                public void setLselect(boolean lselect) {
                    isLselect = lselect;
                }

                /**
                 * Declared after its accessors. Java fields are visible across the whole class, so
                 * the order has no effect. It defaults to false.
                 */
                private boolean isLselect;

                public String getLayerId() {
                    return LayerId;
                }

                public void setLayerId(String LayerId) {
                    this.LayerId = LayerId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }
            }
        }

        /**
         * One property-right option. The sample keys are lowercase key and value, while the fields
         * are capitalized Key and Value.
         */
        public static class PropertyRightBean implements Serializable{
            /**
             * key : 1
             * value : 自持
             */

            private int Key;
            private String Value;

            public int getKey() {
                return Key;
            }

            public void setKey(int Key) {
                this.Key = Key;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }

        /**
         * The cost record. It holds the ids that place it (DistId, FacilitiesId, ParkId, BuildId,
         * LayerId), its quantities and amounts, its period, and bookkeeping fields. Primitive
         * fields default to 0 or 0.0 and String fields to null when not set.
         */
        public static class DistBean implements Serializable{
            /**
             * Id : 1
             * DistId : _2
             * FacilitiesId : 99
             * ParkId : _2
             * PropertyRight : 2
             * BuildId : 地块1
             * LayerId : 3
             * Name : 2
             * Value : 2.0
             * Unit : 月
             * OpenTime : 2023-12-01
             * EndTime : 2023-12-31
             * Price : 2.0
             * CostAmount : 4.0
             * PressContact : 3
             * Remaks : 2
             * CreateTime : 2023-12-07T04:02:58
             * CreateUserId : 2
             * IsValid : 0
             * PrintCount : 0
             */

            private int Id;
            private String DistId;
            private String FacilitiesId;
            private String ParkId;
            /**
             * Not in the sample payload, so it stays null unless set separately.
             */
            private String FacilitiesName;
            /**
             * Stored as the int key, not the display text. Showing a name requires looking the key
             * up in the PropertyRight list of the enclosing DataBean.
             */
            private int PropertyRight;//权属
            private String BuildId;//地块
            private String LayerId;//楼层
            private String Name;//配方
            /**
             * Value, Price and CostAmount are independent doubles. Nothing in this class derives
             * CostAmount from the other two, so each must be set explicitly.
             */
            private double Value;//用量
            /**
             * Holds the unit text itself, as the sample shows, not a dictionary id.
             */
            private String Unit;//单位
            /**
             * Both dates are plain strings with no parsing or range check, so callers must parse
             * them before comparing.
             */
            private String OpenTime;//开始日期
            private String EndTime;//结束日期
            private double Price;//点位件数
            private double CostAmount;//总费用
            /**
             * Kept as a String, not a number, so any arithmetic on it needs parsing first.
             */
            private String PressContact;//押金
            /**
             * The field, getter and setter all share this exact spelling, and the sample key uses
             * it too, so a rename has to change all of them together.
             */
            private String Remaks;//备注
            /**
             * A string without a time zone in the sample. It is never parsed here.
             */
            private String CreateTime;
            private String CreateUserId;
            /**
             * IsValid and PrintCount are ints that default to 0, matching the sample values.
             */
            private int IsValid;
            private int PrintCount;

            public String getFacilitiesName() {
                return FacilitiesName;
            }

            public void setFacilitiesName(String facilitiesName) {
                FacilitiesName = facilitiesName;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getDistId() {
                return DistId;
            }

            public void setDistId(String DistId) {
                this.DistId = DistId;
            }

            public String getFacilitiesId() {
                return FacilitiesId;
            }

            public void setFacilitiesId(String FacilitiesId) {
                this.FacilitiesId = FacilitiesId;
            }

            public String getParkId() {
                return ParkId;
            }

            public void setParkId(String ParkId) {
                this.ParkId = ParkId;
            }

            public int getPropertyRight() {
                return PropertyRight;
            }

            public void setPropertyRight(int PropertyRight) {
                this.PropertyRight = PropertyRight;
            }

            public String getBuildId() {
                return BuildId;
            }

            public void setBuildId(String BuildId) {
                this.BuildId = BuildId;
            }

            public String getLayerId() {
                return LayerId;
            }

            public void setLayerId(String LayerId) {
                this.LayerId = LayerId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public double getValue() {
                return Value;
            }

            public void setValue(double Value) {
                this.Value = Value;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public String getOpenTime() {
                return OpenTime;
            }

            public void setOpenTime(String OpenTime) {
                this.OpenTime = OpenTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getCostAmount() {
                return CostAmount;
            }

            public void setCostAmount(double CostAmount) {
                this.CostAmount = CostAmount;
            }

            public String getPressContact() {
                return PressContact;
            }

            public void setPressContact(String PressContact) {
                this.PressContact = PressContact;
            }

            public String getRemaks() {
                return Remaks;
            }

            public void setRemaks(String Remaks) {
                this.Remaks = Remaks;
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

            public int getIsValid() {
                return IsValid;
            }

            public void setIsValid(int IsValid) {
                this.IsValid = IsValid;
            }

            public int getPrintCount() {
                return PrintCount;
            }

            public void setPrintCount(int PrintCount) {
                this.PrintCount = PrintCount;
            }
        }

        /**
         * One node of the category tree. Unlike the capitalized fields elsewhere in this file, its
         * field names are lowercase to match the lowercase keys in the sample. Child nodes are
         * held in a list of ChildrenBean, and a leaf in the sample carries an empty children list.
         */
        public static class CategoryBean implements Serializable{
            /**
             * name : 占用费
             * value : 1
             * parentid : 0
             * selected : true
             * disabled : false
             * children : [{"name":"水","parentid":"1","value":"1","selected":false,"disabled":false,"children":[{"name":"3","parentid":"1","value":"1","selected":false,"disabled":false,"children":[]}]}]
             */

            private String name;
            private String value;
            private String parentid;
            /**
             * Both flags are primitive booleans, so they default to false when absent. The sample
             * root is selected and not disabled.
             */
            private boolean selected;
            private boolean disabled;
            /**
             * Null when never set, which is distinct from the empty list that a sample leaf
             * carries. Code that walks the tree should handle both.
             */
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean isDisabled() {
                return disabled;
            }

            public void setDisabled(boolean disabled) {
                this.disabled = disabled;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

        }
    }
}
