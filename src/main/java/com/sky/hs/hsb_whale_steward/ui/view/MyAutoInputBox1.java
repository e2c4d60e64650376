/*
 * Shows an eight-character code as eight separate boxes fed from one text field in the inflated
 * layout. Each change to the field rebuilds all the boxes from the full text. Every box is
 * emptied, the box at the next input position gets the highlighted background, and the typed
 * characters, or an asterisk per character when isPassword is set, are copied into the leading
 * boxes. Two optional callbacks receive the text: one only when it is exactly eight characters
 * long, the other after every change. The owner sets these callbacks and isPassword through the
 * setters, before or between edits.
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

public class MyAutoInputBox1 extends LinearLayout {
    private boolean isEdit = false;
    /**
     * Checked on each text change, so toggling it does not redraw boxes already filled; they
     * change only on the next edit.
     */
    private boolean isPassword = false;
    /**
     * Receives the text when its length is exactly 8; null means no completion callback.
     */
    private CallBackString listener = null;
    /**
     * Receives the text after every change, including deletions down to an empty field.
     */
    private CallBackString listener2 = null;

    public MyAutoInputBox1(Context context) {
        super(context);
        init(context);
    }

    public MyAutoInputBox1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyAutoInputBox1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
     * Shared by all three constructors. The layout must contain tvCode1 to tvCode8 and
     * et_password; a missing id makes findViewById return null, and a later call on that view
     * throws. The views are kept as final locals so the watcher below can reach them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.edittext_single_label1, this, true);

        final TextView tvCode1 = (TextView) findViewById(R.id.tvCode1);
        final TextView tvCode2 = (TextView) findViewById(R.id.tvCode2);
        final TextView tvCode3 = (TextView) findViewById(R.id.tvCode3);
        final TextView tvCode4 = (TextView) findViewById(R.id.tvCode4);
        final TextView tvCode5 = (TextView) findViewById(R.id.tvCode5);
        final TextView tvCode6 = (TextView) findViewById(R.id.tvCode6);
        final TextView tvCode7 = (TextView) findViewById(R.id.tvCode7);
        final TextView tvCode8 = (TextView) findViewById(R.id.tvCode8);
        EditText et_password = (EditText) findViewById(R.id.et_password);
        et_password.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击键盘
            }
        });
        // The watcher is the only link between the field and the boxes; no other code here reads
        // the field's text.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Invoked after every edit, including setText from code, and rebuilds all eight boxes
            // from the whole text instead of from the changed range.
            @Override
            public void afterTextChanged(Editable editable) {
                //改变边框颜色
                tvCode1.setText("");
                tvCode2.setText("");
                tvCode3.setText("");
                tvCode4.setText("");
                tvCode5.setText("");
                tvCode6.setText("");
                tvCode7.setText("");
                tvCode8.setText("");
                // All boxes were emptied first because the fill switch further down only writes
                // boxes 1 to length; skipping that step would leave a deleted character visible in
                // its old box. This switch gives meter_et_bg2 to the box at zero-based index
                // length, the next one to be typed, and meter_et_bg to the rest. With 3 characters
                // tvCode4 is highlighted, and with 8 none is. A length above 8 matches no case and
                // keeps the previous backgrounds.
                switch (editable.length()) {
                    case 0:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode7.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 1:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode7.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 2:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode7.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 3:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode7.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 4:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode7.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 5:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode7.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 6:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode7.setBackgroundResource(R.drawable.meter_et_bg2);
                        tvCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                    case 7:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode7.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode8.setBackgroundResource(R.drawable.meter_et_bg2);
                        break;
                    case 8:
                        tvCode1.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode2.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode3.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode4.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode5.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode6.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode7.setBackgroundResource(R.drawable.meter_et_bg);
                        tvCode8.setBackgroundResource(R.drawable.meter_et_bg);
                        break;
                }

                //输入框内容变化
                switch (editable.length()) {
                    // No case here ends with break until case 1, so control falls through and
                    // entering at case n fills boxes n down to 1. For example, "305" enters at
                    // case 3 and writes "5" into tvCode3, "0" into tvCode2 and "3" into tvCode1,
                    // then breaks. With isPassword each of those boxes shows "*" instead. Lengths
                    // 0 and above 8 match no case and leave every box empty.
                    case 8:
                        if (isPassword) {
                            tvCode8.setText("*");
                        } else {
                            tvCode8.setText(editable.subSequence(7, 8));
                        }
                    case 7:
                        if (isPassword) {
                            tvCode7.setText("*");
                        } else {
                            tvCode7.setText(editable.subSequence(6, 7));
                        }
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
                if (editable.length() == 8) {
                    // Fires whenever a change leaves exactly eight characters. It fires again if
                    // the last character is deleted and retyped, and not at all if text longer
                    // than eight is set at once.
                    if (listener != null) {
                        listener.callback(editable.toString());
                    }
                }


                //输入变化
                if (listener2 != null) {
                    // Runs after the completion check, so on the eighth character the complete
                    // listener is called first and then this one, both with the same string.
                    listener2.callback(editable.toString());
                }
            }
        });
    }

    /**
     * Replaces any earlier completion listener; null switches the callback off.
     */
    public void setOnCompleteListener(CallBackString listener) {

        this.listener = listener;
    }

    /**
     * Replaces any earlier text-change listener; null switches it off.
     */
    public void setOnTextChangeListener(CallBackString listener) {
        this.listener2 = listener;
    }
}
