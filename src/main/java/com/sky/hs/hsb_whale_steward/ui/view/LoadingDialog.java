/*
 * Loading dialog that shows an animated image and a message, pinned to the top of the screen at
 * full width. The constructors store the context and the message, falling back to a default text
 * when the message is empty. onCreate then builds the view, loads the image with Glide and sets up
 * the window, and setText changes the message afterwards.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sky.hs.hsb_whale_steward.R;

/**
 * 加载自定义dialog
 */

public class LoadingDialog extends AlertDialog {

    private String message = null;
    private ImageView gifView;
    private TextView tvLoading;
    private Context context;

    protected LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Both public constructors store the context that Glide uses in init.
     */
    public LoadingDialog(Context context, int theme, String message) {
        super(context, theme);
        this.context = context;
        setMessge(context, message);
    }

    public LoadingDialog(Context context, String message) {
        super(context, R.style.NoBackGroundDialog);
        this.context = context;
        setMessge(context, message);
    }

    private void setMessge(Context context, String message) {

        // A null or empty message falls back to the built-in default text.
        if (TextUtils.isEmpty(message)) {
            this.message = "努力加载中...";
        } else {
            this.message = message;
        }
        // This non-cancelable setting lasts only until onCreate, where init sets the dialog
        // cancelable again.
        setCancelable(false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        setContentView(R.layout.dialog_loading);
        setCancelable(true);
        tvLoading = (TextView) findViewById(R.id.tvLoading);
        gifView = (ImageView) findViewById(R.id.gifImg);
        Glide.with(context).load(R.drawable.loading).into(gifView);
        tvLoading.setText(message);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable, so key input and focus stay with the window behind; fullscreen and
        // layout-in-screen let it extend over the status bar area, and a dimAmount of 0 leaves the
        // background undimmed.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        lp.dimAmount = 0f;
        window.setAttributes(lp);

    }

    /**
     * tvLoading is assigned in onCreate, so this must be called only after the dialog has been
     * created; empty text is ignored.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.message = text;
            tvLoading.setText(this.message);
        }
    }

    /**
     * Resolves the string resource and then follows the same rules as setText(String).
     */
    public void setText(int resId) {
        setText(getContext().getResources().getString(resId));
    }

}
