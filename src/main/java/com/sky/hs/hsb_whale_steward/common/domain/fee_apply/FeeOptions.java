/*
 * Plain mutable record of six string fields with getters and setters, plus a transient list of
 * strings.
 */
package com.sky.hs.hsb_whale_steward.common.domain.fee_apply;

import java.util.ArrayList;

public class FeeOptions {
    private String FeeAcount;
    private String Number;
    private String ProjectName;
    private String Remarks;
    private String Unit;
    private String UnitPrice;
    /**
     * Public and transient, so Java serialization and Gson in its default setup skip it, and it
     * never travels with the other fields. It starts as an empty list rather than null, but
     * because it is public it can be reassigned.
     */
    public transient ArrayList<String> mPicList = new ArrayList<>();

    public String getFeeAcount() { return FeeAcount; }
    public void setFeeAcount(String FeeAcount) { this.FeeAcount = FeeAcount; }
    public String getNumber() { return Number; }
    public void setNumber(String Number) { this.Number = Number; }
    public String getProjectName() { return ProjectName; }
    public void setProjectName(String ProjectName) { this.ProjectName = ProjectName; }
    public String getRemarks() { return Remarks; }
    public void setRemarks(String Remarks) { this.Remarks = Remarks; }
    public String getUnit() { return Unit; }
    public void setUnit(String Unit) { this.Unit = Unit; }
    public String getUnitPrice() { return UnitPrice; }
    public void setUnitPrice(String UnitPrice) { this.UnitPrice = UnitPrice; }
}
