/*
 * Supplies a tab's title and its selected and unselected icon ints to the FlycoTabLayout
 * CustomTabEntity interface. All three are fixed at construction because the class has no setters.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) { this.title = title; this.selectedIcon = selectedIcon; this.unSelectedIcon = unSelectedIcon; }
    public String getTabTitle() { return title; }
    public int getTabSelectedIcon() { return selectedIcon; }
    public int getTabUnselectedIcon() { return unSelectedIcon; }
}
