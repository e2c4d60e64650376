/*
 * Holds one project record returned as a response: ProjectInfoBean adds a single DataBean payload
 * and an untyped extend value to what ResMsg supplies. DataBean carries the project's scalar
 * details plus lists of FollowsBean, PicListBean and BuildsBean, and each BuildsBean holds its own
 * list of FloorsBean. Every class is a plain mutable container whose getters return the stored
 * value or reference and whose setters replace it, with no validation, copying or derived values.
 * All six classes implement Serializable, so the declared fields of a whole tree can go through
 * Java serialization as long as every Object-typed value and list stored in it is serializable
 * too.
 */
package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.Serializable;
import java.util.List;

public class ProjectInfoBean extends ResMsg implements Serializable {

    /**
     * Null until setData is called, so code reading nested project details must check it first;
     * the getter hands back this same DataBean, so edits made through it change this response.
     */
    private DataBean data;
    /**
     * Typed Object, so any value can be stored and a reader must test its runtime type before
     * casting; if it holds something that is not Serializable, serializing this bean throws
     * NotSerializableException.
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
     * Primitive fields such as Status, UnitPrice, Area and IsHaveCanteen read as 0 or 0.0 when
     * never set, so an absent value cannot be told apart from a real zero; every String and List
     * field reads as null instead.
     */
    public static class DataBean implements Serializable {

        private int Status;
        private String SystemId;
        private String Remark;
        private String ProjectNumber;
        private int FollowShowStatus;
        private int DealShowStatus;
        private String Title;
        private String BusinessId;
        private String NewParkId;
        /**
         * Price and area are binary doubles, so decimal amounts may not be held exactly; compare
         * them with a tolerance rather than ==, and round them before display.
         */
        private double UnitPrice;
        private double Area;
        private String District;
        private String Address;
        /**
         * Coordinates are kept as text rather than numbers, so any map or distance use must parse
         * them and cope with null or malformed strings itself.
         */
        private String Longitude;
        private String Latitude;
        private String Video;
        /**
         * Follows and Deal share the FollowsBean element type, so entries in both lists carry the
         * same fields and the same check flag.
         */
        private List<FollowsBean> Follows;
        private List<FollowsBean> Deal;
        private List<String> Label;
        private List<PicListBean> PicList;
        private List<BuildsBean> Builds;
        private String HeadImage;
        private String BusinessNumber;
        /**
         * Held as an int rather than a boolean, so any integer is accepted; nothing in this class
         * maps it to yes or no or ties it to DormitoryStr, and the same holds for IsHaveCanteen
         * and CanteenStr.
         */
        private int IsHaveDormitory;
        private int IsHaveCanteen;
        private String OldAndNewType;
        private String StructureType;
        private String WorkshopType;
        private String DormitoryStr;
        private String CanteenStr;

        public String getDormitoryStr() {
            return DormitoryStr;
        }

        /**
         * The parameter name differs from the field only in case, so the bare assignment reaches
         * the field; renaming the parameter to match the field exactly would turn this into a
         * self-assignment and the value would be lost.
         */
        public void setDormitoryStr(String dormitoryStr) {
            DormitoryStr = dormitoryStr;
        }

        public String getCanteenStr() {
            return CanteenStr;
        }

        public void setCanteenStr(String canteenStr) {
            CanteenStr = canteenStr;
        }

        public String getWorkshopType() {
            return WorkshopType;
        }

        public void setWorkshopType(String workshopType) {
            WorkshopType = workshopType;
        }

        public String getStructureType() {
            return StructureType;
        }

        public void setStructureType(String structureType) {
            StructureType = structureType;
        }

        public String getOldAndNewType() {
            return OldAndNewType;
        }

        public void setOldAndNewType(String oldAndNewType) {
            OldAndNewType = oldAndNewType;
        }

        public int getIsHaveDormitory() {
            return IsHaveDormitory;
        }

