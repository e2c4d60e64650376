/*
 * A menu entry whose Name and Nun are fixed at construction, while its Check flag can be changed
 * later through setCheck.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class MoreMenuBean {
    private String Name;
    private int Nun;
    private boolean Check;

    public MoreMenuBean(String Name, int Nun, boolean Check) { this.Name = Name; this.Nun = Nun; this.Check = Check; }
    public String getName() { return Name; }
    public int getNun() { return Nun; }
    public boolean isCheck() { return Check; }
    public void setCheck(boolean Check) { this.Check = Check; }
}
