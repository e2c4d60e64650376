/*
 * Holds one menu entry for display: icon ids, title, content, color and a right-side flag. Four
 * constructors each take more arguments than the one before.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class MenuBean {
    public int resId;
    public int resId2;
    public String title;
    public String content;
    /**
     * Stays empty unless a four- or five-argument constructor is used. resId2 likewise stays 0
     * except with the five-argument one, and content stays null with the two-argument one.
     */
    public String color = "";
    /**
     * True with every constructor; change it by assigning the public field.
     */
    public boolean showRight = true;

    public MenuBean(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public MenuBean(int resId, String title, String content) {
        this.resId = resId;
        this.title = title;
        this.content = content;
    }

    public MenuBean(int resId, String title, String content, String color) {
        this.resId = resId;
        this.title = title;
        this.content = content;
        this.color = color;
    }

    public MenuBean(int resId, String title, String content, String color, int resId2) {
        this.resId = resId;
        this.title = title;
        this.content = content;
        this.color = color;
        this.resId2 = resId2;
    }

}
