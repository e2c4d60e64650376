/*
 * Holds a nested response payload as plain data: the outer bean extends ResMsg with a data object
 * and an extend string, and DataBean carries one record plus a list of follow records (each with
 * its own picture list), a list of name/key/value statistics, one transaction summary and one
 * mediation entry. Every setter stores the value it is given, and every getter returns what was
 * stored, with no validation, parsing, defaulting or copying. Nothing keeps related fields in
 * step, so a code and its display name, a raw time and its formatted string, or an id repeated in
 * a nested bean must each be set on its own. No call order is required; unset references read as
 * null and unset numbers as zero or false.
 */
package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.Serializable;
import java.util.List;

/**
 * Outer wrapper: whatever ResMsg holds is inherited, and this class adds only the data and extend
 * fields, so a caller that reads data must handle null when no DataBean was ever set.
 */
public class CustomerInfoBean extends ResMsg implements Serializable {
    /**
     * Single record rather than a list; replacing it with setData swaps the whole nested tree at
     * once, since the stored reference is the only link to it.
     */
    private DataBean data;
    /**
     * Free text, stored and returned exactly as set; no code here reads or interprets it.
     */
    private String extend;

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are seen
     * by every later caller of getData.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * Static nested class, so it can be created with new CustomerInfoBean.DataBean() without an
     * outer instance; the fields use capitalized names while the accessors use standard bean
     * names, for example ParkName is reached through getParkName and setParkName.
     */
    public static class DataBean {
        private String ParkName;
        private String ParkCode;
        private String StatusName;
        /**
         * Kept apart from LastFlowTime further down; setting one never changes the other, so code
         * that shows this text must not assume it matches the raw value.
         */
        private String LastFlowTimeString;
        private String DistrictName;
        private String CreateTimeString;
        /**
         * Primitive int, so a record whose Id was never set reads as 0 and cannot be told apart
         * from a real 0.
         */
        private int Id;
        private String BusinessClientId;
        private String Phone;
        private String ShortPhone;
        private String Industry;
        private String ClientName;
        /**
         * StartArea and EndArea are two independent doubles; neither setter compares them, so a
         * start above the end, a negative value or NaN is stored as given.
         */
        private double StartArea;
        private double EndArea;
        /**
         * Any double is accepted, including negative values and NaN; rounding or formatting for
         * display is left to the reader of this value.
         */
        private double Price;
        private String Remark;
        private String CarNumber;
        /**
         * Numeric code kept beside LayerName; the two are not linked, so updating one leaves the
         * other stale until it is set as well.
         */
        private int Layer;
        private String DistrictCode;
        /**
         * Same split as Layer: Reasons holds the number and ReasonsName the display text, each set
         * through its own setter with no lookup between them.
         */
        private int Reasons;
        private String CreateTime;
        private String CreateUserId;
        private String UpdateTime;
        /**
         * Stored as an int rather than a boolean, so any integer is accepted; code testing it must
         * pick which values count as valid, since nothing here restricts the range.
         */
        private int IsValid;
        private int Type;
        /**
         * MediationID, ChannelId and SystemId also appear inside BusinessMediationBean; the two
         * copies are separate fields, and setting BusinessMediation does not fill or overwrite
         * these.
         */
        private String MediationID;
        private String ChannelId;
        private String SystemId;
        /**
         * Numeric status with StatusName as its separate display text; no mapping between them
         * exists in this class.
         */
        private int Status;
        private String ParkId;
        /**
         * FlowCount and PublicFlowCount are separate counters, each with its own last-time string;
         * neither is derived from the size of the FollowRecord list.
         */
        private int FlowCount;
        private String LastFlowTime;
        /**
         * Raw transaction time, independent of TransactionTimeString, IsTransaction and the
         * Transaction object; all four are set separately.
         */
        private String TransactionTime;
        private String LoginUserSystemId;
        private String BusinessId;
        private String PublicLastFlowTime;
        private int PublicFlowCount;
        private String ReasonsName;
        private String LayerName;
        private String IndustryName;
        private String Recommender;
        /**
         * AddType and IsFinishPhone are plain ints with default 0; no constants or checks here
         * narrow which values are legal.
         */
        private int AddType;
        private int IsFinishPhone;

