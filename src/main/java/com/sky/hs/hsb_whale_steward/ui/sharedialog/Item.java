/*
 * Holds the id, title and icon of one menu entry, in the form BottomDialog passes to its click
 * listener. All three fields are final and set only in the constructor.
 */
package com.sky.hs.hsb_whale_steward.ui.sharedialog;

import android.graphics.drawable.Drawable;

/**
 * One entry of a BottomDialog menu.
 */
public class Item {
    /**
     * The menu item's id, which lets a listener tell entries apart.
     */
    private final int id;
    private final String title;
    private final Drawable icon;

    public Item(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
