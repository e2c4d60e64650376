/*
 * Mutable record of Id, Name, Remark and a selection flag.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class TypeBean {
    private String Id;
    private String Name;
    private String Remark;
    private boolean IsSelected;

    public TypeBean() {}
    /**
     * Sets only Id and Name, leaving Remark null and IsSelected false. Remark has no setter, so
     * only reflection can fill it.
     */
    public TypeBean(String Id, String Name) { this.Id = Id; this.Name = Name; }
    public String getId() { return Id; }
    public void setId(String Id) { this.Id = Id; }
    public String getName() { return Name; }
    public void setName(String Name) { this.Name = Name; }
    public String getRemark() { return Remark; }
    public boolean isIsSelected() { return IsSelected; }
    public void setIsSelected(boolean IsSelected) { this.IsSelected = IsSelected; }
}