        private String TransactionTimeString;
        /**
         * Boolean flag held apart from the Transaction object, so IsTransaction can be true while
         * Transaction is still null, and the reverse; readers should null-check Transaction rather
         * than rely on the flag.
         */
        private boolean IsTransaction;
        /**
         * One nested mediation entry, null until set; its own Id, MediationID and SystemId are
         * separate from the same-named fields on this DataBean.
         */
        private BusinessMediationBean BusinessMediation;
        /**
         * One transaction summary, null until set, not a list; the FollowRecord list may hold
         * richer records that share field names with it, but nothing copies between them.
         */
        private TransactionBean Transaction;

        public TransactionBean getTransaction() {
            return Transaction;
        }

        public void setTransaction(TransactionBean transaction) {
            this.Transaction = transaction;
        }

        public String getTransactionTimeString() {
            return TransactionTimeString;
        }

        public void setTransactionTimeString(String transactionTimeString) {
            this.TransactionTimeString = transactionTimeString;
        }

        /**
         * The accessor pair isIsTransaction and setIsTransaction gives a bean property named
         * isTransaction, so bean-based tools see that name rather than transaction.
         */
        public boolean isIsTransaction() {
            return IsTransaction;
        }

        public void setIsTransaction(boolean isTransaction) {
            this.IsTransaction = isTransaction;
        }

        public BusinessMediationBean getBusinessMediation() {
            return BusinessMediation;
        }

        public void setBusinessMediation(BusinessMediationBean businessMediation) {
            this.BusinessMediation = businessMediation;
        }

        /**
         * FollowRecord and RecordStat are declared here between accessors; Java field order has no
         * effect on behavior, and both lists stay null until their setters are called.
         */
        private List<FollowRecordBean> FollowRecord;
        /**
         * Statistics as a list of name/key/value entries; nothing stops two entries from sharing a
         * Key, so a reader that builds a lookup from it must choose how to resolve duplicates.
         */
        private List<RecordStatBean> RecordStat;

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String parkName) {
            this.ParkName = parkName;
        }

        public String getParkCode() {
            return ParkCode;
        }

        public void setParkCode(String parkCode) {
            this.ParkCode = parkCode;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String statusName) {
            this.StatusName = statusName;
        }

        public String getLastFlowTimeString() {
            return LastFlowTimeString;
        }

