/*
 * Serializable recursive tree node. Each node has a name, a value, a parentid and a list of
 * children of the same type, so nesting depth is unbounded and all levels serialize together.
 * There are no setters.
 */
package com.sky.hs.hsb_whale_steward.common.domain.graden;

import java.io.Serializable;
import java.util.List;

public class ChildrenBean implements Serializable {
    private String name;
    private String value;
    private String parentid;
    private List<ChildrenBean> children;

    public String getName() { return name; }
    public String getValue() { return value; }
    public String getParentid() { return parentid; }
    public List<ChildrenBean> getChildren() { return children; }
}