        public void setIsHaveDormitory(int isHaveDormitory) {
            IsHaveDormitory = isHaveDormitory;
        }

        public int getIsHaveCanteen() {
            return IsHaveCanteen;
        }

        public void setIsHaveCanteen(int isHaveCanteen) {
            IsHaveCanteen = isHaveCanteen;
        }

        public String getBusinessNumber() {
            return BusinessNumber;
        }

        public void setBusinessNumber(String businessNumber) {
            BusinessNumber = businessNumber;
        }

        /**
         * Declared among the accessors rather than with the other fields, but it is an ordinary
         * instance field, null until setPhone is called.
         */
        private String Phone;

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public void setHeadImage(String headImage) {
            HeadImage = headImage;
        }

        public int getStatus() {
            return Status;
        }

        /**
         * Here the parameter has exactly the field's name, so this. is what makes the assignment
         * reach the field instead of the parameter.
         */
        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getSystemId() {
            return SystemId;
        }

        public void setSystemId(String SystemId) {
            this.SystemId = SystemId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getProjectNumber() {
            return ProjectNumber;
        }

        public void setProjectNumber(String ProjectNumber) {
            this.ProjectNumber = ProjectNumber;
        }

        public int getFollowShowStatus() {
            return FollowShowStatus;
        }

        public void setFollowShowStatus(int FollowShowStatus) {
            this.FollowShowStatus = FollowShowStatus;
        }

        public int getDealShowStatus() {
            return DealShowStatus;
        }

        public void setDealShowStatus(int DealShowStatus) {
            this.DealShowStatus = DealShowStatus;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getNewParkId() {
            return NewParkId;
        }

        public void setNewParkId(String NewParkId) {
            this.NewParkId = NewParkId;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public double getArea() {
            return Area;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public String getDistrict() {
            return District;
        }

        public void setDistrict(String District) {
            this.District = District;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getVideo() {
            return Video;
        }

        public void setVideo(String Video) {
            this.Video = Video;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the result changes
         * this bean; it is null if setFollows was never called.
         */
        public List<FollowsBean> getFollows() {
            return Follows;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through getFollows, and passing null clears it.
         */
        public void setFollows(List<FollowsBean> Follows) {
            this.Follows = Follows;
        }

        public List<FollowsBean> getDeal() {
            return Deal;
        }

        public void setDeal(List<FollowsBean> Deal) {
            this.Deal = Deal;
        }

        public List<String> getLabel() {
            return Label;
        }

        public void setLabel(List<String> Label) {
            this.Label = Label;
        }

        /**
         * Like the other list getters here, this exposes the live list, so sorting it in place
         * reorders the bean's pictures as well.
         */
        public List<PicListBean> getPicList() {
            return PicList;
        }

        public void setPicList(List<PicListBean> PicList) {
            this.PicList = PicList;
        }

        public List<BuildsBean> getBuilds() {
            return Builds;
        }

        public void setBuilds(List<BuildsBean> Builds) {
            this.Builds = Builds;
        }

        /**
         * CreateDate is kept as a plain string with no parsing or format check, so ordering
         * entries by date needs the caller to parse it.
         */
        public static class FollowsBean implements Serializable {
            private String BusinessClientId;
            private String CreateUserName;
            private String ClientName;
            private String CreateDate;
            /**
             * The accessors are named isCheck and setCheck, so JavaBeans introspection reports
             * this as a property called check; it is false on every new entry until set.
             */
            private boolean isCheck;

            public String getBusinessClientId() {
                return BusinessClientId;
            }

            public void setBusinessClientId(String businessClientId) {
                BusinessClientId = businessClientId;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String createUserName) {
                CreateUserName = createUserName;
            }

            public String getClientName() {
                return ClientName;
            }

            public void setClientName(String clientName) {
                ClientName = clientName;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String createDate) {
                CreateDate = createDate;
            }
        }

        /**
         * Many fields are typed Object, so each keeps whatever runtime type was stored; of the
         * rest, only BigImg and CreateTime are Strings and the others are primitives that default
         * to 0 or false.
         */
        public static class PicListBean implements Serializable {

            private int Id;
            private Object PictureId;
            private Object MiniImg1;
            private Object MiniImg2;
            private String BigImg;
            private Object WaterImg;
            private int Type;
            private int SubType;
            private Object SourceId;
            private String CreateTime;
            /**
             * With the getter named isIsCover, JavaBeans introspection sees a boolean property
             * named isCover rather than cover.
             */
            private boolean IsCover;
            private int Sort;
            private int SourceType;
            private Object VideoPath;
            private Object ResourceName;
            private Object ResourcePath;
            private Object Extension;
            /**
             * Like VideoPath and ResourcePath this is Object-typed; a non-Serializable value in
             * any of them makes serializing the enclosing bean fail.
             */
            private Object TranscodPath;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public Object getPictureId() {
                return PictureId;
            }

            public void setPictureId(Object PictureId) {
                this.PictureId = PictureId;
            }

            public Object getMiniImg1() {
                return MiniImg1;
            }

            public void setMiniImg1(Object MiniImg1) {
                this.MiniImg1 = MiniImg1;
            }

            public Object getMiniImg2() {
                return MiniImg2;
            }

            public void setMiniImg2(Object MiniImg2) {
                this.MiniImg2 = MiniImg2;
            }

            public String getBigImg() {
                return BigImg;
            }

            public void setBigImg(String BigImg) {
                this.BigImg = BigImg;
            }

            public Object getWaterImg() {
                return WaterImg;
            }

            public void setWaterImg(Object WaterImg) {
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

            public Object getSourceId() {
                return SourceId;
            }

            public void setSourceId(Object SourceId) {
                this.SourceId = SourceId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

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

            public Object getVideoPath() {
                return VideoPath;
            }

            public void setVideoPath(Object VideoPath) {
                this.VideoPath = VideoPath;
            }

            public Object getResourceName() {
                return ResourceName;
            }

            public void setResourceName(Object ResourceName) {
                this.ResourceName = ResourceName;
            }

            public Object getResourcePath() {
                return ResourcePath;
            }

            public void setResourcePath(Object ResourcePath) {
                this.ResourcePath = ResourcePath;
            }

            public Object getExtension() {
                return Extension;
            }

            public void setExtension(Object Extension) {
                this.Extension = Extension;
            }

            public Object getTranscodPath() {
                return TranscodPath;
            }

            public void setTranscodPath(Object TranscodPath) {
                this.TranscodPath = TranscodPath;
            }
        }
        /**
         * Pairs a building name with its floors and has its own check flag, separate from the one
         * in FollowsBean but with the same check property naming.
         */
        public static class BuildsBean implements Serializable {

            private String Name;
            /**
             * Null until setFloors is called; getFloors returns this same list, so callers
             * iterating it should check for null first.
             */
            private List<FloorsBean> Floors;
            private boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public List<FloorsBean> getFloors() {
                return Floors;
            }

            public void setFloors(List<FloorsBean> Floors) {
                this.Floors = Floors;
            }

            /**
             * Repeats the UnitPrice and Area pair that DataBean holds at project level, but
             * nothing in these classes sums floors into the project values or checks that they
             * agree.
             */
            public static class FloorsBean implements Serializable {

                private String Name;
                /**
                 * Doubles defaulting to 0.0, with the same inexact decimal behaviour as the
                 * project-level pair.
                 */
                private double UnitPrice;
                private double Area;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public double getUnitPrice() {
                    return UnitPrice;
                }

                public void setUnitPrice(double UnitPrice) {
                    this.UnitPrice = UnitPrice;
                }

                public double getArea() {
                    return Area;
                }

                public void setArea(double Area) {
                    this.Area = Area;
                }
            }
        }



    }
}