        public void setLastFlowTimeString(String lastFlowTimeString) {
            this.LastFlowTimeString = lastFlowTimeString;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public void setDistrictName(String districtName) {
            this.DistrictName = districtName;
        }

        public String getCreateTimeString() {
            return CreateTimeString;
        }

        public void setCreateTimeString(String createTimeString) {
            this.CreateTimeString = createTimeString;
        }

        public String getReasonsName() {
            return ReasonsName;
        }

        public void setReasonsName(String reasonsName) {
            this.ReasonsName = reasonsName;
        }

        public String getLayerName() {
            return LayerName;
        }

        public void setLayerName(String layerName) {
            this.LayerName = layerName;
        }

        public String getIndustryName() {
            return IndustryName;
        }

        public void setIndustryName(String industryName) {
            this.IndustryName = industryName;
        }

        public String getRecommender() {
            return Recommender;
        }

        public void setRecommender(String recommender) {
            this.Recommender = recommender;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            this.Id = id;
        }

        public String getBusinessClientId() {
            return BusinessClientId;
        }

        public void setBusinessClientId(String businessClientId) {
            this.BusinessClientId = businessClientId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            this.Phone = phone;
        }

        public String getShortPhone() {
            return ShortPhone;
        }

        public void setShortPhone(String shortPhone) {
            this.ShortPhone = shortPhone;
        }

        public String getIndustry() {
            return Industry;
        }

        public void setIndustry(String industry) {
            this.Industry = industry;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String clientName) {
            this.ClientName = clientName;
        }

        public double getStartArea() {
            return StartArea;
        }

        /**
         * Stores the argument directly with no check against EndArea; setting 120.0 here while
         * EndArea holds 80.0 leaves a start above the end.
         */
        public void setStartArea(double startArea) {
            this.StartArea = startArea;
        }

        public double getEndArea() {
            return EndArea;
        }

        public void setEndArea(double endArea) {
            this.EndArea = endArea;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            this.Price = price;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            this.Remark = remark;
        }

        public String getCarNumber() {
            return CarNumber;
        }

        public void setCarNumber(String carNumber) {
            this.CarNumber = carNumber;
        }

        public int getLayer() {
            return Layer;
        }

        public void setLayer(int layer) {
            this.Layer = layer;
        }

        public String getDistrictCode() {
            return DistrictCode;
        }

        public void setDistrictCode(String districtCode) {
            this.DistrictCode = districtCode;
        }

        public int getReasons() {
            return Reasons;
        }

        public void setReasons(int reasons) {
            this.Reasons = reasons;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            this.CreateTime = createTime;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.CreateUserId = createUserId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.UpdateTime = updateTime;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int isValid) {
            this.IsValid = isValid;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            this.Type = type;
        }

        public String getMediationID() {
            return MediationID;
        }

        public void setMediationID(String mediationID) {
            this.MediationID = mediationID;
        }

        public String getChannelId() {
            return ChannelId;
        }

        public void setChannelId(String channelId) {
            this.ChannelId = channelId;
        }

        public String getSystemId() {
            return SystemId;
        }

        public void setSystemId(String systemId) {
            this.SystemId = systemId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            this.Status = status;
        }

        public String getParkId() {
            return ParkId;
        }

        public void setParkId(String parkId) {
            this.ParkId = parkId;
        }

        public int getFlowCount() {
            return FlowCount;
        }

        public void setFlowCount(int flowCount) {
            this.FlowCount = flowCount;
        }

        public String getLastFlowTime() {
            return LastFlowTime;
        }

        public void setLastFlowTime(String lastFlowTime) {
            this.LastFlowTime = lastFlowTime;
        }

        public String getTransactionTime() {
            return TransactionTime;
        }

        public void setTransactionTime(String transactionTime) {
            this.TransactionTime = transactionTime;
        }

        public String getLoginUserSystemId() {
            return LoginUserSystemId;
        }

        public void setLoginUserSystemId(String loginUserSystemId) {
            this.LoginUserSystemId = loginUserSystemId;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String businessId) {
            this.BusinessId = businessId;
        }

        public String getPublicLastFlowTime() {
            return PublicLastFlowTime;
        }

        public void setPublicLastFlowTime(String publicLastFlowTime) {
            this.PublicLastFlowTime = publicLastFlowTime;
        }

        public int getPublicFlowCount() {
            return PublicFlowCount;
        }

        public void setPublicFlowCount(int publicFlowCount) {
            this.PublicFlowCount = publicFlowCount;
        }

        public int getAddType() {
            return AddType;
        }

        public void setAddType(int addType) {
            this.AddType = addType;
        }

        public int getIsFinishPhone() {
            return IsFinishPhone;
        }

        public void setIsFinishPhone(int isFinishPhone) {
            this.IsFinishPhone = isFinishPhone;
        }

        /**
         * Returns the stored list reference, not a copy, so adding or removing follow records
         * through the result changes this bean; null is returned if setFollowRecord was never
         * called.
         */
        public List<FollowRecordBean> getFollowRecord() {
            return FollowRecord;
        }

        /**
         * Keeps the caller's list as is, so later changes the caller makes to that list show
         * through getFollowRecord; passing null clears it.
         */
        public void setFollowRecord(List<FollowRecordBean> followRecord) {
            this.FollowRecord = followRecord;
        }

        public List<RecordStatBean> getRecordStat() {
            return RecordStat;
        }

        public void setRecordStat(List<RecordStatBean> recordStat) {
            this.RecordStat = recordStat;
        }

        /**
         * One follow record; most fields repeat names found on DataBean or TransactionBean, yet
         * each copy is an independent field that this class never syncs with the others.
         */
        public static class FollowRecordBean {
            private String BusinessClientId;
            private String Title;
            private String Remark;
            private String CreateTime;
            private String CreateUserId;
            private String ParkId;
            private String SystemId;
            /**
             * Two identifiers per record: Id is a primitive int defaulting to 0, while
             * FollowRecordId is a string defaulting to null.
             */
            private int Id;
            private String FollowRecordId;
            private int IsValid;
            private int UserType;
            private String FlowTime;
            /**
             * Numeric flow status, with FlowStatusName as its separate display text; neither
             * setter updates the other.
             */
            private int FlowStatus;
            /**
             * An int, not a boolean, so any value is accepted; nothing in the list enforces that
             * only one record carries a given IsLast value.
             */
            private int IsLast;
            private String CreateUserName;
            private String TransactionUserId;
            private String TransactionUserName;
            private String TransactionPCCID;
            private String LoginUserSystemId;
            private String BusinessId;
            /**
             * IsPublic, IsConfirm and IsZJConfirm are three int flags with default 0;
             * ZJConfirmDate is a separate string and is not cleared or set when IsZJConfirm
             * changes.
             */
            private int IsPublic;
            private int IsConfirm;
            private int IsZJConfirm;
            /**
             * The one true boolean among this record's flags; it defaults to false, and no other
             * field changes when it is set.
             */
            private boolean IsDelete;
            private String ZJConfirmDate;

            private String FlowTimeString;

            private String FlowStatusName;

            /**
             * Pictures for this record, null until set and returned without copying.
             */
            private List<PicListBean> Pictures;

            public String getFlowTimeString() {
                return FlowTimeString;
            }

            public void setFlowTimeString(String flowTimeString) {
                this.FlowTimeString = flowTimeString;
            }

            /**
             * With isIsDelete and setIsDelete the bean property is named isDelete, whereas
             * TransactionBean's isDelete and setDelete give a property named delete for the same
             * field name.
             */
            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean isDelete) {
                this.IsDelete = isDelete;
            }

            public String getFlowStatusName() {
                return FlowStatusName;
            }

            public void setFlowStatusName(String flowStatusName) {
                this.FlowStatusName = flowStatusName;
            }

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                this.Id = id;
            }

