/*
 * Extends ResMsg and holds a park-contract detail reply. Its DataBean carries park text fields and
 * the contract as Key/Value lists before and after a change. It also holds change lists whose
 * entries pair an old and a new value with an int Type, increment lists, and three picture lists.
 * IncrementalListBean and KeyValuesBean are also element types in GardenContractDetailsBean, so
 * they act as shared shapes. Fields are package-private rather than private, so classes in this
 * package can read and write them without the accessors, which only store or return references.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.util.List;

public class ParkContractDetailsBean extends ResMsg {

    /**
     * extend and data have no access modifier, so anything in this package can assign them
     * directly and bypass the setters. Both start null.
     */
    Object extend;
    DataBean data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        //园区业主合同变更信息
        List<KeyTValuesBean> NewClientDatas;
        /**
         * This list and the one above hold KeyTValuesBean entries, each pairing an OldValue with a
         * NewValue. KeyValues and NewKeyValues hold plain KeyValuesBean pairs instead. The two are
         * separate classes and are not interchangeable.
         */
        List<KeyTValuesBean> NewContractList;
        //递增变更信息
        List<IncrementalListBean> NewIncrementalList;
        String UpdateRecordId;
        //审批状态
        int IsApprove;
        /**
         * ApproveList and UserName are typed Object, so their shape is whatever value gets set,
         * and callers must check and cast before use.
         */
        Object ApproveList;
        String ParkName;
        //(String) 园区编号
        String Number;
        String Area;
        String Address;
        /**
         * Longitude and Latitude are strings, so any numeric use needs parsing first.
         * Double.parseDouble throws on null or non-numeric text.
         */
        String Longitude;
        String Latitude;
        String Picture;
        String PictureId;
        Object UserName;
        String ContractId;
        String Remark;
        String OwnerId;
        //原来的合同基本信息
        List<KeyValuesBean> KeyValues;
        //现在的合同基本信息
        List<KeyValuesBean> NewKeyValues;
        //园区合同图片
        List<PicturesBean> ContractPictures;
        //园区照片
        List<PicturesBean> ParkImages;
        /**
         * Pictures is a third list beside ContractPictures and ParkImages. All three use
         * PicturesBean, and each is null until set.
         */
        List<PicturesBean> Pictures;
        List<IncrementalListBean> IncrementalList;
        //修改权限
        int IsEdit;
        /**
         * Type and IsEdit are primitive ints, so an unset value reads 0, the same as a value
         * explicitly set to 0.
         */
        int Type;
        String NewParkID;

        /**
         * ButtonShow and AddincrementStatus are kept as strings, not ints or booleans. Any test on
         * them must compare text and check for null first.
         */
        String ButtonShow;

        String AddincrementStatus;

        public String getAddincrementStatus() {
            return AddincrementStatus;
        }

        public void setAddincrementStatus(String addincrementStatus) {
            AddincrementStatus = addincrementStatus;
        }

        /**
         * The getter returns the stored list itself, so adding or removing entries through it
         * alters this bean.
         */
        public List<KeyTValuesBean> getNewClientDatas() {
            return NewClientDatas;
        }

        public void setNewClientDatas(List<KeyTValuesBean> newClientDatas) {
            NewClientDatas = newClientDatas;
        }


        public List<IncrementalListBean> getNewIncrementalList() {
            return NewIncrementalList;
        }

        public void setNewIncrementalList(List<IncrementalListBean> newIncrementalList) {
            NewIncrementalList = newIncrementalList;
        }

        public List<KeyTValuesBean> getNewContractList() {
            return NewContractList;
        }

        public void setNewContractList(List<KeyTValuesBean> newContractList) {
            NewContractList = newContractList;
        }

        public String getUpdateRecordId() {
            return UpdateRecordId;
        }

        public void setUpdateRecordId(String updateRecordId) {
            UpdateRecordId = updateRecordId;
        }

        public int getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(int isApprove) {
            IsApprove = isApprove;
        }

        public Object getApproveList() {
            return ApproveList;
        }

        public void setApproveList(Object approveList) {
            ApproveList = approveList;
        }

        public String getButtonShow() {
            return ButtonShow;
        }

        public void setButtonShow(String buttonShow) {
            ButtonShow = buttonShow;
        }

        public String getNewParkID() {
            return NewParkID;
        }

        public void setNewParkID(String newParkID) {
            NewParkID = newParkID;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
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

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getPictureId() {
            return PictureId;
        }

        public void setPictureId(String PictureId) {
            this.PictureId = PictureId;
        }

        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object UserName) {
            this.UserName = UserName;
        }

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String ContractId) {
            this.ContractId = ContractId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getOwnerId() {
            return OwnerId;
        }

        public void setOwnerId(String OwnerId) {
            this.OwnerId = OwnerId;
        }

        public int getIsEdit() {
            return IsEdit;
        }

        public void setIsEdit(int IsEdit) {
            this.IsEdit = IsEdit;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }


        public List<KeyValuesBean> getKeyValues() {
            return KeyValues;
        }

        public void setKeyValues(List<KeyValuesBean> KeyValues) {
            this.KeyValues = KeyValues;
        }

        public List<IncrementalListBean> getIncrementalList() {
            return IncrementalList;
        }

        public void setIncrementalList(List<IncrementalListBean> IncrementalList) {
            this.IncrementalList = IncrementalList;
        }

        public List<PicturesBean> getPictures() {
            return Pictures;
        }

        public void setPictures(List<PicturesBean> Pictures) {
            this.Pictures = Pictures;
        }

        public List<PicturesBean> getContractPictures() {
            return ContractPictures;
        }

        public void setContractPictures(List<PicturesBean> ContractPictures) {
            this.ContractPictures = ContractPictures;
        }

        public List<PicturesBean> getParkImages() {
            return ParkImages;
        }

        public void setParkImages(List<PicturesBean> ParkImages) {
            this.ParkImages = ParkImages;
        }

        public List<KeyValuesBean> getNewKeyValues() {
            return NewKeyValues;
        }

        public void setNewKeyValues(List<KeyValuesBean> NewKeyValues) {
            this.NewKeyValues = NewKeyValues;
        }

        /**
         * IncrementalListBean is shared with GardenContractDetailsBean, so adding, renaming or
         * retyping a field here changes both replies. Money and Percentage are strings, so
         * computing an increase means parsing them. Title is typed Object and may hold any value.
         */
        public static class IncrementalListBean {

            String Percentage;
            String DateStr;
            Object Title;
            String Money;

            public String getMoney() {
                return Money;
            }

            public void setMoney(String money) {
                Money = money;
            }

            public Object getTitle() {
                return Title;
            }

            public void setTitle(Object Title) {
                this.Title = Title;
            }

            public String getPercentage() {
                return Percentage;
            }

            public void setPercentage(String Percentage) {
                this.Percentage = Percentage;
            }

            public String getDateStr() {
                return DateStr;
            }

            public void setDateStr(String DateStr) {
                this.DateStr = DateStr;
            }
        }

        /**
         * Type is a primitive int and reads 0 when never set. That value falls outside the four
         * codes listed in the comment below.
         */
        public static class KeyTValuesBean {
            //Type 1添加2删除3修改4Date类型

            String Key;
            /**
             * OldValue and NewValue are strings whatever the Type, so a change under the Date code
             * is held as text and must be parsed before two dates can be compared.
             */
            String OldValue;
            String NewValue;
            int Type;

            public String getKey() {
                return Key;
            }

            public void setKey(String key) {
                Key = key;
            }

            public String getOldValue() {
                return OldValue;
            }

            public void setOldValue(String oldValue) {
                OldValue = oldValue;
            }

            public String getNewValue() {
                return NewValue;
            }

            public void setNewValue(String newValue) {
                NewValue = newValue;
            }

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }
        }

        /**
         * KeyValuesBean is also the element type of GardenContractDetailsBean's KeyValues, so
         * changing its fields changes that reply as well. Key and Value are both strings that stay
         * null until set.
         */
        public static class KeyValuesBean {
            /**
             * 名称
             */
            String Key;
            /**
             * 实体名
             */
            String Value;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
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
         * PicturesBean lacks SourceType, VideoPath, ResourceName, ResourcePath, Extension and
         * TranscodPath, unlike GardenContractDetailsBean's CoverPictureBean. Those values cannot
         * be stored in this type.
         */
        public static class PicturesBean {

            String CreateTime;
            String MiniImg1;
            String MiniImg2;
            int SubType;
            String BigImg;
            String WaterImg;
            int Id;
            String PictureId;
            int Type;
            String SourceId;
            int Sort;
            /**
             * IsCover is a primitive boolean, so a picture whose flag was never set reads false.
             * It is reached through isCover and setCover rather than the isIsCover and setIsCover
             * that CoverPictureBean uses.
             */
            boolean IsCover;

            public String getBigImg() {
                return BigImg;
            }

            public void setBigImg(String bigImg) {
                BigImg = bigImg;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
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

            public String getWaterImg() {
                return WaterImg;
            }

            public void setWaterImg(String waterImg) {
                WaterImg = waterImg;
            }

            public String getSourceId() {
                return SourceId;
            }

            public void setSourceId(String sourceId) {
                SourceId = sourceId;
            }

            public int getId() {
                return Id;
            }

            /**
             * Setters in this class take lower-case parameters, so the bare assignment reaches the
             * field. The DataBean setters above whose parameter repeats the field name need this.
             * for the same effect.
             */
            public void setId(int id) {
                Id = id;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int sort) {
                Sort = sort;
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

            public boolean isCover() {
                return IsCover;
            }

            public void setCover(boolean cover) {
                IsCover = cover;
            }
        }
    }
}
