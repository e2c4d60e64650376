/*
 * The constructor builds six one-digit numeric boxes in a row and wires each one. A text watcher
 * moves focus forward and checks for completion, and a key listener handles delete on an empty
 * box. check joins the boxes in order and calls the listener only when none is empty, so any later
 * edit that leaves every box full fires it again.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sky.hs.hsb_whale_steward.utils.DensityUtils;

/**
 * One box per digit of an SMS code; typing moves to the next box, delete on an empty box to the
 * previous one, and the listener gets the code once every box holds a digit.
 */
public class VerificationCodeInput extends LinearLayout {
    private static final int BOX_COUNT = 6;
    private final EditText[] boxes = new EditText[BOX_COUNT];
    private Listener listener;

    public interface Listener {
        void onComplete(String content);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = DensityUtils.dp2px(context, 40), margin = DensityUtils.dp2px(context, 5);
        for (int i = 0; i < BOX_COUNT; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Each box is limited to one character; typing into a full box is rejected and leaves
            // its text unchanged.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Focus moves forward on any non-empty text, while the last box keeps focus;
                    // check also runs when a box is cleared and then stops at the first empty box.
                    if (s.length() > 0 && index < BOX_COUNT - 1) boxes[index + 1].requestFocus();
                    check();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Only the key-down of delete is handled, and only when this box is already empty:
                // the first delete clears the box normally, and the next one clears and focuses
                // the previous box.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    private void check() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) {
            if (box.length() == 0) return;
            sb.append(box.getText());
        }
        if (listener != null) listener.onComplete(sb.toString());
    }
}