            public String getFollowRecordId() {
                return FollowRecordId;
            }

            public void setFollowRecordId(String followRecordId) {
                this.FollowRecordId = followRecordId;
            }

            public String getBusinessClientId() {
                return BusinessClientId;
            }

            public void setBusinessClientId(String businessClientId) {
                this.BusinessClientId = businessClientId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                this.Title = title;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                this.Remark = remark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                this.CreateTime = createTime;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String createUserId) {
                this.CreateUserId = createUserId;
            }

            public String getParkId() {
                return ParkId;
            }

            public void setParkId(String parkId) {
                this.ParkId = parkId;
            }

            public String getSystemId() {
                return SystemId;
            }

            public void setSystemId(String systemId) {
                this.SystemId = systemId;
            }

            public int getIsValid() {
                return IsValid;
            }

            public void setIsValid(int isValid) {
                this.IsValid = isValid;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                this.UserType = userType;
            }

            public String getFlowTime() {
                return FlowTime;
            }

            public void setFlowTime(String flowTime) {
                this.FlowTime = flowTime;
            }

            public int getFlowStatus() {
                return FlowStatus;
            }

            public void setFlowStatus(int flowStatus) {
                this.FlowStatus = flowStatus;
            }

            public int getIsLast() {
                return IsLast;
            }

