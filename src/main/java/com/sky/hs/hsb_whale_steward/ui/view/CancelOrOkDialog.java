/*
 * Shows a message above two equal-width buttons inside a white, padded vertical layout. 取消 only
 * dismisses, while 确定 calls ok(), which also dismisses by default. A subclass that overrides ok()
 * without calling super leaves the dialog open unless it dismisses it itself.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.utils.DensityUtils;

/**
 * A question with 取消 and 确定; subclasses act in ok().
 */
public class CancelOrOkDialog extends Dialog {
    public CancelOrOkDialog(Context context, String message) {
        super(context);
        // 16dp in pixels, used around the layout and above and below the message.
        int pad = DensityUtils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView tv = new TextView(context);
        tv.setText(message);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, pad, 0, pad);
        root.addView(tv);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> ok());
        // Width 0 with weight 1 splits the row equally between the two buttons.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        // This must precede setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(root);
    }

    /** Called by 确定; closes the dialog. */
    public void ok() {
        dismiss();
    }
}
