/*
 * Callback that receives the Item a user clicked.
 */
package com.sky.hs.hsb_whale_steward.ui.sharedialog;

public interface OnItemClickListener {
    void click(Item item);
}