            public void setIsLast(int isLast) {
                this.IsLast = isLast;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.CreateUserName = createUserName;
            }

            public String getTransactionUserId() {
                return TransactionUserId;
            }

            public void setTransactionUserId(String transactionUserId) {
                this.TransactionUserId = transactionUserId;
            }

            public String getTransactionUserName() {
                return TransactionUserName;
            }

            public void setTransactionUserName(String transactionUserName) {
                this.TransactionUserName = transactionUserName;
            }

            public String getTransactionPCCID() {
                return TransactionPCCID;
            }

            public void setTransactionPCCID(String transactionPCCID) {
                this.TransactionPCCID = transactionPCCID;
            }

            public String getLoginUserSystemId() {
                return LoginUserSystemId;
            }

            public void setLoginUserSystemId(String loginUserSystemId) {
                this.LoginUserSystemId = loginUserSystemId;
            }

            public String getBusinessId() {
                return BusinessId;
            }

            public void setBusinessId(String businessId) {
                this.BusinessId = businessId;
            }

            public int getIsPublic() {
                return IsPublic;
            }

            public void setIsPublic(int isPublic) {
                this.IsPublic = isPublic;
            }

            public int getIsConfirm() {
                return IsConfirm;
            }

            public void setIsConfirm(int isConfirm) {
                this.IsConfirm = isConfirm;
            }

            public int getIsZJConfirm() {
                return IsZJConfirm;
            }

            public void setIsZJConfirm(int isZJConfirm) {
                this.IsZJConfirm = isZJConfirm;
            }
            /**
             * Under the JavaBeans rule that a name starting with two capitals keeps its case, this
             * getter gives a property named ZJConfirmDate rather than one starting lower-case.
             */
            public String getZJConfirmDate() {
                return ZJConfirmDate;
            }

            /**
             * The parameter zJConfirmDate differs from the field ZJConfirmDate only by the case of
             * its first letter, which is why the explicit this prefix is not needed to tell them
             * apart, though it is used here.
             */
            public void setZJConfirmDate(String zJConfirmDate) {
                this.ZJConfirmDate = zJConfirmDate;
            }

            public List<PicListBean> getPictures() {
                return Pictures;
            }

            public void setPictures(List<PicListBean> pictures) {
                this.Pictures = pictures;
            }
            /**
             * Static class nested two levels deep, reached as
             * CustomerInfoBean.DataBean.FollowRecordBean.PicListBean, and usable without any
             * enclosing instance.
             */
            public static  class PicListBean {
                private int Id;
                /**
                 * Several fields here are typed Object, so any value can be stored; a reader must
                 * check the runtime type before casting, since a wrong cast throws
                 * ClassCastException.
                 */
                private Object PictureId;
                private Object MiniImg1;
                private Object MiniImg2;
                /**
                 * One of only two string fields here, beside CreateTime; the other image and path
                 * fields are declared as Object.
                 */
                private String BigImg;
                private Object WaterImg;
                private int Type;
                private int SubType;
                private Object SourceId;
                private String CreateTime;
                /**
                 * Boolean default false; nothing here checks that exactly one picture in a list is
                 * marked as cover.
                 */
                private boolean IsCover;
                /**
                 * Stored as given; the picture list is not reordered by this value, so any sorting
                 * by Sort is up to the reader.
                 */
                private int Sort;
                private int SourceType;
                private Object VideoPath;
                private Object ResourceName;
                private Object ResourcePath;
                private Object Extension;
                private Object TranscodPath;

                public int getId() {
                    return Id;
                }

                public void setId(int id) {
                    this.Id = id;
                }

                /**
                 * Returns whatever object was stored, possibly null, with no conversion to a
                 * string or number.
                 */
                public Object getPictureId() {
                    return PictureId;
                }

                public void setPictureId(Object pictureId) {
                    this.PictureId = pictureId;
                }

                public Object getMiniImg1() {
                    return MiniImg1;
                }

