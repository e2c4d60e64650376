/*
 * Builds a bottom sheet from a menu resource. The constructor makes a title-less Dialog and a
 * padded white LinearLayout. layout() and orientation() set how entries look, inflateMenu() turns
 * each menu item into a tappable TextView, and show() pins the dialog to the bottom at full width.
 * Calls must follow that order, because each entry's icon and layout params are chosen when it is
 * added, not when the sheet is shown. A tap dismisses the sheet before passing an Item to the
 * listener.
 */
package com.sky.hs.hsb_whale_steward.ui.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.utils.DensityUtils;

/**
 * Bottom sheet listing the items of a menu resource. layout 1 shows each item's icon above its
 * title; orientation is that of a LinearLayout (0: items share one row, 1: one row per item).
 */
public class BottomDialog {
    private final Context context;
    private final Dialog dialog;
    private final LinearLayout container;
    /**
     * Defaults to 0, which hides icons. Only 1 shows them.
     */
    private int layout;

    public BottomDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new LinearLayout(context);
        container.setBackgroundColor(Color.WHITE);
        // The same 12dp is used as padding around the sheet and inside each entry.
        int pad = DensityUtils.dp2px(context, 12);
        container.setPadding(pad, pad, pad, pad);
    }

    public BottomDialog layout(int layout) {
        this.layout = layout;
        return this;
    }

    public BottomDialog orientation(int orientation) {
        // LinearLayout's default orientation is horizontal, so without this call the entries share
        // one row.
        container.setOrientation(orientation);
        return this;
    }

    /** Adds one entry per item of the menu; a tap closes the sheet and passes the item on. */
    public BottomDialog inflateMenu(int menuRes, final OnItemClickListener listener) {
        // A PopupMenu anchored to an unattached View is used only to obtain a Menu that
        // MenuInflater can fill. It is never shown.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        int pad = DensityUtils.dp2px(context, 12);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem m = menu.getItem(i);
            // String.valueOf turns a missing title into the text "null". The icon may be null.
            final Item item = new Item(m.getItemId(), String.valueOf(m.getTitle()), m.getIcon());
            TextView tv = new TextView(context);
            tv.setText(item.getTitle());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            // The icon goes above the text only when layout is 1 at the time of this call.
            tv.setCompoundDrawablesWithIntrinsicBounds(null, layout == 1 ? item.getIcon() : null, null, null);
            tv.setOnClickListener(v -> {
                dialog.dismiss();
                // The sheet closes first. With a null listener, a tap just closes it.
                if (listener != null) listener.click(item);
            });
            // In a horizontal row each entry gets width 0 and weight 1, so four items each take a
            // quarter of the row. In vertical mode each entry takes the full width.
            container.addView(tv, container.getOrientation() == LinearLayout.HORIZONTAL
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Calling inflateMenu again appends more entries to the same container.
        return this;
    }

    public void show() {
        dialog.setContentView(container);
        dialog.show();
        Window window = dialog.getWindow();
        // Gravity and size are set on the window after show(), which puts the sheet at the bottom
        // spanning the screen width.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
