package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * An EditText that reports edits made by the user (while it has the focus); text set from code
 * is not reported, so two fields can update each other without looping.
 */
public class ExtendedEditText extends AppCompatEditText {
    private EditChangeListener editChangeListener;

    public interface EditChangeListener {
        void afterchange(Editable s);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editChangeListener != null && hasFocus()) editChangeListener.afterchange(s);
            }
        });
    }

    public void setEditChangeListener(EditChangeListener listener) {
        editChangeListener = listener;
    }
}