                public void setMiniImg1(Object miniImg1) {
                    this.MiniImg1 = miniImg1;
                }

                public Object getMiniImg2() {
                    return MiniImg2;
                }

                public void setMiniImg2(Object miniImg2) {
                    this.MiniImg2 = miniImg2;
                }

                public String getBigImg() {
                    return BigImg;
                }

                public void setBigImg(String bigImg) {
                    this.BigImg = bigImg;
                }

                public Object getWaterImg() {
                    return WaterImg;
                }

                public void setWaterImg(Object waterImg) {
                    this.WaterImg = waterImg;
                }

                public int getType() {
                    return Type;
                }

                public void setType(int type) {
                    this.Type = type;
                }

                public int getSubType() {
                    return SubType;
                }

                public void setSubType(int subType) {
                    this.SubType = subType;
                }

                public Object getSourceId() {
                    return SourceId;
                }

                public void setSourceId(Object sourceId) {
                    this.SourceId = sourceId;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String createTime) {
                    this.CreateTime = createTime;
                }

                public boolean isIsCover() {
                    return IsCover;
                }

                public void setIsCover(boolean isCover) {
                    this.IsCover = isCover;
                }

                public int getSort() {
                    return Sort;
                }

                public void setSort(int sort) {
                    this.Sort = sort;
                }

                public int getSourceType() {
                    return SourceType;
                }

                public void setSourceType(int sourceType) {
                    this.SourceType = sourceType;
                }

                public Object getVideoPath() {
                    return VideoPath;
                }

                public void setVideoPath(Object videoPath) {
                    this.VideoPath = videoPath;
                }

                public Object getResourceName() {
                    return ResourceName;
                }

                public void setResourceName(Object resourceName) {
                    this.ResourceName = resourceName;
                }

                public Object getResourcePath() {
                    return ResourcePath;
                }

                public void setResourcePath(Object resourcePath) {
                    this.ResourcePath = resourcePath;
                }

                public Object getExtension() {
                    return Extension;
                }

                public void setExtension(Object extension) {
                    this.Extension = extension;
                }

                public Object getTranscodPath() {
                    return TranscodPath;
                }

