/*
 * Shows a six-character code as six separate boxes driven by one text field from the inflated
 * layout. Every text change in the field rebuilds the boxes: all are emptied, the box at the next
 * input position gets the highlighted background, and the typed characters, or asterisks when
 * isPassword is set, are copied into the leading boxes. A complete listener gets the text once it
 * reaches exactly six characters, and a text-change listener gets it on every change.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.interfaces.CallBackString;

public class MyAutoInputBox extends LinearLayout {
    private boolean isEdit = false;
    /**
     * Read on each text change, so switching it only affects boxes rebuilt after the next edit.
     */
    private boolean isPassword = false;
    /**
     * Called with the text when its length is exactly 6; null means no completion callback.
     */
    private CallBackString listener = null;
    /**
     * Called with the text after every change, including deletions down to an empty field.
     */
    private CallBackString listener2 = null;

    public MyAutoInputBox(Context context) {
        super(context);
        init(context);
    }

    public MyAutoInputBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyAutoInputBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setIsPassword(boolean isPassword) {
        this.isPassword = isPassword;
    }

    /**
     * Called from every constructor. The layout must contain tvCode1 to tvCode6 and et_password; a
     * missing id makes findViewById return null, and a later call on that view throws.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.edittext_single_label, this, true);

        final TextView tvCode1 = (TextView) findViewById(R.id.tvCode1);
        final TextView tvCode2 = (TextView) findViewById(R.id.tvCode2);
        final TextView tvCode3 = (TextView) findViewById(R.id.tvCode3);
        final TextView tvCode4 = (TextView) findViewById(R.id.tvCode4);
        final TextView tvCode5 = (TextView) findViewById(R.id.tvCode5);
        final TextView tvCode6 = (TextView) findViewById(R.id.tvCode6);

        EditText et_password = (EditText) findViewById(R.id.et_password);
        et_password.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击键盘
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Runs after each edit of the field, including setText from code, and recomputes every
            // box from the whole text rather than from the changed range.
            @Override
            public void afterTextChanged(Editable editable) {
                //改变边框颜色
                tvCode1.setText("");
                tvCode2.setText("");
                tvCode3.setText("");
                tvCode4.setText("");
                tvCode5.setText("");
                tvCode6.setText("");
                // The six boxes were just emptied because the fill switch below only writes boxes
                // up to the current length; without that step, deleting a character would leave it
                // showing in its old box. The box at zero-based index length gets meter_et_bg2 and
                // the rest get meter_et_bg, so with 2 characters the third box is highlighted and
                // with 6 none is. Any length above 6 matches no case and keeps the previous
                // backgrounds.
                switch (editable.length()) {
                    case 0:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 1:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 2:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 3:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 4:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 5:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                        break;
                    case 6:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                }

                //输入框内容变化
                switch (editable.length()) {
                    // The cases have no break until case 1, so control falls through and entering
                    // at case n fills boxes n down to 1. For example, "47" enters at case 2, puts
                    // "7" in tvCode2, falls into case 1, puts "4" in tvCode1, then breaks. Lengths
                    // 0 and above 6 match nothing, so every box stays empty.
                    case 6:
                        if (isPassword) {
                            tvCode6.setText("*");
                        } else {
                            tvCode6.setText(editable.subSequence(5, 6));
                        }
                    case 5:
                        if (isPassword) {
                            tvCode5.setText("*");
                        } else {
                            tvCode5.setText(editable.subSequence(4, 5));
                        }
                    case 4:
                        if (isPassword) {
                            tvCode4.setText("*");
                        } else {
                            tvCode4.setText(editable.subSequence(3, 4));
                        }
                    case 3:
                        if (isPassword) {
                            tvCode3.setText("*");
                        } else {
                            tvCode3.setText(editable.subSequence(2, 3));
                        }
                    case 2:
                        if (isPassword) {
                            tvCode2.setText("*");
                        } else {
                            tvCode2.setText(editable.subSequence(1, 2));
                        }
                    case 1:
                        if (isPassword) {
                            tvCode1.setText("*");
                        } else {
                            tvCode1.setText(editable.subSequence(0, 1));
                        }
                        break;
                }

                //输入完毕
                if (editable.length() == 6) {
                    // Fires each time a change leaves exactly six characters, so it fires again if
                    // the last character is deleted and retyped.
                    if (listener != null) {
                        listener.callback(editable.toString());
                    }
                }

                //文本变化
                if(listener2 != null){
                    // Runs after the completion check, so on the sixth character both callbacks
                    // receive the same string, the complete listener first.
                    listener2.callback(editable.toString());
                }
            }
        });
    }

    /**
     * Replaces any earlier completion listener; null turns the callback off.
     */
    public void setOnCompleteListener(CallBackString listener) {
        this.listener = listener;
    }
    /**
     * Replaces any earlier text-change listener; null turns it off.
     */
    public void setOnTextChangeListener(CallBackString listener) {
        this.listener2 = listener;
    }
}
