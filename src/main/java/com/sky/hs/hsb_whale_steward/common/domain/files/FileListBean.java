/*
 * Holds a list of DataBean records and a plain string called extend, on top of whatever ResMsg
 * supplies. The outer bean only stores and returns its two fields. Each DataBean is a flat set of
 * values, each with a matching get/set pair and no validation, conversion or derived values.
 * Nothing is initialized, so a new instance has null for every String and for the list, and 0 for
 * every int field.
 */
package com.sky.hs.hsb_whale_steward.common.domain.files;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

import java.io.Serializable;
import java.util.List;

/**
 * DataBean also implements Serializable, so a list of them held in data can be written out with
 * the outer bean, as long as the List implementation passed to setData is serializable too.
 */
public class FileListBean  extends ResMsg implements Serializable {
    /**
     * This is a bare String here, unlike the extend fields of the audit beans. Nothing parses it,
     * so callers get back exactly what was set.
     */
    private String extend;
    /**
     * The list stays null until setData is called. There is no empty-list default, so code that
     * iterates it must check for null first.
     */
    private List<DataBean> data;

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list also
     * change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show up here. Passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the list. Each capitalized field has a get/set pair whose name follows the
     * usual JavaBeans form, for example getFolderId and setFolderId for FolderId.
     */
    public static class DataBean implements Serializable{

        /**
         * The int fields, such as Id, IsFolder, HasChildren and IsValid, read as 0 when never set.
         * A getter result of 0 therefore cannot be told apart from a value that was never
         * supplied.
         */
        private int Id;
        private String FolderId;
        private int IsFolder;
        private String Name;
        private String ParentId;
        private String CurrentUnitId;
        private String FileSpaceManagerId;
        private String DepartmentId;
        private String TypeId;
        private int HasChildren;
        private int IsValid;
        private String CreateDate;
        private String CreateUserId;
        private String ValidStartDate;
        private String ValidEndDate;
        private String Remark;
        private String Code;
        private String IndexNumber;
        private String SystemId;
        private String FolderNumber;
        private int PrintCount;
        private String Department;
        private String TypeName;
        private String SpaceName;
        private String CreateDateStr;
        private String Name1;
        private String Name2;
        private String Name3;
        /**
         * Although their names are plural, these are single Strings, and nothing here splits or
         * parses them.
         */
        private String CurrentUnitIds;
        private String DepIds;
        private String TypeIds;
        private String ParkIds;
        /**
         * BorrowStatus and PrintStatus are plain ints with no range check. Any value set is
         * returned unchanged, and 0 is returned if none was set.
         */
        private int BorrowStatus;
        private int PrintStatus;

        /**
         * From here down to setPrintStatus, each setter names its parameter in lower camel case,
         * so the bare assignment reaches the field without this. The setters further down reuse
         * the field's capitalized name and need the this qualifier.
         */
        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            Department = department;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public String getSpaceName() {
            return SpaceName;
        }

        public void setSpaceName(String spaceName) {
            SpaceName = spaceName;
        }

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            CreateDateStr = createDateStr;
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

        public String getName3() {
            return Name3;
        }

        public void setName3(String name3) {
            Name3 = name3;
        }

        public String getCurrentUnitIds() {
            return CurrentUnitIds;
        }

        public void setCurrentUnitIds(String currentUnitIds) {
            CurrentUnitIds = currentUnitIds;
        }

        public String getDepIds() {
            return DepIds;
        }

        public void setDepIds(String depIds) {
            DepIds = depIds;
        }

        public String getTypeIds() {
            return TypeIds;
        }

        public void setTypeIds(String typeIds) {
            TypeIds = typeIds;
        }

        public String getParkIds() {
            return ParkIds;
        }

        public void setParkIds(String parkIds) {
            ParkIds = parkIds;
        }

        public int getBorrowStatus() {
            return BorrowStatus;
        }

        public void setBorrowStatus(int borrowStatus) {
            BorrowStatus = borrowStatus;
        }

        public int getPrintStatus() {
            return PrintStatus;
        }

        public void setPrintStatus(int printStatus) {
            PrintStatus = printStatus;
        }

        public int getId() {
            return Id;
        }

        /**
         * The parameter has the same name as the field and shadows it, so the this qualifier is
         * required. Written as Id = Id, the line would assign the parameter to itself and leave
         * the field unchanged.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public String getFolderId() {
            return FolderId;
        }

        public void setFolderId(String FolderId) {
            this.FolderId = FolderId;
        }

        public int getIsFolder() {
            return IsFolder;
        }

        public void setIsFolder(int IsFolder) {
            this.IsFolder = IsFolder;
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

        public String getCurrentUnitId() {
            return CurrentUnitId;
        }

        public void setCurrentUnitId(String CurrentUnitId) {
            this.CurrentUnitId = CurrentUnitId;
        }

        public String getFileSpaceManagerId() {
            return FileSpaceManagerId;
        }

        public void setFileSpaceManagerId(String FileSpaceManagerId) {
            this.FileSpaceManagerId = FileSpaceManagerId;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(String DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getTypeId() {
            return TypeId;
        }

        public void setTypeId(String TypeId) {
            this.TypeId = TypeId;
        }

        public int getHasChildren() {
            return HasChildren;
        }

        public void setHasChildren(int HasChildren) {
            this.HasChildren = HasChildren;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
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

        public String getValidStartDate() {
            return ValidStartDate;
        }

        public void setValidStartDate(String ValidStartDate) {
            this.ValidStartDate = ValidStartDate;
        }

        public String getValidEndDate() {
            return ValidEndDate;
        }

        public void setValidEndDate(String ValidEndDate) {
            this.ValidEndDate = ValidEndDate;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getIndexNumber() {
            return IndexNumber;
        }

        public void setIndexNumber(String IndexNumber) {
            this.IndexNumber = IndexNumber;
        }

        public String getSystemId() {
            return SystemId;
        }

        public void setSystemId(String SystemId) {
            this.SystemId = SystemId;
        }

        public String getFolderNumber() {
            return FolderNumber;
        }

        public void setFolderNumber(String FolderNumber) {
            this.FolderNumber = FolderNumber;
        }

        public int getPrintCount() {
            return PrintCount;
        }

        public void setPrintCount(int PrintCount) {
            this.PrintCount = PrintCount;
        }
    }
}
