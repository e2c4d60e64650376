/*
 * Mutable local group: a name fixed at construction plus a MenuBean list that stays null until
 * setList is called.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class GetAllMenu {
    private String Name;
    private List<MenuBean> List;

    public GetAllMenu(String Name) { this.Name = Name; }
    public String getName() { return Name; }
    public List<MenuBean> getList() { return List; }
    public void setList(List<MenuBean> List) { this.List = List; }
}