                public void setTranscodPath(Object transcodPath) {
                    this.TranscodPath = transcodPath;
                }
            }
        }

        /**
         * Flat entry with two strings and an int; Value is primitive, so an entry built without
         * setValue reads as 0.
         */
        public static class RecordStatBean {
            private String Name;
            private String Key;
            /**
             * Primitive int, so totals summed across entries can overflow past Integer.MAX_VALUE
             * without any check here.
             */
            private int Value;

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                this.Name = name;
            }

            public String getKey() {
                return Key;
            }

            public void setKey(String key) {
                this.Key = key;
            }

            public int getValue() {
                return Value;
            }

            public void setValue(int value) {
                this.Value = value;
            }
        }

        /**
         * A smaller record that repeats field names from FollowRecordBean, such as FollowRecordId,
         * Title, FlowStatus and the confirm flags; it is a separate type, and none of its values
         * are copied from or to the follow records.
         */
        public static class TransactionBean {
            /**
             * Boolean with default false, exposed through isDelete and setDelete rather than the
             * isIsDelete style used elsewhere.
             */
            private boolean IsDelete;
            private String FollowRecordId;
            private String SystemId;
            private String Title;
            private String CreateUserName;
            private String ZJConfirmDate;
            private int FlowStatus;
            private int IsPublic;
            private int IsConfirm;
            private int IsZJConfirm;
            private String FlowTimeString;
            private String FlowStatusName;

            public String getFlowTimeString() {
                return FlowTimeString;
            }

            public void setFlowTimeString(String flowTimeString) {
                // The setters in this class assign without this, which works only because each
                // parameter name starts lower-case while the field starts upper-case; renaming a
                // parameter to match its field exactly would turn the line into a self-assignment
                // and the field would keep its old value.
                FlowTimeString = flowTimeString;
            }

            public String getFlowStatusName() {
                return FlowStatusName;
            }

            public void setFlowStatusName(String flowStatusName) {
                FlowStatusName = flowStatusName;
            }

            public String getFollowRecordId() {
                return FollowRecordId;
            }

            public void setFollowRecordId(String followRecordId) {
                FollowRecordId = followRecordId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public String getSystemId() {
                return SystemId;
            }

            public void setSystemId(String systemId) {
                SystemId = systemId;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String createUserName) {
                CreateUserName = createUserName;
            }

            public String getZJConfirmDate() {
                return ZJConfirmDate;
            }

            public void setZJConfirmDate(String zJConfirmDate) {
                ZJConfirmDate = zJConfirmDate;
            }

            public int getFlowStatus() {
                return FlowStatus;
            }

            public void setFlowStatus(int flowStatus) {
                FlowStatus = flowStatus;
            }

            public int getIsPublic() {
                return IsPublic;
            }

            public void setIsPublic(int isPublic) {
                IsPublic = isPublic;
            }

            public int getIsConfirm() {
                return IsConfirm;
            }

            public void setIsConfirm(int isConfirm) {
                IsConfirm = isConfirm;
            }

            public int getIsZJConfirm() {
                return IsZJConfirm;
            }

            public void setIsZJConfirm(int isZJConfirm) {
                IsZJConfirm = isZJConfirm;
            }

            /**
             * Property name becomes delete under bean rules, so tools that bind by property name
             * see a different key here than for FollowRecordBean's IsDelete.
             */
            public boolean isDelete() {
                return IsDelete;
            }

            public void setDelete(boolean delete) {
                IsDelete = delete;
            }
        }

        /**
         * Mediation entry whose accessors come before its fields; Java resolves the names
         * regardless of declaration order, so moving the fields changes nothing.
         */
        public static class BusinessMediationBean {
            private int Id;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                // Assigns the capitalized field from the lower-case parameter without this; the
                // same naming rule as in TransactionBean keeps this from being a self-assignment.
                Id = id;
            }

            public String getMediationID() {
                return MediationID;
            }

            public void setMediationID(String mediationID) {
                MediationID = mediationID;
            }

            public String getChannelId() {
                return ChannelId;
            }

            public void setChannelId(String channelId) {
                ChannelId = channelId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String phone) {
                Phone = phone;
            }

            public String getWorkDate() {
                return WorkDate;
            }

            public void setWorkDate(String workDate) {
                WorkDate = workDate;
            }

            public int getIsAdmin() {
                return IsAdmin;
            }

            public void setIsAdmin(int isAdmin) {
                IsAdmin = isAdmin;
            }

            public String getClientSettledInId() {
                return ClientSettledInId;
            }

            public void setClientSettledInId(String clientSettledInId) {
                ClientSettledInId = clientSettledInId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String updateTime) {
                UpdateTime = updateTime;
            }

            public int getIsValid() {
                return IsValid;
            }

            public void setIsValid(int isValid) {
                IsValid = isValid;
            }

            public int getIsApprove() {
                return IsApprove;
            }

            public void setIsApprove(int isApprove) {
                IsApprove = isApprove;
            }

            public String getSystemId() {
                return SystemId;
            }

            public void setSystemId(String systemId) {
                SystemId = systemId;
            }

            /**
             * Fields declared after the accessors that use them; MediationID, ChannelId and
             * SystemId also exist on DataBean, and the two sets are never synchronized.
             */
            private String MediationID;
            private String ChannelId;
            private String Name;
            private String Phone;
            private String WorkDate;
            /**
             * IsAdmin, IsValid and IsApprove are int flags defaulting to 0, with any integer
             * accepted by their setters.
             */
            private int IsAdmin;
            private String ClientSettledInId;
            private String CreateTime;
            private String UpdateTime;
            private int IsValid;
            private int IsApprove;
            private String SystemId;
        }
    }
}
