/*
 * Category node built only through its six-argument constructor. All fields are read-only except
 * the Selected flag.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import java.util.List;

public class CategoryItemBean {
    private int Leval;
    private String Name;
    private String Value;
    private String Parentid;
    private boolean Selected;
    private List<ChildrenBean> ChildrenBean;

    /**
     * There is no no-argument constructor, so every instance must supply all six values. The given
     * list reference is stored as is, so later changes to the caller's list show through
     * getChildrenBean.
     */
    public CategoryItemBean(int Leval, String Name, String Value, String Parentid, boolean Selected, List<ChildrenBean> ChildrenBean) { this.Leval = Leval; this.Name = Name; this.Value = Value; this.Parentid = Parentid; this.Selected = Selected; this.ChildrenBean = ChildrenBean; }
    public int getLeval() { return Leval; }
    public String getName() { return Name; }
    public String getValue() { return Value; }
    public String getParentid() { return Parentid; }
    public boolean isSelected() { return Selected; }
    public void setSelected(boolean Selected) { this.Selected = Selected; }
    public List<ChildrenBean> getChildrenBean() { return ChildrenBean; }
}
